/*
 * Around closure for CommonTitleBar's init. run ignores its argument, unpacks the bar, Context,
 * AttributeSet and JoinPoint in the order init packed them, calls initFromAttributes and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleBarInitClosure extends AroundClosure {
    public TitleBarInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] tempState = this.state;
        CommonTitleBar.initFromAttributes((CommonTitleBar) tempState[0],
                (Context) tempState[1], (AttributeSet) tempState[2], (JoinPoint) tempState[3]);
        return null;
    }
}
