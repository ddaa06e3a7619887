// Stand-in for the download manager: its configuration. No download is started in these files,
// so the settings are not kept.
package com.xckevin.a;

public class b_2 {

    /** The folder downloads are written to. */
    public b_2 a(String downloadDirectory) {
        return this;
    }

    /** Keeps the default number of downloads at a time. */
    public b_2 b() {
        return this;
    }

    public b_2 a(c downloadCallback) {
        return this;
    }

    /** The finished configuration. */
    public b_2 a() {
        return this;
    }
}
