/*
 * Wraps one list of TipBean items named skills, which is returned as stored and is null until set.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import java.util.List;

public class TipDataBean {


    private List<TipBean> skills;

    public List<TipBean> getSkills() {
        return skills;
    }

    public void setSkills(List<TipBean> skills) {
        this.skills = skills;
    }
}
