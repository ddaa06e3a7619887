/*
 * A game connection that turns each incoming text into a GameMaterialQuantity event on the default
 * EventBus, so every subscriber registered for that event receives it. A disconnect queues
 * SOCKET_GAME_CONNECT_AGAIN after RECONNECT_DELAY_MILLIS, and MainHandler answers it with a new
 * socket.
 */
package com.ralviria.util;

import com.ralviria.MyInformation.tools.SocketClientBase;
import com.ralviria.eventbus.game.GameMaterialQuantity;

import de.greenrobot.event.EventBus;

/**
 * The game socket. Each reply is posted on EventBus as a GameMaterialQuantity; a lost connection
 * asks MyApplicationLike's handler to connect again.
 */
public class GameSocketClient extends SocketClientBase {
    private final MyApplicationLike app;

    public GameSocketClient(MyApplicationLike app) {
        this.app = app;
    }

    @Override
    protected void onMessage(String message) {
        EventBus.getDefault().post(new GameMaterialQuantity(message));
    }

    @Override
    protected void onDisconnected() {
        app.mHandler.sendEmptyMessageDelayed(MyApplicationLike.SOCKET_GAME_CONNECT_AGAIN, RECONNECT_DELAY_MILLIS);
    }
}
