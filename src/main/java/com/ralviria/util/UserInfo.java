/*
 * Static sign-in state shared by the whole process. signIn sets every field from a single User, so
 * afterwards user and currentUser refer to the same object.
 */
package com.ralviria.util;

/**
 * The signed-in user. Everyone is a guest until signIn runs: userName is empty, user and
 * currentUser are null and there is no loginKey.
 */
public class UserInfo {
    public static String userName = "";
    public static User user;
    public static User currentUser;
    public static boolean isGuest = true;
    public static String loginKey;

    /**
     * signedIn must not be null, because its name is read. Calling this again replaces the
     * previous user and key.
     */
    public static void signIn(User signedIn, String key) {
        user = signedIn;
        currentUser = signedIn;
        userName = signedIn.getUserName();
        loginKey = key;
        isGuest = false;
    }

    /**
     * Holds the id and name with no setters, so a User never changes after it is constructed.
     */
    public static class User {
        private String userId;
        private String userName;

        public User(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
