/*
 * Closure whose run invokes NewMainActivity.initDataBody with the captured activity and JoinPoint;
 * it returns null and ignores argArray.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityVoidHCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityVoidHCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.initDataBody(((NewMainActivity) this.state[0]), ((org.aspectj.lang.JoinPoint) this.state[1]));
        return null;
    }
}
