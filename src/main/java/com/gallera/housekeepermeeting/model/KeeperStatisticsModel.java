package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class KeeperStatisticsModel implements Serializable {

    /** A figure of the keeper statistics: its title and value. */
    public static class ContentsBean implements Serializable {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
