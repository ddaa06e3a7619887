/*
 * Shows a fixed shop page in a WebView. JavaScript, zoom, wide viewport and overview mode are
 * turned on, and file and file-URL access are turned off. The layout is set to a single column,
 * and navigation is handled by ShopWebViewClient.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rider_kool_l8.ble.R;

public class SoloWheelShopFragment extends Fragment {
    
    @BindView(R.id.wv_shop)
    WebView mWvShop;
    private String homeUrl = "http://shop.example/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_solo_wheel_shop, container, false);
        ButterKnife.bind(this, view);
        WebSettings settings = mWvShop.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);				// 启用javascript脚本
        // 设置可以支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // These three settings stop page scripts from reading local files or reaching other
        // origins through file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Lets page scripts open new windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWvShop.requestFocusFromTouch();


        // The single-column layout fits page content to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        settings.setLoadsImagesAutomatically(true);

        mWvShop.loadUrl(homeUrl);

        // The client is attached after loadUrl has been called, so it handles the navigations that
        // follow.
        mWvShop.setWebViewClient(new ShopWebViewClient());
        return view;
    }

}
