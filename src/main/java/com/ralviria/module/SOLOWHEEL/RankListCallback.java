/*
 * Receives the rank-list reply for SoloWheelRankFragment and writes the parsed list into the
 * fragment and, when one exists, into its rankAdapter. It reads and writes the fragment's
 * rankList, rankAdapter and mSrlSolowheelRank fields directly, so those field names tie the two
 * classes together.
 */
package com.ralviria.module.SOLOWHEEL;

import android.content.Context;

import com.ralviria.JavaBean.NodeMessage;
import com.ralviria.JavaBean.solowheel.CarRankListBean;
import com.ralviria.util.MyApplicationLike;
import com.ralviria.util.http.ResponseCallback;

final class RankListCallback extends ResponseCallback {
    private SoloWheelRankFragment fragment;

    RankListCallback(SoloWheelRankFragment soloWheelRankFragment, Context context) {
        super(context);
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onSuccess(String str, NodeMessage nodeMessage) {
        // The whole body is parsed as CarRankListBean and kept on the fragment even when no
        // adapter exists yet.
        this.fragment.rankList = MyApplicationLike.getInstance().mGson.fromJson(str, CarRankListBean.class);
        if (this.fragment.rankAdapter != null) {
            this.fragment.rankAdapter.rankList = this.fragment.rankList;
            // The adapter gets the same object as the fragment and then redraws every row, because
            // the whole list may have changed.
            this.fragment.rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure() {
        // A failure only stops the spinner. The null check covers views that have already been
        // unbound.
        if (this.fragment.mSrlSolowheelRank != null) {
            this.fragment.mSrlSolowheelRank.setRefreshing(false);
        }
    }
}
