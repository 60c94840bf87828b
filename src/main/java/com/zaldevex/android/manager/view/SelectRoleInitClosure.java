/*
 * Lets the advice run init's body by passing the dialog at state index 0 and the join point at
 * index 1 to initViews; it returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRoleInitClosure extends AroundClosure {
    public SelectRoleInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectRoleDialog.initViews((SelectRoleDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
