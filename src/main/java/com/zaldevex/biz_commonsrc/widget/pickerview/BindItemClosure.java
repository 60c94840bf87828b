/*
 * Replays an OptionsPickerBuilder.bindItem call for TraceAspect's around advice, unboxing the int
 * from state and handing bindItem's result back to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindItemClosure extends AroundClosure {
    public BindItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The expected state order is the builder, the boxed int, the CustomLayoutCallback, then
        // the join point.
        OptionsPickerView.OptionsPickerBuilder builder = (OptionsPickerView.OptionsPickerBuilder) state[0];
        int i = Conversions.intValue(state[1]);
        CustomLayoutCallback callback = (CustomLayoutCallback) state[2];
        return OptionsPickerView.OptionsPickerBuilder.bindItem(builder, i, callback, (JoinPoint) state[3]);
    }
}
