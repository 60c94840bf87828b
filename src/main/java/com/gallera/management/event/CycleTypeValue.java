/*
 * Mutable carrier for one cycle-type string. The getmCycleType and setmCycleType accessors read
 * and write the public cycleType field.
 */
package com.gallera.management.event;

public class CycleTypeValue {
    public String cycleType;

    public CycleTypeValue(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getmCycleType() {
        return cycleType;
    }

    public void setmCycleType(String cycleType) {
        this.cycleType = cycleType;
    }
}
