/*
 * Replays an OptionsPickerView.setLists call for TraceAspect's around advice. It takes the picker,
 * two raw Lists and the join point from state in that order, and returns null afterwards.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetListsClosure extends AroundClosure {
    public SetListsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionsPickerView picker = (OptionsPickerView) state[0];
        List list1 = (List) state[1];
        List list2 = (List) state[2];
        OptionsPickerView.setLists(picker, list1, list2, (JoinPoint) state[3]);
        return null;
    }
}
