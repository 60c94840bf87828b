/*
 * An AspectJ around-closure for date row clicks. run unpacks {adapter, bean, view, JoinPoint},
 * calls DateAdapter.onItemClick_aroundBody, and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateItemClickClosure extends AroundClosure {
    public DateItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAdapter.onItemClick_aroundBody((DateAdapter) state[0], (PickerDateBean) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
