/*
 * Lets around advice proceed to NewMainActivity.onNoticeEventBody with the captured activity,
 * NoticeEvent and JoinPoint; argArray is not read and run returns null.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityBTypeCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityBTypeCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onNoticeEventBody(((NewMainActivity) this.state[0]), ((com.common.bus.event.NoticeEvent) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
