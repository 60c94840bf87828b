/*
 * Describes one sort option as a key, a value, a checked flag and a showValue string. It also
 * defines string constants for keys and for the order words asc, desc and default.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class SortItem {

    public static final String VACANCY_DAY = "vacancy_day";
    public static final String LAST_RENT_END_DATE = "last_rent_end_date";
    public static final String OVER_DAYS = "over_days";
    public static final String OFF_SHELF_DAYS = "off_shelf_days";
    public static final String AGENT_START_DATE = "agent_start_date";


    public static final String ASC = "asc";
    public static final String DESC = "desc";
    public static final String DEFAULT = "default";


    private String key;
    private String value;
    /**
     * isCheck is stored as given. Nothing here unchecks the other items, so keeping a single
     * choice falls to the caller.
     */
    private boolean isCheck;
    private String showValue;

    /**
     * The three-argument form fills key with VACANCY_DAY. For example, new SortItem("asc", true,
     * "x") yields key "vacancy_day", value "asc" and checked true.
     */
    public SortItem(String value, boolean isCheck, String showValue) {
        this(VACANCY_DAY, value, isCheck, showValue);

    }

    public SortItem(String key, String value, boolean isCheck, String showValue) {
        this.key = key;
        this.value = value;
        this.isCheck = isCheck;
        this.showValue = showValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }
}
