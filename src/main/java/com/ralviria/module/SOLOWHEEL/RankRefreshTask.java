package com.ralviria.module.SOLOWHEEL;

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
        this.listener.fragment.getActivity().runOnUiThread(new RankRefreshUiTask(this));
    }
}
