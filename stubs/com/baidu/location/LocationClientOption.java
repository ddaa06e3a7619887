// Stand-in for the Baidu location SDK's LocationClientOption (not served here): LocationClient
// uses only the scan span; the mode, coordinate type and address lookup have no Baidu service
// behind them here.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /**
         * Baidu's LocationMode also has Battery_Saving and Device_Sensors; only this value exists
         * here.
         */
        Hight_Accuracy
    }

    /** Milliseconds between reports after start(); below 1000 means one report per requestLocation(). */
    int scanSpan;

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
