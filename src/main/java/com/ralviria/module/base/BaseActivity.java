/*
 * A base screen that splits creation into two hooks and routes server answers back by tag. A
 * subclass builds a GameApiManager.HttpRequest, passes it to one of the two request methods, and
 * overrides onHttpResponse to tell its answers apart by the request's tag. Both request paths
 * share send, which parses the body with this screen's single Gson into the type the caller chose.
 */
package com.ralviria.module.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.ralviria.HttpConnect.Api.GameApiManager;
import com.ralviria.util.HttpClient;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A screen that builds its views in initView and loads its data in initData, in that order, when
 * it is created. Server answers come back on the main thread through onHttpResponse.
 */
public abstract class BaseActivity extends FragmentActivity {
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so that initData can fill views that already exist.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected void setCustomView(int layoutResID) {
        setContentView(layoutResID);
    }

    /**
     * Sends the request; its answer, read as one entity of the request's type, goes to
     * onHttpResponse with the request's tag. A failed request is handed on to nothing. The flags
     * ask for a progress view and an error message, which this base shows neither of.
     */
    protected void requestHttpResponse(GameApiManager.HttpRequest request, boolean showProgress, boolean showError) {
        send(request, request.entityType);
    }

    /** As requestHttpResponse, for an answer that is a list of the request's type. */
    protected void requestHttpResponseForList(GameApiManager.HttpRequest request, boolean showProgress, boolean showError) {
        // The entity type is wrapped in ArrayList, so an answer for entity type X is parsed as
        // ArrayList of X rather than as a single X.
        send(request, TypeToken.getParameterized(ArrayList.class, request.entityType).getType());
    }

    /**
     * The target type is resolved before the call, so both request methods share one handler;
     * request is final so the anonymous handler can read its tag.
     */
    private void send(final GameApiManager.HttpRequest request, final Type type) {
        HttpClient.request(request.url, request.params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A body that does not fit the type makes Gson throw here, inside the handler, and
                // onHttpResponse is then not called.
                onHttpResponse(gson.fromJson(responseString, type), request.tag);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * The default ignores every answer; because T is unchecked, an override must cast the entity
     * to the type its tag implies.
     */
    protected <T> void onHttpResponse(T entity, String tag) {
    }
}
