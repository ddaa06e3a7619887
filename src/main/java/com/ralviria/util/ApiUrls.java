/*
 * Derives every server address from one host:port setting and stores them in public static fields
 * that other code reads directly. load rewrites all fields together, so a value copied earlier
 * keeps the old server's address, while later reads see the new one.
 */
package com.ralviria.util;

/**
 * Addresses of the app's server, all built from one setting: the system property "app.server"
 * ("host:port", 127.0.0.1:8080 when unset). The HTTP API answers on that port, the chat socket
 * listens on port + 1 and the game socket on port + 2.
 */
public class ApiUrls {
    public static final String SERVER_SETTING = "app.server";

    public static String BASE_URL;
    public static String PRAISE, CANCEL_PRAISE, COMMENT_OPERATION, SHARE_OPERATION;
    public static String GAME_MATERIAL_URL, GAME_ENTRY_URL;
    public static String COMPANY_PROFILE_URL, SERVER_URL;
    public static String rankListUrl, identifyUrl, carTypeUrl;
    public static String nearbyRouteUrl;
    public static String socketHost, gameSocketHost;
    public static int socketPort, gameSocketPort;

    static {
        // This runs on the class's first use, so the property has to be set before anything
        // touches ApiUrls, or load has to be called again afterwards.
        load();
    }

    /**
     * Reads the setting again, for example after the server has been started on another port.
     */
    public static void load() {
        String setting = System.getProperty(SERVER_SETTING, "127.0.0.1:8080");
        // The split is at the last colon, so any colon inside the host stays in the host. For
        // example, "box:9000" gives host box, HTTP on 9000, chat on 9001 and game on 9002.
        int colon = setting.lastIndexOf(':');
        String host = setting.substring(0, colon);
        // A port that is not a number makes parseInt throw before any field is assigned, so the
        // fields keep the values of the previous load.
        int port = Integer.parseInt(setting.substring(colon + 1));

        // BASE_URL keeps the setting exactly as given and ends in a slash, so every HTTP address
        // below is BASE_URL plus a path with no leading slash.
        BASE_URL = "http://" + setting + "/";
        PRAISE = BASE_URL + "share/praise";
        CANCEL_PRAISE = BASE_URL + "share/cancelPraise";
        COMMENT_OPERATION = BASE_URL + "share/comment/operation";
        SHARE_OPERATION = BASE_URL + "share/operation";
        GAME_MATERIAL_URL = BASE_URL + "game/material";
        GAME_ENTRY_URL = BASE_URL + "game/entry";
        COMPANY_PROFILE_URL = BASE_URL + "more/company";
        SERVER_URL = BASE_URL + "more/server";
        rankListUrl = BASE_URL + "rank/list";
        identifyUrl = BASE_URL + "rank/identify";
        carTypeUrl = BASE_URL + "rank/carTypes";
        nearbyRouteUrl = BASE_URL + "route/nearby";
        socketHost = host;
        socketPort = port + 1;
        gameSocketHost = host;
        gameSocketPort = port + 2;
    }
}
