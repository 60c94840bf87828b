/*
 * Top-level home model with four sections, head, hire, configAndDecoration and rent, each an
 * EyesOfSauronHomeExtModel, plus four string identifiers.
 */
package com.gallera.management.model;

public class EyesOfSauronHomeModel {
    //标题title
    public static final String ID_HEADER = "head";
    /**
     * No code here maps an ID_ string to a field, and the constant names do not match the field
     * names one to one.
     */
    public static final String ID_TODAY_RENT = "todayrent";
    public static final String ID_TODAY_RECIVER = "todayreciver";
    public static final String ID_TODAY_DECORATION = "todaydecoration";
    /**
     * Any section may be null when not set, so each getter's result needs a null check.
     */
    private EyesOfSauronHomeExtModel head;
    private EyesOfSauronHomeExtModel hire;
    private EyesOfSauronHomeExtModel configAndDecoration;
    private EyesOfSauronHomeExtModel rent;

    public EyesOfSauronHomeExtModel getHead() {
        return head;
    }

    public void setHead(EyesOfSauronHomeExtModel head) {
        this.head = head;
    }

    public EyesOfSauronHomeExtModel getHire() {
        return hire;
    }

    public void setHire(EyesOfSauronHomeExtModel hire) {
        this.hire = hire;
    }

    public EyesOfSauronHomeExtModel getRent() {
        return rent;
    }

    public void setRent(EyesOfSauronHomeExtModel rent) {
        this.rent = rent;
    }

    public EyesOfSauronHomeExtModel getConfigAndDecoration() {
        return configAndDecoration;
    }

    public void setConfigAndDecoration(EyesOfSauronHomeExtModel configAndDecoration) {
        this.configAndDecoration = configAndDecoration;
    }
}
