/*
 * Carries a Context, a Bundle and a join point captured at construction into around advice, which
 * later runs the bundle advice body with them.
 */
package com.zaldevex.android.manager.echodaragview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BundleAdviceClosure extends AroundClosure {
    public BundleAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] targets = this.state;
        // Slot order must match construction order, or a cast here throws ClassCastException.
        DragSuspensionWindowUtil.bundleAdviceBody((Context) targets[0], (Bundle) targets[1], (JoinPoint) targets[2]);
        return null;
    }
}
