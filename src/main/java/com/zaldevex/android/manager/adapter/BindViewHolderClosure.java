/*
 * Wraps a MainLockShortcutDialogAdapter.bindViewHolder call as an AspectJ around-closure. Run
 * reads adapter, MyViewHolder, boxed position and JoinPoint from state indexes 0 to 3, unboxes the
 * position and returns null.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialogAdapter.bindViewHolder((MainLockShortcutDialogAdapter) state[0], (MainLockShortcutDialogAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
