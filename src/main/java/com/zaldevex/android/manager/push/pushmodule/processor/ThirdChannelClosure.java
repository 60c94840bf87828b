/*
 * Lets around advice proceed into ProcessorHelper.isThirdChannel, taking helper, channel and join
 * point from state slots 0 to 2 as thirdChannels stores them.
 */
package com.zaldevex.android.manager.push.pushmodule.processor;

import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ThirdChannelClosure extends AroundClosure {
    public ThirdChannelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        boolean third = ProcessorHelper.isThirdChannel((ProcessorHelper)state[0], (PushChannel)state[1], (JoinPoint)state[2]);
        // Boxed for the advice; thirdChannels unboxes it again.
        return Conversions.booleanObject(third);
    }
}
