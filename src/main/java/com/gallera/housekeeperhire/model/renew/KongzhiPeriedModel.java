package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class KongzhiPeriedModel implements Serializable {
    private int year;
    private String vacancy;
    private String increase;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getVacancy() {
        return vacancy;
    }

    public void setVacancy(String vacancy) {
        this.vacancy = vacancy;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }
}
