/*
 * Lets TraceAspect's around advice resume a ToastManage.s call by replaying its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastManage$AjcClosure1 extends AroundClosure {
    public ToastManage$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The state order matches the array built in ToastManage.s (context, message, join point),
        // and the objArr argument goes unused.
        ToastManage.s_aroundBody0((Context) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
