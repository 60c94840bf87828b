/*
 * Wraps a call to BaseChatUIActivity.runAppendCommonLanguage in an AspectJ around-closure; run
 * restores the activity, a CommonLanguageBean and the JoinPoint from the three-slot state array
 * and passes them on.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatCommonLanguageHandler extends AroundClosure {

    public BaseChatCommonLanguageHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // The bean occupies state[1] and the JoinPoint moves to state[2]; a null bean survives the
        // cast and reaches the wrapped method as null.
        CommonLanguageBean commonLanguage = (CommonLanguageBean) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.runAppendCommonLanguage(activity, commonLanguage, joinPoint);
        return null;
    }
}
