/*
 * Lets TraceAspect's around advice, when it proceeds, read a LogoutDialog's activity by running
 * the static getActivity accessor with the state that accessActivity captured.
 */
package com.zaldevex.android.manager.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActivityClosure extends AroundClosure {

    public GetActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        // The state holds the dialog first and the join point last, and the arguments passed to
        // run are not read.
        Object[] state = this.state;
        LogoutDialog _this = (LogoutDialog) state[0];
        JoinPoint aspectJoinPoint = (JoinPoint) state[1];
        return LogoutDialog.getActivity(_this, aspectJoinPoint);
    }
}
