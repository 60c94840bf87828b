package com.gallera.main.agentnew.model;

import java.util.List;

/**
 * 待办日历(v1): 每天的待办类型
 */
public class ZraBacklogCalendarV1Bean {

    private List<CalendarListBean> calendarList;

    public List<CalendarListBean> getCalendarList() {
        return calendarList;
    }

    /**
     * 一天
     */
    public static class CalendarListBean {
        private String dateStr;
        private String weekStr;
        private String backlogNumStr;
        private int selected;
        private List<BacklogTypeBean> backlogType;

        public String getDateStr() {
            return dateStr;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public String getBacklogNumStr() {
            return backlogNumStr;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public List<BacklogTypeBean> getBacklogType() {
            return backlogType;
        }

        /**
         * 这一天的一类待办
         */
        public static class BacklogTypeBean {
            private String text;
            private String value;
            private String dateInterval;
            private int selected;
            private boolean today;

            /** Whether this kind of to-do belongs to today. */
            public boolean isToday() {
                return today;
            }

            public void setToday(boolean today) {
                this.today = today;
            }

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public String getDateInterval() {
                return dateInterval;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
