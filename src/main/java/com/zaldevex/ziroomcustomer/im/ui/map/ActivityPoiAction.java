/*
 * Closure that passes the captured activity, PoiInfo and join point to IMLocationActivity.poiBody,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.search.core.PoiInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPoiAction extends AroundClosure {
   public ActivityPoiAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must be ordered activity, PoiInfo, then join point; the args parameter is
      // ignored.
      IMLocationActivity.poiBody((IMLocationActivity)state[0],(PoiInfo)state[1],(JoinPoint)state[2]);
      return null;
   }
}
