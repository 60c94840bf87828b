/*
 * An AspectJ around-closure that replays an update download call. Its run method unpacks fragment,
 * CommonAppVersion.VersionInfo, UpdateVersionDialog and join point from state, in that slot order.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterVersionUpdateClosure extends AroundClosure {
    public PersonalCenterVersionUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must match how state was packed, and run's args are ignored. Null is returned
        // whatever downloadUpdateAdvice does.
        PersonalCenterFragment.downloadUpdateAdvice((PersonalCenterFragment) state[0], (CommonAppVersion.VersionInfo) state[1], (UpdateVersionDialog) state[2], (JoinPoint) state[3]);
        return null;
    }
}
