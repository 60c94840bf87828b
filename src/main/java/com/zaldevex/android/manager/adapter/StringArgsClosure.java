/*
 * Wraps a MainLockShortcutDialogAdapter.formatDate call as an AspectJ around-closure. Run reads
 * adapter, three Strings and JoinPoint from state indexes 0 to 4 and returns formatDate's result.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringArgsClosure extends AroundClosure {
    public StringArgsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainLockShortcutDialogAdapter.formatDate((MainLockShortcutDialogAdapter) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
