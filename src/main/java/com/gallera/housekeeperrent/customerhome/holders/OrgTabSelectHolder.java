/*
 * Holds one OrgTabSelectModel in a public field, supplied through the constructor.
 */
package com.gallera.housekeeperrent.customerhome.holders;

import com.gallera.housekeeperrent.bean.OrgTabSelectModel;

public class OrgTabSelectHolder {
    public OrgTabSelectModel model;

    public OrgTabSelectHolder(OrgTabSelectModel model){
        this.model = model;
    }
}
