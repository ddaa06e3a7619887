/*
 * One blood entry of a monster, a material and its quantity, stored as a row linked to its monster
 * by monsterId. saveMonsters links it to the monster's newly inserted id.
 */
package com.ralviria.JavaBean.game;

/**
 * One blood entry of a monster: a material and its quantity (table GAME_BLOOD_DATA).
 */
public class GameBloodData {

    private Long id;
    /**
     * A primitive long, so it reads 0 until saveMonsters sets it, whereas id can be null.
     */
    private long monsterId;
    private int materialId;
    private String materialName;
    private int quantity;

    public GameBloodData(Long id, long monsterId, int materialId, String materialName, int quantity) {
        this.id = id;
        this.monsterId = monsterId;
        this.materialId = materialId;
        this.materialName = materialName;
        this.quantity = quantity;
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
     * Takes the unboxed id of an already inserted monster.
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
