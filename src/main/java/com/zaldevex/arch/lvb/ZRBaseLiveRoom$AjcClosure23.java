/*
 * Carries the room, group id, member list, callback and join point from getGroupMembersInfo; run
 * casts the list to a raw List, so its element type is not checked here, and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure23 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure23(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.getGroupMembersInfoBody((ZRBaseLiveRoom) state[0], (String) state[1], (List) state[2], (RentLiveCallbacks.GetGroupMembersListCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
