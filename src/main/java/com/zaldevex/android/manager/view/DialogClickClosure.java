/*
 * AspectJ around-closure that runs the dismiss body: it casts the dialog, DialogInterface and join
 * point in its captured state, calls onDismissBody and returns null.
 */
package com.zaldevex.android.manager.view;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogClickClosure extends AroundClosure {
    public DialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] o) {
        Object[] state = this.state;
        EditRoleChangeDialog.onDismissBody((EditRoleChangeDialog) state[0], (DialogInterface) state[ 1], (JoinPoint) state[2]);
        return null;
    }
}
