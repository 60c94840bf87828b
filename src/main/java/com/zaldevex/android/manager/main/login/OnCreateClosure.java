/*
 * Runs LogoutDialog.initDialog with the dialog, saved state bundle and join point that onCreate
 * captured, once TraceAspect's around advice proceeds.
 */
package com.zaldevex.android.manager.main.login;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutDialog _this = (LogoutDialog) state[0];
        // The bundle may be null, and it is passed on unchanged to the base onCreate.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint aspectJoinPoint = (JoinPoint) state[2];
        LogoutDialog.initDialog(_this, savedInstanceState, aspectJoinPoint);
        return null;
    }
}
