/*
 * Public title and content strings, both null until assigned.
 */
package com.gallera.personal.bean;

public class HistoricalRatingIndicatorsBean {
    public String title;
    public String content;
}
