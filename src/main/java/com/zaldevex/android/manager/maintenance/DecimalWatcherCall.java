/*
 * Around-advice closure for DecimalTextWatcher. run unboxes state slots 2 to 4 back to ints and
 * passes them, with the watcher, the text and the join point, to its onTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DecimalWatcherCall extends AroundClosure {
    public DecimalWatcherCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.DecimalTextWatcher.onTextChangedBody((IrregularDisplayNumAdapter.DecimalTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
