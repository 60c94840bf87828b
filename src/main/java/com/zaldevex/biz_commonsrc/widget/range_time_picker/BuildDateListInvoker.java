/*
 * AspectJ around closure for initDateList: run takes the dialog from state slot 0 and the join
 * point from slot 1, calls buildDateList, and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildDateListInvoker extends AroundClosure {
    public BuildDateListInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RangeTimePickerDialog.buildDateList((RangeTimePickerDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
