/*
 * AspectJ around-closure that returns DragSuspensionWindowUtil.getDragView's result for the
 * captured activity, so the advice can pass that view back to its caller.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperActivityClosureSix extends AroundClosure{
    public DragHelperActivityClosureSix(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return DragSuspensionWindowUtil.getDragView((Activity) state[0], (JoinPoint) state[1]);
    }
}
