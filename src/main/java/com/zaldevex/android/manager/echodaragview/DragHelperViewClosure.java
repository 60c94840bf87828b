/*
 * AspectJ around-closure that calls DragSuspensionWindowUtil.setDragEnabled with the view, the
 * flag unboxed from slot 1 by Conversions.booleanValue, and the join point, then returns null.
 */
package com.zaldevex.android.manager.echodaragview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperViewClosure extends AroundClosure{
    public DragHelperViewClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.setDragEnabled((View) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
