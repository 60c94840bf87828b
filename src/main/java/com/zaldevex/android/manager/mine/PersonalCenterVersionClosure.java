/*
 * An AspectJ around-closure that passes the captured fragment, a CommonAppVersion.VersionInfo and
 * the join point to showUpdateDialogAdvice when the advice proceeds. Its run method ignores args
 * and returns null.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.bean.CommonAppVersion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterVersionClosure extends AroundClosure {
    public PersonalCenterVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.showUpdateDialogAdvice((PersonalCenterFragment) state[0], (CommonAppVersion.VersionInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
