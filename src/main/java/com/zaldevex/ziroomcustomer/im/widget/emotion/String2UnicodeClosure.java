/*
 * Carries the text captured by UnicodeUtil.string2Unicode and returns the escaped string from
 * string2UnicodeBody when the closure is run.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of UnicodeUtil.string2Unicode. */
public class String2UnicodeClosure extends AroundClosure {
    public String2UnicodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null text fails inside the body with NullPointerException.
        return UnicodeUtil.string2UnicodeBody((String) state[0], (JoinPoint) state[1]);
    }
}
