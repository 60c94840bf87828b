package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * An AspectJ around-closure for a PCF_ToolBoxAdapter getter. Its run method calls firstGetterBody
 * with the captured adapter and join point and returns that value.
 */
public class ToolBoxAdapterFirstGetterClosure extends AroundClosure {
    public ToolBoxAdapterFirstGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PCF_ToolBoxAdapter.firstGetterBody((PCF_ToolBoxAdapter) state[0], (JoinPoint) state[1]);
    }
}
