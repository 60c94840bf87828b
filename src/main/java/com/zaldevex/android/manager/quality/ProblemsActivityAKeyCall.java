/*
 * Around closure that passes a captured int key code and KeyEvent to
 * ProblemsActivity.handleKeyDown and returns its boolean boxed as an Object.
 */
package com.zaldevex.android.manager.quality;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityAKeyCall extends AroundClosure
{
    public ProblemsActivityAKeyCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slot 1 is the boxed int, slot 2 the KeyEvent and slot 3 the join point.
        int i = Conversions.intValue(values[1]);
        KeyEvent keyevent = (KeyEvent)values[2];
        JoinPoint joinpoint = (JoinPoint)values[3];
        return Conversions.booleanObject(ProblemsActivity.handleKeyDown((ProblemsActivity)target, i, keyevent, joinpoint));
    }
}
