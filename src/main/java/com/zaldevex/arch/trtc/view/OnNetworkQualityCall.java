/*
 * AspectJ around closure: run() passes the captured activity, a TRTCCloudDef.TRTCQuality, an
 * ArrayList and the JoinPoint to ZryTRTCBaseActivity.onNetworkQuality_aroundBody136.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class OnNetworkQualityCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnNetworkQualityCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // ArrayList is cast raw, so its element type is not checked here.
    ZryTRTCBaseActivity.onNetworkQuality_aroundBody136((ZryTRTCBaseActivity)state[0], (TRTCCloudDef.TRTCQuality)state[1], (ArrayList)state[2], (JoinPoint)state[3]);
    return null;
  }
}
