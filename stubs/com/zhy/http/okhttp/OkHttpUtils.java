// Stand-in for the OkHttp helper: it holds the shared client's settings.
package com.zhy.http.okhttp;

import java.util.concurrent.TimeUnit;

public class OkHttpUtils {
    private static final OkHttpUtils instance = new OkHttpUtils();
    private final Client client = new Client();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public Client getOkHttpClient() {
        return client;
    }

    public static class Client {
        public long connectTimeoutMillis = 10000L;

        /** Sets the connect timeout. */
        public void a(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
        }
    }
}
