/*
 * Carries MyScanCodeEmptyActivity.fetchAccessToken through around advice. run ignores its
 * argument, passes the activity, two Strings and the JoinPoint from state slots 0 to 3, and
 * returns null.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanEmptyStringsClosure extends AroundClosure {
    public ScanEmptyStringsClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        MyScanCodeEmptyActivity.fetchAccessToken((MyScanCodeEmptyActivity) array[0], (String) array[1], (String) array[2], (JoinPoint) array[3]);
        return null;
    }
}
