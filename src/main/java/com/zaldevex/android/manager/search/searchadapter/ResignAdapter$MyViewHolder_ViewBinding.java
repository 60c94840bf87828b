/*
 * Connects a ResignAdapter.MyViewHolder to the seven TextViews of its row layout and later clears
 * them. The constructor looks up each view by id in the source view and assigns it to the matching
 * holder field. unbind routes through TraceAspect's around advice, using a join point built from
 * the static part prepared at class load, and unbindBody does the clearing. Unbinding works only
 * once: it nulls the stored target, so a second call throws.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ResignAdapter$MyViewHolder_ViewBinding implements Unbinder {
   /**
    * Held only until unbind; null marks the binding as already cleared.
    */
   private ResignAdapter.MyViewHolder target;

   private static final org.aspectj.lang.JoinPoint.StaticPart unbindStaticPart;

   static {
      // Builds the join-point static part once per class load, so each unbind call reuses it and
      // only creates its own per-call join point.
      Factory factory = new Factory("ResignAdapter$MyViewHolder_ViewBinding.java", ResignAdapter$MyViewHolder_ViewBinding.class);
      unbindStaticPart = factory.makeSJP("method-execution", factory
              .makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter$MyViewHolder_ViewBinding", "", "", "", "void"), 33);
   }

   public ResignAdapter$MyViewHolder_ViewBinding(ResignAdapter.MyViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent from source or the view is not a TextView; the
      // quoted string names the field in that error message.
      target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
      target.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tv_customer_state, "field 'tvCustomerState'", TextView.class);
      target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
      target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
      target.type = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'type'", TextView.class);
      target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
      target.tvContractCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contract_customer, "field 'tvContractCustomer'", TextView.class);
   }

   /**
    * Nulls the stored target before clearing the fields, so a repeated call finds null and throws
    * instead of clearing twice.
    */
   static final void unbindBody(ResignAdapter$MyViewHolder_ViewBinding binding, JoinPoint point) {
      ResignAdapter.MyViewHolder target = binding.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         binding.target = null;
         target.tvCustomerName = null;
         target.tvCustomerState = null;
         target.address = null;
         target.time = null;
         target.type = null;
         target.lastTime = null;
         target.tvContractCustomer = null;
      }
   }

   // Runs the unbinding through TraceAspect's around advice
   @Override
   public void unbind() {
      try {
         org.aspectj.lang.JoinPoint point = Factory.makeJP(unbindStaticPart, this, this);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{this, point};
         aspect.around((new ResignViewHolderUnbindClosure(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
