/*
 * Lets around advice proceed into PhotosManager key-down handling; state holds the manager, the
 * key code boxed as an object, the KeyEvent and the join point.
 */
package com.zaldevex.android.manager.photo;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotosManagerKeyEventCallAdvice extends AroundClosure {
    public PhotosManagerKeyEventCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the key code on the way in, and booleanObject boxes the
        // handled flag on the way out.
        return Conversions.booleanObject(PhotosManager.onKeyDownBody((PhotosManager) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
