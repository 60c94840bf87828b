/*
 * Carries one OrgTabSelectModel in a public field, assigned from the constructor argument, with no
 * other behaviour.
 */
package com.gallera.housekeeperrent.customerhome.holders;

import com.gallera.housekeeperrent.bean.OrgTabSelectModel;

public class OrgTabSelectWrapper {

    public OrgTabSelectModel model;

    public OrgTabSelectWrapper(OrgTabSelectModel model){
        this.model = model;
    }
}
