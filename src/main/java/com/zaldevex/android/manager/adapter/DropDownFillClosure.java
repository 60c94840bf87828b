/*
 * Closure built by DropDownKeyValueAdapter.bindView. State holds the adapter, the boxed position,
 * the row's DropDownViewHolder and the join point, in that order. run unboxes the position with
 * Conversions.intValue, calls updateRow and returns null.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DropDownFillClosure extends AroundClosure {
    public DropDownFillClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        DropDownKeyValueAdapter adapter = (DropDownKeyValueAdapter) state[0];
        int intValue = Conversions.intValue(state[1]);
        DropDownKeyValueAdapter.DropDownViewHolder dropDownViewHolder = (DropDownKeyValueAdapter.DropDownViewHolder) state[2];
        DropDownKeyValueAdapter.updateRow(adapter, intValue, dropDownViewHolder, (JoinPoint) state[3]);
        return null;
    }
}
