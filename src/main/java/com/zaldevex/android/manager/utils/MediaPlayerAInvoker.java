/*
 * Closure that replays a captured AlarmTools call by passing the stored MediaPlayer and JoinPoint
 * to AlarmTools.setPlayer_aroundBody28 and returning what that call returns.
 */
package com.zaldevex.android.manager.utils;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaPlayerAInvoker extends AroundClosure {
   public MediaPlayerAInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return AlarmTools.setPlayer_aroundBody28((MediaPlayer)state[0], (JoinPoint)state[1]);
   }
}
