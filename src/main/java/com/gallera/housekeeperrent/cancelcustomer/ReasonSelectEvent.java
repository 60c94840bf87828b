/*
 * Carries the tapped first-level reason from ExOffUserItemFragment to the activity. Its bflag
 * tells whether that reason has child nodes and so whether the second list appears.
 */
package com.gallera.housekeeperrent.cancelcustomer;

import com.gallera.housekeeperrent.bean.OffUserBeanV2;

public class ReasonSelectEvent {
   public ReasonSelectEvent(OffUserBeanV2.ReasonBean reason,boolean bflag){
            this.reason = reason;
           this.bflag = bflag;
   }
    boolean bflag=false;
    OffUserBeanV2.ReasonBean reason;

    public OffUserBeanV2.ReasonBean getValue() {
        return reason;
    }

    public void setValue(OffUserBeanV2.ReasonBean reason) {
        this.reason = reason;
    }

    public boolean isBflag() {
        return bflag;
    }

    public void setBflag(boolean bflag) {
        this.bflag = bflag;
    }
}
