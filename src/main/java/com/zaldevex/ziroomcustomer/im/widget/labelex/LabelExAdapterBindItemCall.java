/*
 * Deferred call to LabelExAdapter.handleItemClick, run when around advice proceeds; state carries
 * adapter, item, boxed int, view and join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.bean.SelectableItem;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterBindItemCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterBindItemCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A wrong type in any slot fails with ClassCastException at these casts, before the target
      // method runs.
      LabelExAdapter.handleItemClick((LabelExAdapter)state[0], (SelectableItem)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (View)state[3], (JoinPoint)state[4]);
      return null;
   }
}
