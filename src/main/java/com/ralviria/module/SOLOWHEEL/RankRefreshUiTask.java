package com.ralviria.module.SOLOWHEEL;

final class RankRefreshUiTask implements Runnable {
    private RankRefreshTask task;

    RankRefreshUiTask(RankRefreshTask rankRefreshTask) {
        this.task = rankRefreshTask;
    }

    @Override
    public final void run() {
        // Reloads the ranking for the car type at selectedTypeIndex, then stops the spinner without
        // waiting for that request to finish.
        SoloWheelRankFragment.loadRankList(this.task.listener.fragment, this.task.listener.fragment.carTypes.getData().get(this.task.listener.fragment.selectedTypeIndex).getCarType());
        this.task.listener.fragment.mSrlSolowheelRank.setRefreshing(false);
    }
}
