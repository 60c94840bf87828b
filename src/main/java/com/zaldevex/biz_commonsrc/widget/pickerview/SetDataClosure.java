/*
 * Replays an OptionsPickerView.setData call for TraceAspect's around advice. It takes the picker,
 * three raw Lists and the join point from state in that order, and returns null afterwards.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDataClosure extends AroundClosure {
    public SetDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        List list1 = (List) state[1];
        List list2 = (List) state[2];
        List list3 = (List) state[3];
        OptionsPickerView.setData(picker, list1, list2, list3, (JoinPoint) state[4]);
        return null;
    }
}
