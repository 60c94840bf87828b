/*
 * Closure used by PhotoStack.removeImage: state holds the PhotoStack, the image path and the
 * JoinPoint, and run boxes the boolean from PhotoStack.deleteFile so that removeImage can unbox
 * it.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteImageClosure extends AroundClosure {

    public DeleteImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PhotoStack.deleteFile((PhotoStack) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
