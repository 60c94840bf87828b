/*
 * Holds one navigation entry made of a name, a long time value and a list of SecondData items, all
 * set and read directly.
 */
package com.gallera.im.model;

import java.util.List;

/**
 * 导航数据
 */
public class CustomerData {
    private String firstName;

    /**
     * A long that is 0 until set; this class does not fix its unit.
     */
    private long firstTime;

    private List<SecondData> secondList;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public List<SecondData> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<SecondData> secondList) {
        this.secondList = secondList;
    }
}
