/*
 * One filter option held in public fields, with selection stored both as the boolean selected and
 * as the int isSelected.
 */
package com.gallera.housekeeperhire.model;

public class TrendFilterModel {

    public boolean disabled;

    public boolean selected;

    public String text;

    public String code;

    public int isSelected;

    public Object codeStr;
}
