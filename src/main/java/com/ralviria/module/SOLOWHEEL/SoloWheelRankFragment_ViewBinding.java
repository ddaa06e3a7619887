/*
 * Looks up the rank screen's eight views, stores them in SoloWheelRankFragment's fields and sends
 * closeBtn taps to an IdentifyClickListener. unbind clears the fields and removes that listener.
 * RankListCallback reads mSrlSolowheelRank, which is null once unbind has run.
 */
package com.ralviria.module.SOLOWHEEL;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rider_kool_l8.ble.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the rank screen's views into the fragment. Taps on closeBtn go to the fragment's onClick
 * until unbind is called.
 */
public final class SoloWheelRankFragment_ViewBinding<T extends SoloWheelRankFragment> implements Unbinder {
    private T target;
    private View closeBtnView;

    public SoloWheelRankFragment_ViewBinding(T target, Finder finder, Object obj) {
        this.target = target;
        target.mTitleTx = finder.findRequiredViewAsType(obj, R.id.titleTx, "field 'mTitleTx'", TextView.class);
        // closeBtn is stored as mIdentifyBtn, an ImageButton. The id and the field name differ, so
        // search for both when changing the layout.
        View findRequiredView = finder.findRequiredView(obj, R.id.closeBtn, "field 'mIdentifyBtn' and method 'onClick'");
        target.mIdentifyBtn = finder.castView(findRequiredView, R.id.closeBtn, "field 'mIdentifyBtn'", ImageButton.class);
        this.closeBtnView = findRequiredView;
        findRequiredView.setOnClickListener(new IdentifyClickListener(target));
        target.mOtherButton = finder.findRequiredViewAsType(obj, R.id.otherButton, "field 'mOtherButton'", TextView.class);
        // The title bar has the id linearLayout1 but must be a RelativeLayout.
        target.mTitleBar = finder.findRequiredViewAsType(obj, R.id.linearLayout1, "field 'mTitleBar'", RelativeLayout.class);
        target.mRvRankCartype = finder.findRequiredViewAsType(obj, R.id.rv_rank_cartype, "field 'mRvRankCartype'", RecyclerView.class);
        target.mSrlSolowheelRank = finder.findRequiredViewAsType(obj, R.id.srl_solowheel_rank, "field 'mSrlSolowheelRank'", SwipeRefreshLayout.class);
        target.mLvSolowheelRank = finder.findRequiredViewAsType(obj, R.id.lv_solowheel_rank, "field 'mLvSolowheelRank'", ListView.class);
        // mRlRankTitle requires the autolayout library's AutoRelativeLayout, not a plain
        // RelativeLayout.
        target.mRlRankTitle = finder.findRequiredViewAsType(obj, R.id.rl_rank_title, "field 'mRlRankTitle'", AutoRelativeLayout.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mTitleTx = null;
        t.mIdentifyBtn = null;
        t.mOtherButton = null;
        t.mTitleBar = null;
        t.mRvRankCartype = null;
        t.mSrlSolowheelRank = null;
        t.mLvSolowheelRank = null;
        t.mRlRankTitle = null;
        // Removing the listener drops the IdentifyClickListener, which holds a reference to the
        // fragment.
        this.closeBtnView.setOnClickListener(null);
        this.closeBtnView = null;
        this.target = null;
    }
}
