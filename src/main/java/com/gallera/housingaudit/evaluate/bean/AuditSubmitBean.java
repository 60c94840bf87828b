/*
 * Submit result holding one int, popUp, which the presenter passes to the view unchanged.
 */
package com.gallera.housingaudit.evaluate.bean;

public class AuditSubmitBean {

    private int popUp;

    public int getPopUp() {
        return popUp;
    }

    public void setPopUp(int popUp) {
        this.popUp = popUp;
    }
}
