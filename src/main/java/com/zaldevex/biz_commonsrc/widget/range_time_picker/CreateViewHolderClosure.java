/*
 * Holds a saved call to TimeAdapter.createViewHolder_aroundBody; unlike the void closures, run
 * returns that method's result to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class CreateViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back to the advice unchanged; slot 2 is the boxed int turned back into a
        // primitive.
        return TimeAdapter.createViewHolder_aroundBody((TimeAdapter)state[0], (ViewGroup)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
