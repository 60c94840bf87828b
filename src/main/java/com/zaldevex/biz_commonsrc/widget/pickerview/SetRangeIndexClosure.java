/*
 * Replays an OptionsPickerView.setRangeIndex call for TraceAspect's around advice. It unboxes the
 * three ints stored after the picker in order, passes the join point from state[4], and returns
 * null rather than any result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRangeIndexClosure extends AroundClosure {
    public SetRangeIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        int i = Conversions.intValue(state[1]);
        int j = Conversions.intValue(state[2]);
        int k = Conversions.intValue(state[3]);
        OptionsPickerView.setRangeIndex(picker, i, j, k, (JoinPoint) state[4]);
        return null;
    }
}
