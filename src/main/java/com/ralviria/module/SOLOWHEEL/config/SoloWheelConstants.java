/*
 * Holds constants only, and the private constructor stops instances; multiplying by a factor of 1
 * leaves a stored 12.5 shown as 12.5.
 */
package com.ralviria.module.SOLOWHEEL.config;

/**
 * The units the wheel screens show: speeds in km/h and distances in km. The factors scale values
 * kept in km/h and km to the shown units, so both are 1 here.
 */
public final class SoloWheelConstants {
    public static final String speedUnit = "km/h";
    public static final String distanceUnit = "km";
    public static final double distanceUnitFactor = 1d;
    public static final double unitFactor = 1d;

    private SoloWheelConstants() {
    }
}
