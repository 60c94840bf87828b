/*
 * Carries the escape captured by UnicodeUtil.unicode2String and returns the character string built
 * by unicode2StringBody when the closure is run.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of UnicodeUtil.unicode2String. */
public class Unicode2StringClosure extends AroundClosure {
    public Unicode2StringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Malformed input throws from the body straight through run.
        return UnicodeUtil.unicode2StringBody((String) state[0], (JoinPoint) state[1]);
    }
}
