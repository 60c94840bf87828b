/*
 * Carries a list of integer inv numbers; the no-argument constructor leaves it null, while the
 * other constructor and the setter store the given list reference as is.
 */
package com.gallera.im.model;

import java.util.List;

public class SessionInvNoBean {
    private List<Integer> invNoList;//多个inv_no

    public SessionInvNoBean() {

    }

    public SessionInvNoBean(List<Integer> invNoList) {
        this.invNoList = invNoList;
    }

    public List<Integer> getInvNoList() {
        return invNoList;
    }

    public void setInvNoList(List<Integer> invNoList) {
        this.invNoList = invNoList;
    }
}
