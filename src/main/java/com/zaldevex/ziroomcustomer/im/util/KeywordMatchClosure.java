/*
 * Closure built by SpannableUtil.matcherKeyWordText. run reads the keyword, the text, the boxed
 * color and the JoinPoint from state slots 0 to 3, and returns the builder from
 * SpannableUtil.highlightKeywords.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeywordMatchClosure extends AroundClosure {

    public KeywordMatchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String keyword = (String) state[0];
        String schedule = (String) state[1];
        int color = Conversions.intValue(state[2]);
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[3];
        return SpannableUtil.highlightKeywords(keyword, schedule, color,linkClosureAndJoinPoint);
    }
}
