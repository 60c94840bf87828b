/*
 * Serves as the body that TraceAspect's around advice runs when accessCount proceeds: it reads the
 * dialog's mode through getCount and returns it boxed.
 */
package com.zaldevex.android.manager.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetCountClosure extends AroundClosure {

    public GetCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutDialog _this = (LogoutDialog) state[0];
        JoinPoint aspectJoinPoint = (JoinPoint) state[1];
        // The value is boxed because run returns Object, and accessCount unboxes the advice result
        // again with Conversions.intValue.
        return Conversions.intObject(LogoutDialog.getCount(_this, aspectJoinPoint));
    }
}
