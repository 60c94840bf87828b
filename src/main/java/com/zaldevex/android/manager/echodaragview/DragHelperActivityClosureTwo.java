/*
 * AspectJ around-closure that calls DragSuspensionWindowUtil.removeDragView with the captured
 * activity and join point, and returns null because the target returns nothing.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperActivityClosureTwo extends AroundClosure{
    public DragHelperActivityClosureTwo(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.removeDragView((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
