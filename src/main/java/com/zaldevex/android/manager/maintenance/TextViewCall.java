/*
 * Around-advice closure: run casts state slot 1 to a TextView and passes it, with the adapter and
 * the join point, to textViewBody, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.widget.TextView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TextViewCall extends AroundClosure {
    public TextViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.textViewBody((IrregularDisplayNumAdapter) state[0], (TextView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
