/*
 * Defers the call B_F_Dialog_F.DialogEAdapter.convertItemText inside an AspectJ around-closure.
 * When advice proceeds, run makes the call with the values captured in the state array.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogEAdapterBindHolderInvoker extends AroundClosure {
    public DialogEAdapterBindHolderInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots must hold, in order, the adapter, the ViewHolder, an object, a boxed
        // number (unboxed to int by Conversions.intValue) and the JoinPoint. Any other order fails
        // a cast.
        B_F_Dialog_F.DialogEAdapter.convertItemText((B_F_Dialog_F.DialogEAdapter) state[0], (ViewHolder) state[1], state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
