package com.ralviria.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.rider_kool_l8.ble.R;

/**
 * 游客要登录时的入口：输入名字，向服务器登录后设置 UserInfo
 */
public final class LoginHelper {

    private static final LoginHelper instance = new LoginHelper();

    public static LoginHelper getInstance() {
        return instance;
    }

    public void showLogin(Context context) {
        EditText name = new EditText(context);
        name.setHint(R.string.login_name);
        new AlertDialog.Builder(context)
                .setTitle(R.string.login_sign_in)
                .setView(name)
                .setPositiveButton(R.string.login_sign_in, new LoginClickListener(name))
                .show();
    }
}
