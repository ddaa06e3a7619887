/*
 * Bound to the main looper, so sockets are always rebuilt on the main thread, whichever thread
 * posted the message. Each reconnect message makes a brand-new socket before connecting it, and a
 * message with any other what is ignored.
 */
package com.ralviria.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * MyApplicationLike's handler on the main thread: it makes and connects a new chat or game socket
 * when asked to connect again.
 */
public class MainHandler extends Handler {
    private final MyApplicationLike app;

    public MainHandler(MyApplicationLike app) {
        super(Looper.getMainLooper());
        this.app = app;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MyApplicationLike.SOCKET_CONNECT_AGAIN:
                app.CreateSocket();
                app.OpenSocketToReceiveMessage();
                break;
            case MyApplicationLike.SOCKET_GAME_CONNECT_AGAIN:
                app.createSocketGame();
                app.connectSocketGame();
                break;
        }
    }
}
