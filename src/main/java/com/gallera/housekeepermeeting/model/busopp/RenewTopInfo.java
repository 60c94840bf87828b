package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import java.util.List;

public class RenewTopInfo implements Serializable {
    private List<TopIndicator> indicators;
    private MeetingGridDataBean tables;
    private String title;

    public List<TopIndicator> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<TopIndicator> indicators) {
        this.indicators = indicators;
    }

    public MeetingGridDataBean getTables() {
        return tables;
    }

    public void setTables(MeetingGridDataBean tables) {
        this.tables = tables;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** A top figure of the renewal page: its name and value. */
    public static class TopIndicator implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
