/*
 * Wraps the static PreviewFragment.createInstance as an around closure. There is no fragment slot,
 * so state holds only media, label and join point, and the new fragment is returned.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import com.zaldevex.android.manager.view.videopicker.entity.Media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewInstanceClosure extends AroundClosure {
    public NewInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreviewFragment.createInstance((Media) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
