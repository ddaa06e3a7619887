package com.ralviria.JavaBean.game;

/**
 * A material quantity waiting to be synced over the game socket.
 */
public class GameSocketMaterialData {
}
