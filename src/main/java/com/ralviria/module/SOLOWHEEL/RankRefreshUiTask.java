package com.ralviria.module.SOLOWHEEL;

import com.ralviria.JavaBean.solowheel.CarTypeBean;

final class RankRefreshUiTask implements Runnable {
    private RankRefreshTask task;

    RankRefreshUiTask(RankRefreshTask rankRefreshTask) {
        this.task = rankRefreshTask;
    }

    @Override
    public final void run() {
        // Reloads the ranking for the car type at selectedTypeId, then stops the spinner without
        // waiting for that request to finish.
        SoloWheelRankFragment.loadRankList(this.task.listener.fragment, ((CarTypeBean.DataBean) this.task.listener.fragment.selectedCarType.getData().get(this.task.listener.fragment.selectedTypeId)).getCarType());
        this.task.listener.fragment.mRrlSolowheelRank.setRefreshing(false);
    }
}
