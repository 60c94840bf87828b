/*
 * Around-advice closure that returns ShareCenterDialog.getIconRes for the captured dialog and
 * ShareType.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogEnumIntClosure extends AroundClosure {
    public DialogEnumIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // getIconRes yields a primitive int, which is boxed so that run can return it as an
        // Object.
        return Conversions.intObject(ShareCenterDialog.getIconRes((ShareCenterDialog) state[0], (ShareCenterDialog.ShareChannel.ShareType) state[1], (JoinPoint) state[2]));
    }
}
