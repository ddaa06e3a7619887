/*
 * The positive-button action of the sign-in dialog: it posts the typed name to user/login and
 * leaves the answer to a LoginResponseHandler that carries the same signedIn action.
 */
package com.ralviria.util;

import android.content.DialogInterface;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;

final class LoginClickListener implements DialogInterface.OnClickListener {
    private final EditText name;
    private final Runnable signedIn;

    LoginClickListener(EditText name, Runnable signedIn) {
        this.name = name;
        this.signedIn = signedIn;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RequestParams params = new RequestParams();
        // The field is read when the button is clicked, so an empty field sends an empty userName.
        params.put("userName", name.getText().toString());
        HttpClient.post(name.getContext(), ApiUrls.BASE_URL + "user/login", params,
                new LoginResponseHandler(name.getContext(), signedIn));
    }
}
