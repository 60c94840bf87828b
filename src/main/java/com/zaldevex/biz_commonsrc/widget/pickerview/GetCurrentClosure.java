/*
 * Lets TraceAspect's around advice proceed into OptionsPickerBuilder.getCurrent, holding the
 * builder at state[0] and the join point at state[1], and returns getCurrent's result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCurrentClosure extends AroundClosure {
    public GetCurrentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView.OptionsPickerBuilder builder = (OptionsPickerView.OptionsPickerBuilder) state[0];
        return OptionsPickerView.OptionsPickerBuilder.getCurrent(builder, (JoinPoint) state[1]);
    }
}
