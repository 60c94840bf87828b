package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * An AspectJ around-closure for a PCF_ToolBoxAdapter.ViewHolder getter. Its run method calls
 * thirdGetterBody with the captured holder and join point and returns that value.
 */
public class ToolBoxHolderThirdGetterClosure extends AroundClosure {
    public ToolBoxHolderThirdGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_ToolBoxAdapter.ViewHolder.thirdGetterBody((PCF_ToolBoxAdapter.ViewHolder) state[0], (JoinPoint) state[1]);
    }
}
