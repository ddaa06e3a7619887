/*
 * A material held by a game user, with its name, type, picture address, description, attributes
 * and three counts. The loaded picture itself is carried in a transient Bitmap field. GameUserData
 * holds a list of these.
 */
package com.ralviria.JavaBean.game;

import android.graphics.Bitmap;

/**
 * A material a game user holds. quantity is the server's count; quantitySyn is what is being sent
 * to the server and quantityInc what was gained since.
 */
public class GameMaterialData {
    /**
     * userId and materialId have getters only, so callers cannot change them.
     */
    private String userId;
    private int materialId;
    private String materialName;
    private int materialType;
    private String image;
    private String description;
    private int quantity;
    private int quantitySyn;
    /**
     * quantitySyn and quantityInc are plain counts; nothing in this class adds them to quantity or
     * resets them.
     */
    private int quantityInc;
    /**
     * A public field with no accessor; MaterialAttributeData declares no members of its own.
     */
    public MaterialAttributeData materialAttribute;
    /** The picture shown for the material; not saved with the user's data. */
    public transient Bitmap materialImage;

    public String getUserId() {
        return userId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantitySyn() {
        return quantitySyn;
    }

    public void setQuantitySyn(int quantitySyn) {
        this.quantitySyn = quantitySyn;
    }

    public int getQuantityInc() {
        return quantityInc;
    }

    public void setQuantityInc(int quantityInc) {
        this.quantityInc = quantityInc;
    }
}
