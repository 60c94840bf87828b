/*
 * Forwards the IMInit, Application and JoinPoint held in state slots 0 to 2 to
 * IMInit.showLogoutDialogImpl when run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original logout dialog body.
public class ClosureShowLogoutDialog extends AroundClosure
{
  public ClosureShowLogoutDialog(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.showLogoutDialogImpl(
        (IMInit)state[0], (Application)state[1], 
        (JoinPoint)state[2]);
    // The target has no result, so run returns null.
    return null;
  }
}
