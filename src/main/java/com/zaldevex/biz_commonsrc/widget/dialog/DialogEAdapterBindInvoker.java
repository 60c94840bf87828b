/*
 * Defers the call B_F_Dialog_E.DialogEAdapter.bindItem inside an AspectJ around-closure. When
 * advice proceeds, run makes the call with the captured state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogEAdapterBindInvoker extends AroundClosure {
    public DialogEAdapterBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is adapter, ViewHolder, object, boxed number and JoinPoint. The number is
        // converted to int. The bound method returns nothing, so run returns null.
        B_F_Dialog_E.DialogEAdapter.bindItem((B_F_Dialog_E.DialogEAdapter) state[0], (ViewHolder) state[1], state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
