/*
 * Wraps a single NoRenewWindow value with a plain getter and setter.
 */
package com.zaldevex.bean;

public class AgreementStateBean{
    private NoRenewWindow noRenewWindow;

    public NoRenewWindow getNoRenewWindow() {
        return noRenewWindow;
    }

    public void setNoRenewWindow(NoRenewWindow noRenewWindow) {
        this.noRenewWindow = noRenewWindow;
    }
}
