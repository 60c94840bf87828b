/*
 * Replays an OptionsPickerView.setRange call for TraceAspect's around advice. It unboxes the two
 * ints stored after the picker, passes the join point last, and returns null rather than any
 * result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRangeClosure extends AroundClosure {
    public SetRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        int i = Conversions.intValue(state[1]);
        int j = Conversions.intValue(state[2]);
        OptionsPickerView.setRange(picker, i, j, (JoinPoint) state[3]);
        return null;
    }
}
