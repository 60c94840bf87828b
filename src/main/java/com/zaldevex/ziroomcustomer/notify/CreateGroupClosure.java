/*
 * Wraps one createNotificationGroup call for TraceAspect's around advice; state holds the
 * NotificationManager, group id and name, channel id and name, then the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.app.NotificationManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateGroupClosure extends AroundClosure {
  public CreateGroupClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // These indexes must match the array order built in createGroup; a shift would fail a cast or
    // swap a name with an id.
    Object[] state = this.state;
    NotificationManager nm = (NotificationManager) state[0];
    String groupID = (String) state[1];
    String groupName = (String) state[2];
    String channelID = (String) state[3];
    String channelName = (String) state[4];
    JoinPoint joinPoint = (JoinPoint) state[5];
    NotifyModuleLifecycle.createNotificationGroup(nm, groupID, groupName, channelID, channelName, joinPoint);
    return null;
  }
}
