package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class RentOrderDetailModel implements Serializable {
    private List workServiceRents;

    public List getWorkServiceRents() {
        return workServiceRents;
    }

    public void setWorkServiceRents(List workServiceRents) {
        this.workServiceRents = workServiceRents;
    }
}
