/*
 * AspectJ around-closure that calls DragSuspensionWindowUtil.hideDragView with the captured
 * activity and join point, and returns null because the target returns nothing.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperActivityClosureFour extends AroundClosure{
    public DragHelperActivityClosureFour(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.hideDragView((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
