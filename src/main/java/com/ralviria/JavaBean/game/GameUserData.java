/*
 * A game user's experience, level and list of held materials. The level is changed only by copying
 * it from a GameRoleLevelData.
 */
package com.ralviria.JavaBean.game;

import java.util.ArrayList;

/**
 * A game user's experience, role level and materials.
 */
public class GameUserData {
    private int experience;
    private int level;
    private ArrayList<GameMaterialData> gameMaterialDataArrayList;

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    /**
     * Takes the level of the role level the user's experience has reached.
     */
    public void updataGameUserData(GameRoleLevelData roleLevelData) {
        // Copies only the level; experience is left as it is, and a null argument throws.
        this.level = roleLevelData.getLevel();
    }

    public ArrayList<GameMaterialData> getGameMaterialDataArrayList() {
        return gameMaterialDataArrayList;
    }

    public void setGameMaterialDataArrayList(ArrayList<GameMaterialData> gameMaterialDataArrayList) {
        this.gameMaterialDataArrayList = gameMaterialDataArrayList;
    }
}
