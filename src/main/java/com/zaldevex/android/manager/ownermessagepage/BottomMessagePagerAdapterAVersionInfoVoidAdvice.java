/*
 * Feeds the adapter, the version info at index 1 and the join point at index 2 into
 * showUpdateDialogBody, then hands null back to the advice.
 */
package com.zaldevex.android.manager.ownermessagepage;

import com.zaldevex.android.manager.bean.CommonAppVersion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.showUpdateDialogBody.
public class BottomMessagePagerAdapterAVersionInfoVoidAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAVersionInfoVoidAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike the four-slot startUpdateService closure, this one carries no dialog, so the join
    // point sits at index 2.
    BottomMessagePagerAdapter.showUpdateDialogBody((BottomMessagePagerAdapter) state[0],
        (CommonAppVersion.VersionInfo) state[1], (JoinPoint) state[2]);
    return null;
  }
}
