/*
 * Runs WorkOrderManagerActivity.requestTeamStatistics when around advice proceeds, with the
 * activity in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderManagerActivityStatisticsRequestCall extends AroundClosure {
   public WorkOrderManagerActivityStatisticsRequestCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderManagerActivity.requestTeamStatistics((WorkOrderManagerActivity)state[0], (JoinPoint)state[1]);
      // requestTeamStatistics returns nothing, so proceed yields null.
      return null;
   }
}
