/*
 * Holds one snapshot of labelled scores and monthly figures for a named person, plus a list of
 * KeepersBean entries that repeat those figures for each keeper. Every field is a plain mutable
 * value behind a getter and a setter. No method computes, checks or converts anything. Each setter
 * stores its argument as given, and each getter returns the stored reference, so lists passed in
 * stay shared with the caller. OthersBean, a code and name pair, is used both at the top level and
 * inside each KeepersBean. KeepersBean has no keepers list of its own, so nesting stops at one
 * level.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class SimpleModel {

    /**
     * Apart from countDownTime and pass, every field is a reference type and reads null until its
     * setter is called.
     */
    private String label;
    /**
     * This is a primitive int, so an unset value reads as 0 rather than null. The code gives it no
     * unit and no bounds.
     */
    private int countDownTime;
    private String message;
    /**
     * This reads false until set. The getter is named isPass rather than getPass, which is the
     * JavaBeans form for a boolean property named pass.
     */
    private boolean pass;
    private String title;
    private String name;
    /**
     * The score is stored as a String, not a number, so any parsing, rounding or range check is
     * left to whoever reads it.
     */
    private String serviceScore;
    private String customerConversionRate;
    /**
     * Each monthly figure is held in two String fields, one with the text prefix and one without.
     * Nothing here ties the two together or checks that they agree.
     */
    private String textMonthNewCustomers;
    private String monthNewCustomers;
    private String textMonthBrings;
    private String monthBrings;
    private String textMonthNewSigns;
    private String monthNewSigns;
    /**
     * The field and setter use String, but getButtonText declares Object as its return type.
     */
    private String buttonText;
    private List<OthersBean> others;
    /**
     * The list is null until set. An empty list is stored and returned as is, with no defaulting
     * in either direction.
     */
    private List<KeepersBean> keepers;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The declared return type is Object even though the field and setter use String. The value
     * held is still always a String or null, so a caller that needs String methods must cast it or
     * call toString.
     */
    public Object getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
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
     * Like getServiceScore, this returns the String field typed as Object, so callers must cast
     * before using it as text.
     */
    public Object getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this model.
     */
    public List<OthersBean> getOthers() {
        return others;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getOthers.
     */
    public void setOthers(List<OthersBean> others) {
        this.others = others;
    }

    /**
     * Returns the live list. A null check is needed before iterating when setKeepers was never
     * called.
     */
    public List<KeepersBean> getKeepers() {
        return keepers;
    }

    public void setKeepers(List<KeepersBean> keepers) {
        this.keepers = keepers;
    }

    /**
     * A static nested class, so it can be built without a SimpleModel instance. The same type also
     * fills KeepersBean.others.
     */
    public static class OthersBean {

        private String code;
        private String name;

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
    }

    /**
     * Repeats the outer class's fields from name through others and adds keeperCode. It omits
     * label, countDownTime, message, pass, title and keepers. Here buttonText is typed Object in
     * the field, getter and setter alike, while the outer class stores a String.
     */
    public static class KeepersBean {

        private String name;
        private String serviceScore;
        /**
         * keeperCode is the only field KeepersBean has that the outer class lacks.
         */
        private String keeperCode;
        private String customerConversionRate;
        private String textMonthNewCustomers;
        private String monthNewCustomers;
        private String textMonthBrings;
        private String monthBrings;
        private String textMonthNewSigns;
        private String monthNewSigns;
        /**
         * Any object can be stored here, so readers must check its actual type before treating it
         * as text.
         */
        private Object buttonText;
        private List<OthersBean> others;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Unlike the outer getServiceScore, this returns String directly, so no cast is needed.
         */
        public String getServiceScore() {
            return serviceScore;
        }

        public String getKeeperCode() {
            return keeperCode;
        }

        public void setKeeperCode(String keeperCode) {
            this.keeperCode = keeperCode;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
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

        public Object getButtonText() {
            return buttonText;
        }

        public void setButtonText(Object buttonText) {
            this.buttonText = buttonText;
        }

        /**
         * Returns the stored list reference, shared with whoever called setOthers.
         */
        public List<OthersBean> getOthers() {
            return others;
        }

        public void setOthers(List<OthersBean> others) {
            this.others = others;
        }

    }
}
