/*
 * Public-field record for one time option: code, label and flags.
 */
package com.norrilio.model;

public class TimeConditionModle {

    public String code;
    public boolean disabled;
    public int isSelected;
    public String text;
}
