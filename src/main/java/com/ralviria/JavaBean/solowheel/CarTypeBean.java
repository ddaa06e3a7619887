/*
 * The car types offered for ranking, each a numeric carType with its display name, in the server's
 * order. It has getters only, and data is null until filled.
 */
package com.ralviria.JavaBean.solowheel;

import java.util.List;

/**
 * The car types the server offers for ranking, in its order.
 */
public class CarTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int carType;
        private String carTypeName;

        public int getCarType() {
            return carType;
        }

        public String getCarTypeName() {
            return carTypeName;
        }
    }
}
