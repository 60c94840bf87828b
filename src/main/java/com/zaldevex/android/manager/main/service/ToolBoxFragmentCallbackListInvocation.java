/*
 * AspectJ around-closure that delivers an int and a List to ToolBoxFragmentDataCallback.onSuccess
 * on the callback stored in slot 0.
 */
package com.zaldevex.android.manager.main.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToolBoxFragmentCallbackListInvocation extends AroundClosure {
    public ToolBoxFragmentCallbackListInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The int arrives boxed in slot 1 and is unboxed by Conversions.intValue. The List is cast
        // without type arguments.
        ToolBoxFragment.ToolBoxFragmentDataCallback.onSuccess((ToolBoxFragment.ToolBoxFragmentDataCallback)this.state[0], Conversions.intValue(this.state[1]), (List)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
