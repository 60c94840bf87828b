/*
 * Unpacks the state array that KeyboardUtil.getEmotDrawable builds (context, text, boxed scale,
 * join point) and passes it to KeyboardUtil.doGetEmotDrawable, whose drawable becomes the advised
 * call's result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EmotDrawableClosure extends AroundClosure {
    public EmotDrawableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Context context = (Context) this.state[0];
        String text = (String) this.state[1];
        float scale = Conversions.floatValue(this.state[2]);
        JoinPoint aspectedJp = (JoinPoint) this.state[3];
        return KeyboardUtil.doGetEmotDrawable(context, text, scale, aspectedJp);
    }
}
