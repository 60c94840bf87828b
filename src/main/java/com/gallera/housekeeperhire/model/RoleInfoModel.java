/*
 * Holds one boolean flag for the current role; it is false until setSuperAuthority(true) is
 * called.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class RoleInfoModel implements Serializable {

    /**
     * 是否是特批角色
     */
    private boolean isSuperAuthority;

    public boolean isSuperAuthority() {
        return isSuperAuthority;
    }

    public void setSuperAuthority(boolean superAuthority) {
        isSuperAuthority = superAuthority;
    }
}
