/*
 * Replays the captured array into ZraMainActivity.aroundShowFragment when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeFragment extends AroundClosure {
  public ZraInvokeFragment(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots are activity, Fragment, String, JoinPoint; a mismatched slot throws
    // ClassCastException.
    ZraMainActivity.aroundShowFragment(((ZraMainActivity)that), (Fragment)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
