/*
 * Holds the game's story text in one mutable field; GameDataStore keeps at most one such row.
 */
package com.ralviria.JavaBean.game;

/**
 * The game's story text (table GAME_INFO).
 */
public class GameInfo {

    private String story;

    public GameInfo(String story) {
        this.story = story;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }
}
