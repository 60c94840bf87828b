/*
 * Lets around advice proceed into MaintenanceFragment.noticeBody with the fragment, the String in
 * slot 1 and the join point from state, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenanceNoticeCall extends AroundClosure {

    public MaintenanceNoticeCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaintenanceFragment.noticeBody((MaintenanceFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
