/*
 * Pairs a list of remind items with one recoRemind string. Neither field is initialised, so a
 * caller must allow for null in either before using it.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventRemindModel {

    private List<WaitingEventRemindItemModel> list;
    private String recoRemind;

    public List<WaitingEventRemindItemModel> getList() {
        return list;
    }

    public void setList(List<WaitingEventRemindItemModel> list) {
        this.list = list;
    }

    public String getRecoRemind() {
        return recoRemind;
    }

    public void setRecoRemind(String recoRemind) {
        this.recoRemind = recoRemind;
    }
}
