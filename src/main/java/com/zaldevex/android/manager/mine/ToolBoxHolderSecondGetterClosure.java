package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * An AspectJ around-closure for a PCF_ToolBoxAdapter.ViewHolder getter. Its run method calls
 * secondGetterBody with the captured holder and join point and returns that value.
 */
public class ToolBoxHolderSecondGetterClosure extends AroundClosure {
    public ToolBoxHolderSecondGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_ToolBoxAdapter.ViewHolder.secondGetterBody((PCF_ToolBoxAdapter.ViewHolder) state[0], (JoinPoint) state[1]);
    }
}
