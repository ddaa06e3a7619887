/*
 * Inflates the more screen, lets ButterKnife bind its views, shows the version name and dispatches
 * row taps by view id. Clicks reach onClick through the listeners in MoreFragment_ViewBinding. The
 * company and service rows open their URLs in whichever app handles ACTION_VIEW, the version row
 * asks Bugly's Beta for an upgrade, and the share row opens a chooser with a plain-text message.
 */
package com.ralviria.module.SOLOWHEEL;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.util.ApiUrls;
import com.ralviria.util.MyApplicationLike;
import com.rider_kool_l8.ble.R;
import com.tencent.bugly.beta.Beta;

/**
 * The "more" screen: the app's version and rows for the company profile, the service page, an
 * update check and sharing the app.
 */
public class MoreFragment extends Fragment {

    @BindView(R.id.titleTx)
    TextView mTitleTx;
    @BindView(R.id.ll_company_profile)
    LinearLayout mLlCompanyProfile;
    @BindView(R.id.ll_server)
    LinearLayout mLlServer;
    @BindView(R.id.ll_version)
    LinearLayout mLlVersion;
    @BindView(R.id.tv_more_app_version)
    TextView mTvMoreAppVersion;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding must come after inflation, because the fields, including mTvMoreAppVersion used
        // on the next line, are null until then.
        ButterKnife.bind(this, view);
        mTvMoreAppVersion.setText(MyApplicationLike.mVersionName);
        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_company_profile:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.COMPANY_PROFILE_URL)));
                break;
            case R.id.ll_server:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.SERVER_URL)));
                break;
            case R.id.ll_version:
                // The toast saying the version is current is shown only when checkUpgrade returns
                // false. A true result shows nothing here.
                if (!Beta.checkUpgrade()) {
                    Toast.makeText(getActivity(), R.string.more_version_current, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share:
                // createChooser makes the system ask for a target app every time instead of using
                // a default.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.more_share_text));
                startActivity(Intent.createChooser(send, getString(R.string.more_share)));
                break;
            default:
                break;
        }
    }
}
