/*
 * Serialises a GameUserData with a new Gson into a preferences file named after userName. apply
 * writes in the background, and a later save under the same id replaces the earlier entry. save
 * reads UserInfo.currentUser, which is set only by signIn.
 */
package com.ralviria.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralviria.JavaBean.game.GameUserData;

/**
 * A user's game data in preferences of their own, as JSON under the signed-in user's id +
 * "writeGameUserData" (the key MyApplicationLike.getGameUserData reads).
 */
public class GameUserDataStore {
    public final SharedPreferences preferences;

    public GameUserDataStore(Context context, String userName) {
        preferences = context.getSharedPreferences("gameUserData_" + userName, Context.MODE_PRIVATE);
    }

    public void save(GameUserData gameUserData) {
        preferences.edit()
                .putString(UserInfo.currentUser.getUserId() + "writeGameUserData", new Gson().toJson(gameUserData))
                .apply();
    }
}
