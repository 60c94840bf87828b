/*
 * Returns the value of RecommendCodeFragment.inflateQrCodeView for the fragment, LayoutInflater,
 * ViewGroup, Bundle and join point read from state slots 0 to 4. That value becomes the closure's
 * result; run's arguments are ignored.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeCreateViewClosure extends AroundClosure {

    public RecommendCodeCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecommendCodeFragment.inflateQrCodeView((RecommendCodeFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
