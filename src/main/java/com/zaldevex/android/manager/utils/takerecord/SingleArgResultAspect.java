/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * ToolBoxEntry.getRoleDialog's result.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleArgResultAspect extends AroundClosure {
    public SingleArgResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The only captured value is the JoinPoint at index 0, with no target object ahead of it.
        return ToolBoxEntry.getRoleDialog((JoinPoint) state[0]);
    }
}
