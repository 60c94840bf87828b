/*
 * Groups four EyesOfSauronHomeExtModel sections, head, hire, rent and configAndDecoration, each
 * null until its setter runs.
 */
package com.gallera.main.model;

public class EyesOfSauronHomeModel {

    private EyesOfSauronHomeExtModel head;

    public EyesOfSauronHomeExtModel getHead() {
        return head;
    }

    public void setHead(EyesOfSauronHomeExtModel head) {
        this.head = head;
    }

    private EyesOfSauronHomeExtModel hire;

    public EyesOfSauronHomeExtModel getHire() {
        return hire;
    }

    public void setHire(EyesOfSauronHomeExtModel hire) {
        this.hire = hire;
    }

    private EyesOfSauronHomeExtModel rent;

    public EyesOfSauronHomeExtModel getRent() {
        return rent;
    }

    public void setRent(EyesOfSauronHomeExtModel rent) {
        this.rent = rent;
    }


    private EyesOfSauronHomeExtModel configAndDecoration;

    public EyesOfSauronHomeExtModel getConfigAndDecoration() {
        return configAndDecoration;
    }

    public void setConfigAndDecoration(EyesOfSauronHomeExtModel configAndDecoration) {
        this.configAndDecoration = configAndDecoration;
    }

    /**
     * These keys are not used inside this class; ID_HEADER's value equals the field name head,
     * while the other three match no field name here.
     */
    public static final String ID_TODAY_RENT ="todayrent";
    public static final String ID_TODAY_RECIVER ="todayreciver";
    public static final String ID_TODAY_DECORATION ="todaydecoration";
    public static final String ID_HEADER ="head";
}
