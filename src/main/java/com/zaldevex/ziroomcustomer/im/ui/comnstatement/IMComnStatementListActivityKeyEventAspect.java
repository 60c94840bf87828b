/*
 * Invokes IMComnStatementListActivity.handleKeyDown for around advice, unboxing the key code and
 * boxing the boolean result so the advice can return it.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityKeyEventAspect extends AroundClosure {
    public IMComnStatementListActivityKeyEventAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, boxed key code, KeyEvent, JoinPoint. The boolean comes back
        // boxed through Conversions.booleanObject.
        return Conversions.booleanObject(IMComnStatementListActivity.handleKeyDown((IMComnStatementListActivity) state[0],
                Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
