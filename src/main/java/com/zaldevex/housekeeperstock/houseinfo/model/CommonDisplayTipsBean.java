/*
 * Bare public-field holder for a title, tip text and content string.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class CommonDisplayTipsBean {

    public String title;
    public String tips;
    public String content;
}
