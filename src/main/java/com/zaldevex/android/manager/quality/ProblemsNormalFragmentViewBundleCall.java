/*
 * Replays ProblemsNormalFragment.onViewCreatedBody with the captured fragment, View, Bundle and
 * JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentViewBundleCall extends AroundClosure {

    public ProblemsNormalFragmentViewBundleCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are fragment, View, Bundle and JoinPoint; a type mismatch in any slot
        // throws ClassCastException at the cast.
        ProblemsNormalFragment.onViewCreatedBody((ProblemsNormalFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
