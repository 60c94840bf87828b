/*
 * Carries one public refresh flag, set by the constructor and read or written directly.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;


public class RefreshEvent implements Serializable{

    public boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
