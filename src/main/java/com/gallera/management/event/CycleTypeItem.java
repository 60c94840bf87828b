/*
 * Mutable carrier for one cycle-type string, reachable both as a public field and through a getter
 * and setter.
 */
package com.gallera.management.event;

public class CycleTypeItem {
    public String cycleType;

    public CycleTypeItem(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }
}
