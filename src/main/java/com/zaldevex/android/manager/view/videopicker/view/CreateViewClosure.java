/*
 * Wraps PreviewFragment.inflateView as an around closure. The state order is fragment, inflater,
 * container, saved state and join point, and it must match the array onCreateView builds. The
 * inflated view is returned.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateViewClosure extends AroundClosure {
    public CreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreviewFragment.inflateView((PreviewFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
