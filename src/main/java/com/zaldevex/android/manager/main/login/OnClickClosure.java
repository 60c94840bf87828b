/*
 * Runs LogoutDialog.handleClick with the dialog, clicked view and join point that onClick
 * captured, when TraceAspect's advice proceeds.
 */
package com.zaldevex.android.manager.main.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutDialog _this = (LogoutDialog) state[0];
        View v = (View) state[1];
        JoinPoint aspectJoinPoint = (JoinPoint) state[2];
        LogoutDialog.handleClick(_this, v, aspectJoinPoint);
        // Returns null because handleClick returns nothing.
        return null;
    }
}
