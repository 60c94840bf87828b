/*
 * Describes one configurable field as a plain data holder: its name, label, type and requirement
 * text, the names of its date-range parts, a person and organization name, default and locally
 * held dates, and a list of ItemContentData options. The fieldType string is matched against the
 * five type constants, but only the date-range and multiple types have boolean checks here. Every
 * value is set and read through accessors, and nothing here validates or links the values to each
 * other.
 */
package com.zaldevex.bean;

import java.util.List;

public class ItemContent {

    /**
     * Allowed fieldType values; they are matched exactly and case-sensitively through
     * String.equals.
     */
    public static final String TypeSingle = "single";
    public static final String TypeMultiple = "multiple";
    public static final String TypeDateRange = "dateRange";
    public static final String TypeVillage = "village";
    public static final String TypeOrganization = "organization";

    private String fieldName;
    private String fieldDesc;
    private String fieldType;
    private String requireType;
    private String fieldStartDateName;
    private String fieldEndDateName;
    private String fieldOrganizationName;
    public String getFieldOrganizationName() {
        return fieldOrganizationName;
    }

    public void setFieldOrganizationName(String fieldOrganizationName) {
        this.fieldOrganizationName = fieldOrganizationName;
    }

    public String getFieldKeeperName() {
        return fieldKeeperName;
    }

    public void setFieldKeeperName(String fieldKeeperName) {
        this.fieldKeeperName = fieldKeeperName;
    }

    /**
     * Declared below its accessors; in Java, where a field is declared does not affect the methods
     * that use it.
     */
    private String fieldKeeperName;
    private String defaultStartDate;
    private String defaultEndDate;
    /**
     * Kept apart from defaultStartDate and defaultEndDate; no code here copies one pair into the
     * other.
     */
    private String localStartDate;
    private String localEndDate;
    /**
     * The option entries; this is null until setData is called, and getData returns the stored
     * list itself, so changes made through it show up in this object.
     */
    private List<ItemContentData> data;


    /**
     * Calls equals on the constant, so a null fieldType gives false instead of throwing, and
     * "daterange" in any other case also gives false.
     */
    public boolean isTypeDateRange(){
        return TypeDateRange.equals(fieldType);
    }

    public boolean isTypeMultiple(){
        return TypeMultiple.equals(fieldType);
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getFieldStartDateName() {
        return fieldStartDateName;
    }

    public void setFieldStartDateName(String fieldStartDateName) {
        this.fieldStartDateName = fieldStartDateName;
    }

    public String getFieldEndDateName() {
        return fieldEndDateName;
    }

    public void setFieldEndDateName(String fieldEndDateName) {
        this.fieldEndDateName = fieldEndDateName;
    }

    public String getDefaultStartDate() {
        return defaultStartDate;
    }

    public void setDefaultStartDate(String defaultStartDate) {
        this.defaultStartDate = defaultStartDate;
    }

    public String getDefaultEndDate() {
        return defaultEndDate;
    }

    public void setDefaultEndDate(String defaultEndDate) {
        this.defaultEndDate = defaultEndDate;
    }

    public List<ItemContentData> getData() {
        return data;
    }

    public void setData(List<ItemContentData> data) {
        this.data = data;
    }

    public String getLocalStartDate() {
        return localStartDate;
    }

    public void setLocalStartDate(String localStartDate) {
        this.localStartDate = localStartDate;
    }

    public String getLocalEndDate() {
        return localEndDate;
    }

    public void setLocalEndDate(String localEndDate) {
        this.localEndDate = localEndDate;
    }

    /**
     * Instance accessors for the static constants; each returns its constant whatever fieldType
     * holds.
     */
    public String getTypeDateRange() {
        return TypeDateRange;
    }

    public String getTypeMultiple() {
        return TypeMultiple;
    }

    public String getTypeSingle() {
        return TypeSingle;
    }
}
