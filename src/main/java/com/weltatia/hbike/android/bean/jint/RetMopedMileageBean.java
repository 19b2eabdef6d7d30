/*
 * Holds one device's battery percentage and remaining mileage, each kept as a String, with plain
 * getters and setters; MainContract and MainHomeContract pass it to their views through
 * electricInfoSuccess.
 */
package com.weltatia.hbike.android.bean.jint;

import java.io.Serializable;

public class RetMopedMileageBean  implements Serializable {

    private String device_id;
    /**
     * Percentage and mileage are Strings, so any arithmetic needs parsing first, and a field stays
     * null until its setter runs.
     */
    private String big_battery_percentage;
    private String remaining_mileage;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getBig_battery_percentage() {
        return big_battery_percentage;
    }

    public void setBig_battery_percentage(String big_battery_percentage) {
        this.big_battery_percentage = big_battery_percentage;
    }

    public String getRemaining_mileage() {
        return remaining_mileage;
    }

    public void setRemaining_mileage(String remaining_mileage) {
        this.remaining_mileage = remaining_mileage;
    }
}
