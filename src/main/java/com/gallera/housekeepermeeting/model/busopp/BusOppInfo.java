/*
 * Serializable holder pairing a list of BusOppIndicators with an ArrayList of BusOppBody rows. The
 * setters keep the lists they are given, so callers and this object share the same list instances.
 */
package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusOppInfo implements Serializable {
    private List<BusOppIndicators> indicators;
    private ArrayList<BusOppBody> body;

    public List<BusOppIndicators> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<BusOppIndicators> indicators) {
        this.indicators = indicators;
    }

    public ArrayList<BusOppBody> getBody() {
        return body;
    }

    public void setBody(ArrayList<BusOppBody> body) {
        this.body = body;
    }


}
