/*
 * Replays BottomSelectorAdapter.bindItemView as an AspectJ around closure, passing the adapter,
 * view holder and meter item captured at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class BottomSelectorAdapterCallWithMeter extends org.aspectj.runtime.internal.AroundClosure {
  public BottomSelectorAdapterCallWithMeter(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The order is fixed: adapter, BaseViewHolder, SingleMeterBean.MeterList, then the join point
    // last.
    com.zaldevex.android.manager.maintenance.BottomSelectorAdapter.bindItemView((com.zaldevex.android.manager.maintenance.BottomSelectorAdapter) state[0], (com.chad.library.adapter.base.viewholder.BaseViewHolder) state[1], (com.zaldevex.android.manager.bean.SingleMeterBean.MeterList) state[2], (org.aspectj.lang.JoinPoint) state[3]);
    return null;
    
  }
}
