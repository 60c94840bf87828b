/*
 * Defers a TitleBar.initBody call until an AspectJ around advice runs this closure with the stored
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleBarAdviceClosure extends AroundClosure {

    public TitleBarAdviceClosure(Object[] sArgs) {
        super(sArgs);
    }

    @Override
    public Object run(Object[] sArgs) {
        // Slots hold the title bar, its context and the join point, cast in that order; null is
        // returned.
        Object[] state = this.state;
        TitleBar.initBody((TitleBar) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
