// Stand-in for the download manager: the app starts no download in these files, so it only keeps
// the configuration it was given.
package com.xckevin.a;

public class d {
    private static final d instance = new d();
    private b_2 config;

    public static d a() {
        return instance;
    }

    public void a(b_2 configuration) {
        config = configuration;
    }
}
