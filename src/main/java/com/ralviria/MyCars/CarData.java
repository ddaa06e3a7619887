/*
 * Holds a car's carId, sn and carType, with getters only and no way to change them after filling.
 */
package com.ralviria.MyCars;

/**
 * One of the user's cars (wheels), as the server lists them.
 */
public class CarData {
    private String carId;
    private String sn;
    private int carType;

    public String getCarId() {
        return carId;
    }

    public String getSn() {
        return sn;
    }

    public int getCarType() {
        return carType;
    }
}
