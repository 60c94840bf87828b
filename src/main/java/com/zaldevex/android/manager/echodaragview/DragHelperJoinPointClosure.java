/*
 * AspectJ around-closure whose only captured value is the join point, which it passes to
 * DragSuspensionWindowUtil.destroy before returning null.
 */
package com.zaldevex.android.manager.echodaragview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperJoinPointClosure extends AroundClosure{
    public DragHelperJoinPointClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.destroy((JoinPoint) state[0]);
        return null;
    }
}
