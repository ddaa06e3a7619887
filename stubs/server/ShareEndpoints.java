/*
 * Stand-in for the app server's sign-in and shared-post API (likes, comments, posts), in memory.
 * Sign-in takes any name and gives a new loginKey. A request's user is found from its token,
 * MD5 of loginKey + the request's time in seconds (within ten minutes). Only owners delete.
 */
package server;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ShareEndpoints {
    /** User ids by name, names by user id, user ids by loginKey. */
    private static final Map<String, String> userIds = new ConcurrentHashMap<>();
    private static final Map<String, String> userNames = new ConcurrentHashMap<>();
    private static final Map<String, String> loginKeys = new ConcurrentHashMap<>();
    /** Owners (user ids) of posts and of comments, by their ids. */
    private static final Map<String, String> postOwners = new ConcurrentHashMap<>();
    private static final Map<String, String> commentOwners = new ConcurrentHashMap<>();
    /** Likes by post id, then by user id. */
    private static final Map<String, Map<String, JSONObject>> likes = new ConcurrentHashMap<>();

    static void register(AppServer server) {
        server.add("user/login", params -> signIn(params.get("userName")).toString());
        server.add("share/praise", params -> {
            String userId = userOf(params);
            JSONObject like = new JSONObject().put("userId", userId).put("userName", userNames.get(userId))
                    .put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            likesOf(params).put(userId, like);
            return new JSONObject().put("data", like).toString();
        });
        server.add("share/cancelPraise", params -> {
            likesOf(params).remove(userOf(params));
            return "{}";
        });
        server.add("share/comment/operation", params -> {
            delete(commentOwners, data(params).getString("shareArticleCommentId"), userOf(params));
            return "{}";
        });
        server.add("share/operation", params -> {
            delete(postOwners, data(params).getString("shareArticleId"), userOf(params));
            return "{}";
        });
    }

    /** Signs in under any name: {"userId", "userName", "loginKey"}. */
    public static JSONObject signIn(String userName) throws Exception {
        String userId = userIds.computeIfAbsent(userName, name -> "u" + (userIds.size() + 1));
        userNames.put(userId, userName);
        String loginKey = UUID.randomUUID().toString();
        loginKeys.put(loginKey, userId);
        return new JSONObject().put("userId", userId).put("userName", userName).put("loginKey", loginKey);
    }

    /** A post and a comment as a run puts them on the server, with their owners' user ids. */
    public static void addPost(String shareId, String userId) {
        postOwners.put(shareId, userId);
    }

    public static void addComment(String commentId, String userId) {
        commentOwners.put(commentId, userId);
    }

    private static JSONObject data(Map<String, String> params) throws Exception {
        return new JSONObject(params.get("data"));
    }

    private static Map<String, JSONObject> likesOf(Map<String, String> params) throws Exception {
        return likes.computeIfAbsent(data(params).getString("shareArticleId"), id -> new ConcurrentHashMap<>());
    }

    private static void delete(Map<String, String> owners, String id, String userId) throws Exception {
        if (!userId.equals(owners.get(id))) {
            throw new Exception("only the owner deletes " + id);
        }
        owners.remove(id);
    }

    private static String userOf(Map<String, String> params) throws Exception {
        String token = String.valueOf(params.get("token"));
        long now = new Date().getTime() / 1000;
        for (Map.Entry<String, String> login : loginKeys.entrySet()) {
            for (long time = now - 600; time <= now + 60; time++) {
                byte[] digest = MessageDigest.getInstance("MD5")
                        .digest((login.getKey() + time).getBytes(StandardCharsets.UTF_8));
                if (token.equals(String.format("%032x", new BigInteger(1, digest)))) {
                    return login.getValue();
                }
            }
        }
        throw new Exception("not signed in");
    }
}
