/*
 * AspectJ around-closure for DragSuspensionWindowUtil.addDragViewAt, with the activity in slot 0,
 * a String in slot 1, two boxed ints in slots 2 and 3 unboxed by Conversions.intValue, and the
 * join point last.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperActivityClosureFive extends AroundClosure{
    public DragHelperActivityClosureFive(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.addDragViewAt((Activity) state[0], (String) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
