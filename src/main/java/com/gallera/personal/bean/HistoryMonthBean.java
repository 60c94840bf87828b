/*
 * A title and content pair whose fields default to empty strings rather than null.
 */
package com.gallera.personal.bean;

public class HistoryMonthBean {
    public String title = "";
    public String content = "";
}
