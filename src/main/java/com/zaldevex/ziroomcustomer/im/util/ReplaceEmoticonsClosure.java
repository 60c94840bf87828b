/*
 * Carries the five-slot state from KeyboardUtil.replaceEmoticons: context, editable, boxed start
 * and count, and the join point. It calls doReplaceEmoticons with them, and the indexes must stay
 * in step with that array's order. It returns null because the advised method is void.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;
import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplaceEmoticonsClosure extends AroundClosure {
    public ReplaceEmoticonsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Context context = (Context) this.state[0];
        Editable editable = (Editable) this.state[1];
        int start = Conversions.intValue(this.state[2]);
        int count = Conversions.intValue(this.state[3]);
        JoinPoint aspectedJp = (JoinPoint) this.state[4];
        KeyboardUtil.doReplaceEmoticons(context, editable, start, count, aspectedJp);
        return null;
    }
}
