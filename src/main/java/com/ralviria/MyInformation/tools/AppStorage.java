/*
 * Static helpers shared by the screens. initialize must run before pictureColumnWidth is read. The
 * others stand alone: a cache folder, the socket message for a material quantity, the user-type
 * mark, link parsing and colour parsing.
 */
package com.ralviria.MyInformation.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.rider_kool_l8.ble.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * App-wide storage places and the small text and view helpers the screens share.
 */
public class AppStorage {
    /**
     * Width of one picture column in a post's grid; set by initialize from the screen width.
     */
    public static int pictureColumnWidth;

    /**
     * Sets the values that depend on the device, once the application has started.
     */
    public static void initialize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division drops the remainder: a 1080-pixel-wide screen gives 270, and 1081 gives
        // 270 too.
        pictureColumnWidth = metrics.widthPixels / 4;
    }

    /**
     * The folder of that name in the app's cache, created when missing.
     */
    public static File getCacheDirectory(Context context, String name) {
        File directory = new File(context.getCacheDir(), name);
        // The File is returned whether or not mkdirs made the folder; a folder that already exists
        // is left as it is.
        directory.mkdirs();
        return directory;
    }

    /**
     * The game socket's message that sends a material's quantity to be synced for a user.
     */
    public static String buildMaterialQuantityMessage(String userId, long materialId, float quantity) {
        // The float quantity is widened to double, so 1.1f is written as 1.100000023841858 and 3f
        // as 3. A NaN or infinite value makes put throw, and the message then goes out without a
        // quantity.
        JSONObject message = new JSONObject();
        try {
            message.put("userId", userId);
            message.put("materialId", materialId);
            message.put("quantity", quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message.toString();
    }

    /**
     * A user type above 0 shows its mark; an ordinary user shows none.
     */
    public static void showUserType(int userType, ImageView view) {
        // GONE rather than INVISIBLE, so an ordinary user's missing mark takes up no room in the
        // layout.
        if (userType > 0) {
            view.setImageResource(R.drawable.user_type);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A post's text with its web addresses made into links.
     */
    public static CharSequence parseContent(Context context, String content) {
        SpannableString text = new SpannableString(content);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }

    /**
     * A colour such as "#ff3300"; black when there is none or it cannot be read.
     */
    public static int parseColor(String color) {
        // The empty check is needed because parseColor fails on "" with an exception that the
        // catch below does not cover.
        if (isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            // Accepts #RRGGBB, #AARRGGBB and Android's colour names; "#ff3300" gets full alpha and
            // becomes 0xFFFF3300.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static boolean isEmpty(String text) {
        // Whitespace counts as text: " " is not empty.
        return text == null || text.length() == 0;
    }
}
