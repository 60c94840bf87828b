/*
 * Binds the six TextView fields of a NewSignAdapter.MyViewHolder to views looked up by id in a row
 * layout, and later clears them. The constructor does every lookup at once through
 * Utils.findRequiredViewAsType, so a view that is missing or has the wrong type fails when the row
 * is bound, not when it is first used. unbind does not clear fields directly: it builds a join
 * point from the static part prepared in the static block and passes it to TraceAspect's around
 * advice.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewSignAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Built once in the static initializer; each unbind call pairs it with this instance through
   * Factory.makeJP.
   */
  private static JoinPoint.StaticPart unbindPoint = null;

  /**
   * Set to null once bindings are cleared, which marks this binding as used up.
   */
  private NewSignAdapter.MyViewHolder target;

  public NewSignAdapter$MyViewHolder_ViewBinding(NewSignAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tvCustomerState, "field 'tvCustomerState'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contractCode, "field 'contractCode'", TextView.class);
    target.tvHandOver = Utils.findRequiredViewAsType(source, R.id.tvHandOver, "field 'tvHandOver'", TextView.class);
    target.tvContractCustomer = Utils.findRequiredViewAsType(source, R.id.tvContractCustomer, "field 'tvContractCustomer'", TextView.class);
  }

  @Override
  public void unbind() {
    try {
      final JoinPoint fjp = Factory.makeJP(unbindPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      // The closure carries this binding and its join point; what runs inside is decided by
      // TraceAspect.
      aspect.around(new NewSignViewHolderUnbindClosure(new Object[]{this, fjp}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Lets any Throwable from the advice, checked or not, leave unbind even though unbind
      // declares no throws.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Takes the binding explicitly instead of using this; a second call finds target already null
   * and throws IllegalStateException.
   */
  final static void clearBindings(NewSignAdapter$MyViewHolder_ViewBinding ajc$this, JoinPoint thisJoinPoint) {
    NewSignAdapter.MyViewHolder target = ajc$this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above reject any later call.
    ajc$this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerState = null;
    target.address = null;
    target.contractCode = null;
    target.tvHandOver = null;
    target.tvContractCustomer = null;
  }

  // Rethrows whatever the advice throws without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    Factory ajc$jpf = new Factory("NewSignAdapter$MyViewHolder_ViewBinding.java", NewSignAdapter$MyViewHolder_ViewBinding.class);

    // Describes the execution of unbind, a void method of this class with no parameters, for use
    // by makeJP.
    unbindPoint = ajc$jpf.makeSJP("method-execution", ajc$jpf.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.searchadapter.NewSignAdapter$MyViewHolder_ViewBinding", "", "", "", "void"), 32);
  }
}
