/*
 * Builds the sign-in dialog around a new EditText each time, so a retried sign-in starts with an
 * empty field. The click goes to LoginClickListener and the answer to LoginResponseHandler, which
 * may call showLogin again with the same signedIn.
 */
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
        // Without signedIn, the dialog can be cancelled and a failed sign-in is not asked again.
        showLogin(context, null);
    }

    /**
     * With signedIn, the dialog can't be dismissed: signedIn runs once the user is signed in, and a
     * failed sign-in asks again.
     */
    public void showLogin(Context context, Runnable signedIn) {
        EditText name = new EditText(context);
        name.setHint(R.string.login_name);
        new AlertDialog.Builder(context)
                .setTitle(R.string.login_sign_in)
                .setView(name)
                .setCancelable(signedIn == null)
                .setPositiveButton(R.string.login_sign_in, new LoginClickListener(name, signedIn))
                .show();
    }
}
