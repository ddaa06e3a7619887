package com.ralviria.module.SOLOWHEEL;

import android.app.Activity;

final class RankRefreshTask implements Runnable {
    final RankRefreshListener listener;

    RankRefreshTask(RankRefreshListener rankRefreshListener) {
        this.listener = rankRefreshListener;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The fragment may have left its activity during the sleep; then there is nothing to reload.
        Activity activity = this.listener.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RankRefreshUiTask(this));
        }
    }
}
