/*
 * Holds statistics for one keeper: a label and name, a conversion rate, and monthly new customers,
 * brings and new signs. Each monthly value has a text counterpart. fasterFilters is a list of
 * code, name and count entries. Every metric is stored as a string, for example "45" or "12", so
 * parse it before doing math. The methods are plain getters and setters.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class KeeperStatisticsDetailModel {
    /**
     * label : 80
     * name : 合格标准
     * customerConversionRate : 45
     * textMonthNewCustomers : 90
     * monthNewCustomers : 12
     * textMonthBrings : 34
     * monthBrings : 56
     * textMonthNewSigns : 78
     * monthNewSigns : 78
     */
    private String label;
    private String name;
    /**
     * A string such as "45". No percent sign or parsing is applied here.
     */
    private String customerConversionRate;
    /**
     * The text twin of monthNewCustomers. Nothing here ties the two values together, and in the
     * sample they differ (90 versus 12).
     */
    private String textMonthNewCustomers;
    private String monthNewCustomers;
    private String textMonthBrings;
    private String monthBrings;
    /**
     * The text counterpart of monthNewSigns. In the sample both are 78.
     */
    private String textMonthNewSigns;
    private String monthNewSigns;
    /**
     * Stays null until it is set. Each entry pairs a code with a display name and a count.
     */
    private List<FasterFiltersBean> fasterFilters;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomerConversionRate() {
        return customerConversionRate;
    }

    public void setCustomerConversionRate(String customerConversionRate) {
        this.customerConversionRate = customerConversionRate;
    }

    public String getTextMonthNewCustomers() {
        return textMonthNewCustomers;
    }

    public void setTextMonthNewCustomers(String textMonthNewCustomers) {
        this.textMonthNewCustomers = textMonthNewCustomers;
    }

    public String getMonthNewCustomers() {
        return monthNewCustomers;
    }

    public void setMonthNewCustomers(String monthNewCustomers) {
        this.monthNewCustomers = monthNewCustomers;
    }

    public String getTextMonthBrings() {
        return textMonthBrings;
    }

    public void setTextMonthBrings(String textMonthBrings) {
        this.textMonthBrings = textMonthBrings;
    }

    public String getMonthBrings() {
        return monthBrings;
    }

    public void setMonthBrings(String monthBrings) {
        this.monthBrings = monthBrings;
    }

    public String getTextMonthNewSigns() {
        return textMonthNewSigns;
    }

    public void setTextMonthNewSigns(String textMonthNewSigns) {
        this.textMonthNewSigns = textMonthNewSigns;
    }

    public String getMonthNewSigns() {
        return monthNewSigns;
    }

    public void setMonthNewSigns(String monthNewSigns) {
        this.monthNewSigns = monthNewSigns;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<FasterFiltersBean> getFasterFilters() {
        return fasterFilters;
    }

    public void setFasterFilters(List<FasterFiltersBean> fasterFilters) {
        this.fasterFilters = fasterFilters;
    }

    public static class FasterFiltersBean {
        /**
         * code : loseRecovery
         * name : 待回收
         * count : 5
         */

        private String code;
        private String name;
        /**
         * An int, so it reads 0 when unset, with a sample value of 5.
         */
        private int count;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
