/*
 * Holds one game socket reply string in an immutable EventBus event for subscribers to read.
 */
package com.ralviria.eventbus.game;

/**
 * A reply of the game socket, posted on EventBus.
 */
public class GameMaterialQuantity {
    private final String message;

    public GameMaterialQuantity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
