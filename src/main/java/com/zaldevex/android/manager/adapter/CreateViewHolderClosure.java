/*
 * Wraps a MainLockShortcutDialogAdapter.createViewHolder call as an AspectJ around-closure. Run
 * reads adapter, parent ViewGroup, boxed view type and JoinPoint from state indexes 0 to 3 and
 * returns the created holder.
 */
package com.zaldevex.android.manager.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainLockShortcutDialogAdapter.createViewHolder((MainLockShortcutDialogAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
