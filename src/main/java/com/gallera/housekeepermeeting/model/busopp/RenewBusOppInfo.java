/*
 * Holds a RenewTopInfo header with an ArrayList of BusOppBody rows, the same row type BusOppInfo
 * uses, but without implementing Serializable.
 */
package com.gallera.housekeepermeeting.model.busopp;

import java.util.ArrayList;

public class RenewBusOppInfo {
    private RenewTopInfo top;
    private ArrayList<BusOppBody> body;

    public RenewTopInfo getTop() {
        return top;
    }

    public void setTop(RenewTopInfo top) {
        this.top = top;
    }

    public ArrayList<BusOppBody> getBody() {
        return body;
    }

    public void setBody(ArrayList<BusOppBody> body) {
        this.body = body;
    }
}
