/*
 * Closure built by onImageLongClick: run casts state slot 1 to ImageViewHolder, passes it with the
 * adapter and join point to imageLongClickAdvice, and returns null as that body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageLongClickClosure extends AroundClosure {
    public ImageLongClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        DefaultExtMessageAdapter.imageLongClickAdvice((DefaultExtMessageAdapter) this.state[0], (MessageAdapter.ImageViewHolder) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
