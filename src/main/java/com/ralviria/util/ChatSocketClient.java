/*
 * A chat connection over SocketClientBase whose messages are only logged. On a disconnect it posts
 * SOCKET_CONNECT_AGAIN to the main handler after RECONNECT_DELAY_MILLIS, and MainHandler then
 * builds and opens a fresh socket instead of reusing this one.
 */
package com.ralviria.util;

import android.util.Log;

import com.ralviria.MyInformation.tools.SocketClientBase;

/**
 * The chat socket. A lost connection asks MyApplicationLike's handler to connect again.
 */
public class ChatSocketClient extends SocketClientBase {
    private final MyApplicationLike app;

    public ChatSocketClient(MyApplicationLike app) {
        this.app = app;
    }

    @Override
    protected void onMessage(String message) {
        Log.i("ChatSocketClient", message);
    }

    @Override
    protected void onDisconnected() {
        app.mHandler.sendEmptyMessageDelayed(MyApplicationLike.SOCKET_CONNECT_AGAIN, RECONNECT_DELAY_MILLIS);
    }
}
