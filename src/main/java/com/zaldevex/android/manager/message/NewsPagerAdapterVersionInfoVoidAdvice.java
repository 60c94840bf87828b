/*
 * Around-closure for NewsPagerAdapter.showUpdateDialog. It passes the adapter, the
 * CommonAppVersion.VersionInfo and the JoinPoint from state slots 0 to 2, and returns null because
 * the method produces no value.
 */
package com.zaldevex.android.manager.message;

import com.zaldevex.android.manager.bean.CommonAppVersion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVersionInfoVoidAdvice extends AroundClosure {
    public NewsPagerAdapterVersionInfoVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.showUpdateDialog((NewsPagerAdapter) state[0], (CommonAppVersion.VersionInfo) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
