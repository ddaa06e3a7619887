// Stand-in for the OkHttp helper: the app only sets the shared client's connect timeout and sends
// no request through it (its requests go through android-async-http), so nothing is kept.
package com.zhy.http.okhttp;

import java.util.concurrent.TimeUnit;

public class OkHttpUtils {
    private static final OkHttpUtils instance = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static class OkHttpClient {
        /** Sets the connect timeout. */
        public void a(long timeout, TimeUnit unit) {
        }
    }
}
