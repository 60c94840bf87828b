/*
 * Groups the values shown for the current user's okr: okrCode and cityCode, a title, a manager
 * flag, a cached toast text and a downHole flag, a nested calendar range, a countdown and a list
 * of TabsBean entries. Every field is null, false or zero until its setter runs. No getter
 * substitutes a default, so callers must handle null strings, calendar, countdown and tabs. The
 * two nested static classes carry their own plain fields and can be built without an outer
 * instance.
 */
package com.gallera.okr.bean;

import java.util.List;

public class MyOkrBean {
    private String okrCode; // okrCode string
    private String cityCode; //cityCode string

    public String getCacheToast() {
        return cacheToast;
    }

    public void setCacheToast(String cacheToast) {
        this.cacheToast = cacheToast;
    }

    /**
     * Plain text held beside the other fields; nothing in this class fills or checks it, so it
     * stays null until setCacheToast is called.
     */
    private String cacheToast;
    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    private boolean manager;
    /**
     * Defaults to false, like manager, when no setter has run.
     */
    private boolean downHole;

    private String title;  //标题

    /**
     * Null until set; CalendarBean below holds its min, max and selected dates as strings, so any
     * date parsing happens outside this class.
     */
    private CalendarBean calendar;//日历
    private CountDownBean countDown;//倒计时

    private List<TabsBean> tabs;//列表数据

    public boolean isDownHole() {
        return downHole;
    }

    public void setDownHole(boolean downHole) {
        this.downHole = downHole;
    }


    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CalendarBean getCalendar() {
        return calendar;
    }

    public void setCalendar(CalendarBean calendar) {
        this.calendar = calendar;
    }

    public CountDownBean getCountDown() {
        return countDown;
    }

    public void setCountDown(CountDownBean countDown) {
        this.countDown = countDown;
    }


    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }


    public static class CalendarBean {

        private String minDate;
        private String maxDate;
        private String selectDate;//当前时间

        public String getMinDate() {
            return minDate;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public String getMaxDate() {
            return maxDate;
        }

        public void setMaxDate(String maxDate) {
            this.maxDate = maxDate;
        }

        public String getSelectDate() {
            return selectDate;
        }

        public void setSelectDate(String selectDate) {
            this.selectDate = selectDate;
        }
    }


    /**
     * Keeps the countdown number apart from its surrounding prefix and suffix text, so the number
     * can change without touching either string.
     */
    public static class CountDownBean {
        private String prefixText;//前缀文案 如Okr定目标倒计时，剩余：
        /**
         * A long, so it defaults to 0 rather than null when never set; this class does not fix its
         * unit.
         */
        private long totalTime;////倒计时接口时间
        private String suffixText;//后缀文案 小时

        public String getPrefixText() {
            return prefixText;
        }

        public void setPrefixText(String prefixText) {
            this.prefixText = prefixText;
        }

        public long getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(long totalTime) {
            this.totalTime = totalTime;
        }

        public String getSuffixText() {
            return suffixText;
        }

        public void setSuffixText(String suffixText) {
            this.suffixText = suffixText;
        }
    }


}
