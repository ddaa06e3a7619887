// Stand-in for the download manager: its configuration.
package com.xckevin.a;

public class b_2 {
    public String directory;
    public c callback;

    /** The folder downloads are written to. */
    public b_2 a(String downloadDirectory) {
        directory = downloadDirectory;
        return this;
    }

    /** Keeps the default number of downloads at a time. */
    public b_2 b() {
        return this;
    }

    public b_2 a(c downloadCallback) {
        callback = downloadCallback;
        return this;
    }

    /** The finished configuration. */
    public b_2 a() {
        return this;
    }
}
