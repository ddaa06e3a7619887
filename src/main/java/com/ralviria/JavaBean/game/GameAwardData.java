/*
 * A material that a monster can award, stored as a row linked to its monster by monsterId.
 * saveMonsters sets that link from the monster's id just before the insert.
 */
package com.ralviria.JavaBean.game;

/**
 * A material a monster can award, between minQuantity and maxQuantity (table GAME_AWARD_DATA).
 */
public class GameAwardData {

    private Long id;
    /**
     * monsterId is a primitive long, so it always holds a number, 0 until it is set, while id is a
     * Long and can be null.
     */
    private long monsterId;
    private int materialId;
    private String materialName;
    /**
     * Nothing in this class checks that minQuantity is at most maxQuantity.
     */
    private int minQuantity;
    private int maxQuantity;

    public GameAwardData(Long id, long monsterId, int materialId, String materialName, int minQuantity, int maxQuantity) {
        this.id = id;
        this.monsterId = monsterId;
        this.materialId = materialId;
        this.materialName = materialName;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMonsterId() {
        return monsterId;
    }

    /**
     * saveMonsters passes monster.getId(), which unboxes, so the monster must already have its id.
     */
    public void setMonsterId(long monsterId) {
        this.monsterId = monsterId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }
}
