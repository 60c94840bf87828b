/*
 * Wraps PreviewFragment.buildUri as an around closure; getUri packs fragment, path and join point
 * into state in that order, and run casts them back in the same order.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildUriClosure extends AroundClosure {
    public BuildUriClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreviewFragment.buildUri((PreviewFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
