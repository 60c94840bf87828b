package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;

public class RenewTopInfo implements Serializable {
    private String indicators;
    private String tables;
    private String title;

    public String getIndicators() {
        return indicators;
    }

    public void setIndicators(String indicators) {
        this.indicators = indicators;
    }

    public String getTables() {
        return tables;
    }

    public void setTables(String tables) {
        this.tables = tables;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
