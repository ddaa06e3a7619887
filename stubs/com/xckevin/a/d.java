// Stand-in for the download manager: the app starts no download in these files, so it keeps
// nothing of the configuration it is given.
package com.xckevin.a;

public class d {
    private static final d instance = new d();

    public static d a() {
        return instance;
    }

    public void a(b_2 configuration) {
    }
}
