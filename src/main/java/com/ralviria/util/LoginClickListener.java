package com.ralviria.util;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ralviria.util.http.RequestParams;

final class LoginClickListener implements DialogInterface.OnClickListener {
    private final EditText name;

    LoginClickListener(EditText name) {
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RequestParams params = new RequestParams();
        params.put("userName", name.getText().toString());
        HttpClient.post(name.getContext(), ApiUrls.BASE_URL + "user/login", params, new LoginResponseHandler());
    }
}
