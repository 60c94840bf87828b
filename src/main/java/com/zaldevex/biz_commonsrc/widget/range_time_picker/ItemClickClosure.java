/*
 * Replays a saved call into TimeAdapter.onItemClick_aroundBody with the adapter, bean, view and
 * join point taken from the state array.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ItemClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is not read; only the constructor's state array supplies values.
        TimeAdapter.onItemClick_aroundBody((TimeAdapter)state[0], (PickerTimeBean)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
