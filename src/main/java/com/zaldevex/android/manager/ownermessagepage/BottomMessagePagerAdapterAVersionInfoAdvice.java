/*
 * Rebuilds the call to startUpdateService from four captured slots: the adapter, a
 * CommonAppVersion.VersionInfo, an UpdateVersionDialog, and the join point last.
 */
package com.zaldevex.android.manager.ownermessagepage;

import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.startUpdateService.
public class BottomMessagePagerAdapterAVersionInfoAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAVersionInfoAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Each cast throws ClassCastException if the slots are packed in another order, so the array
    // given to the constructor must keep this order.
    BottomMessagePagerAdapter.startUpdateService((BottomMessagePagerAdapter) state[0],
        (CommonAppVersion.VersionInfo) state[1], (UpdateVersionDialog) state[2], (JoinPoint) state[3]);
    return null;
  }
}
