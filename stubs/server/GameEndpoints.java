// Stand-in for the game part of the app's server (a plain stand-in): each game path answers with
// the JSON a run has put in answers for it (an error, status 500, until then), and the paths asked
// for are kept in requested, in order.
package server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameEndpoints {
    public static final Map<String, String> answers = new ConcurrentHashMap<>();
    public static final List<String> requested = new CopyOnWriteArrayList<>();

    static void register(AppServer server) {
        for (final String path : new String[]{"game/userData", "game/info", "game/monsters", "game/roleLevels", "game/material", "game/entry"}) {
            server.add(path, params -> {
                requested.add(path);
                String answer = answers.get(path);
                if (answer == null) {
                    throw new IllegalStateException("no answer for " + path);
                }
                return answer;
            });
        }
    }
}
