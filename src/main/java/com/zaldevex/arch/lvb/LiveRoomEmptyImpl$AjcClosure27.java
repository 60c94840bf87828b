/*
 * Closure for the enterLive variant with four strings, two video views and an enter callback; run
 * calls the static body with them.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure27 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure27(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Nine slots are read, so the stored array needs at least nine entries or indexing throws.
     LiveRoomEmptyImpl.enterLive_aroundBody26((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.EnterLiveCallback)state[7], (JoinPoint)state[8]);
    return null;
  }
}
