/*
 * Around closure whose run ignores its arguments and forwards nine stored state slots to
 * RentLiveRoom.enterLiveRoomWithAttrs: the room, four Strings, two TXCloudVideoViews, the enter
 * callback, then the join point. A slot out of order fails its cast.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterLiveRoomWithAttrsCall extends AroundClosure
{
  public EnterLiveRoomWithAttrsCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.enterLiveRoomWithAttrs((RentLiveRoom)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.EnterLiveCallback)state[7], (JoinPoint)state[8]);
    return null;
  }
}
