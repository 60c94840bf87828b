/*
 * Closure for around advice whose state holds a View and then the JoinPoint. run returns whatever
 * BitmapUtils.fromView produces for that view.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHelperClosure extends AroundClosure {

    public ViewHelperClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        View view = (View) state[0];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[1];
        return BitmapUtils.fromView(view, linkClosureAndJoinPoint);
    }
}
