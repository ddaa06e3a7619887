/*
 * A role level and its experience threshold, stored as one row of GAME_ROLE_LEVEL_DATA. The id
 * stays null until the DAO sets it after an insert.
 */
package com.ralviria.JavaBean.game;

/**
 * A role level and the experience needed to reach it (table GAME_ROLE_LEVEL_DATA).
 */
public class GameRoleLevelData {

    private Long id;
    /**
     * level and experience are ints, matching the NOT NULL columns of the table.
     */
    private int level;
    private int experience;

    public GameRoleLevelData(Long id, int level, int experience) {
        this.id = id;
        this.level = level;
        this.experience = experience;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
