/*
 * Lets around advice proceed into NewsPagerAdapter.startAppUpdate.
 */
package com.zaldevex.android.manager.message;

import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVersionInfoListVoidAdvice extends AroundClosure {
    public NewsPagerAdapterVersionInfoListVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The order of state slots is fixed: slot 0 holds the adapter, slot 1 a
        // CommonAppVersion.VersionInfo, slot 2 an UpdateVersionDialog and slot 3 the JoinPoint.
        // The void call makes run return null.
        NewsPagerAdapter.startAppUpdate((NewsPagerAdapter) state[0], (CommonAppVersion.VersionInfo) state[1],
                (UpdateVersionDialog) state[2], (JoinPoint) state[3]);
        return null;
    }
}
