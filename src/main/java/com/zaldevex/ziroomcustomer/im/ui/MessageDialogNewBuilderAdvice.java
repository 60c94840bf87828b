/*
 * Closure whose run calls MessageDialog.newBuilderBody with the stored context and join point and
 * returns the new builder to the around call.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageDialogNewBuilderAdvice extends AroundClosure {
    public MessageDialogNewBuilderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageDialog.newBuilderBody((Context) state[0], (JoinPoint) state[1]);
    }
}
