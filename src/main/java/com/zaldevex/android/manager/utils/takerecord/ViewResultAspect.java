/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * ToolBoxEntry.setRoleDialog's result for a captured SelectRoleDialog.
 */
package com.zaldevex.android.manager.utils.takerecord;

import com.zaldevex.android.manager.view.SelectRoleDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewResultAspect extends AroundClosure {
    public ViewResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The SelectRoleDialog at index 0 comes before the JoinPoint at index 1, and
        // setRoleDialog's return value is passed back to the advice unchanged.
        return ToolBoxEntry.setRoleDialog((SelectRoleDialog)state[0], (JoinPoint) state[1]);
    }
}
