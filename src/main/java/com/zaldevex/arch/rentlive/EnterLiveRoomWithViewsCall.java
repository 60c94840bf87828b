/*
 * Around closure forwarding six stored state slots to RentLiveRoom.enterLiveRoomWithViews, in
 * order room, String, two TXCloudVideoViews, enter callback and join point. Run's own arguments
 * are not read, and it returns null.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterLiveRoomWithViewsCall extends AroundClosure
{
  public EnterLiveRoomWithViewsCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.enterLiveRoomWithViews((RentLiveRoom)state[0], (String)state[1], (TXCloudVideoView)state[2], (TXCloudVideoView)state[3], (IMLVBLiveRoomListener.EnterLiveCallback)state[4], (JoinPoint)state[5]);
    return null;
  }
}
