/*
 * Returns RecommendCodeFragment.setClipboardManager's result for the fragment, ClipboardManager
 * and join point in state slots 0, 1 and 2. The arguments passed to run are not used.
 */
package com.zaldevex.android.manager.recommend;

import android.content.ClipboardManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeClipboardClosure extends AroundClosure {

    public RecommendCodeClipboardClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecommendCodeFragment.setClipboardManager((RecommendCodeFragment) state[0], (ClipboardManager) state[1], (JoinPoint) state[2]);
    }
}
