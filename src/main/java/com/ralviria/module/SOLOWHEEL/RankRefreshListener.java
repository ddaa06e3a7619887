/*
 * Handles pull-to-refresh on the rank list by starting a new thread running RankRefreshTask, so
 * its delay stays off the UI thread.
 */
package com.ralviria.module.SOLOWHEEL;

import android.support.v4.widget.SwipeRefreshLayout;

final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SoloWheelRankFragment fragment;

    RankRefreshListener(SoloWheelRankFragment soloWheelRankFragment) {
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onRefresh() {
        new Thread(new RankRefreshTask(this)).start();
    }
}
