/*
 * Static helpers that act directly on the given view, activity window or material object; they
 * keep no state of their own.
 */
package com.ralviria.module.go.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.ralviria.JavaBean.game.GameMaterialData;

/**
 * Small view changes the screens share.
 */
public class ViewHelper {

    /**
     * Shows a title bar button that the layout keeps hidden on other screens.
     */
    public static void updateView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the status bar with the colour at the given alpha (0 to 255).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // The window paints the status bar with setStatusBarColor only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; both are API 21 calls.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only the alpha is replaced: for color 0xFF3366CC and alpha 128, the bar gets 0x803366CC.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Gives the material the picture the game screens show for it.
     */
    public static void setMaterialImage(GameMaterialData material, Bitmap image) {
        material.materialImage = image;
    }
}
