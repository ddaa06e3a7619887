/*
 * The riders ranked for one car type, each with a nickname and mileage, in the server's order. It
 * has getters only, so data stays null unless it is filled from outside.
 */
package com.ralviria.JavaBean.solowheel;

import java.util.List;

/**
 * The riders of one car type, best first, as the server ranks them.
 */
public class CarRankListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private double mileage;

        public String getNickName() {
            return nickName;
        }

        public double getMileage() {
            return mileage;
        }
    }
}
