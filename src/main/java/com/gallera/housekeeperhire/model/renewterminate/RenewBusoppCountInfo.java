/*
 * Serializable holder of one int, renewBusOppCount. As a primitive it reads 0, not null, when it
 * was never set.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;

public class RenewBusoppCountInfo implements Serializable {

    private int renewBusOppCount;

    public int getRenewBusOppCount() {
        return renewBusOppCount;
    }

    public void setRenewBusOppCount(int renewBusOppCount) {
        this.renewBusOppCount = renewBusOppCount;
    }
}
