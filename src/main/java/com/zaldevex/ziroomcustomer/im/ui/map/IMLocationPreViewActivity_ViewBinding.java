/*
 * Binds five views of the location preview screen from a root view into the activity's fields and
 * clears them again on unbind. unbind wraps this binding and a join point, built once by the
 * static initializer, in a closure for TraceAspect's around advice; clearBindings holds the
 * clearing logic.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMLocationPreViewActivity_ViewBinding implements Unbinder {
  private IMLocationPreViewActivity target;

  public IMLocationPreViewActivity_ViewBinding(IMLocationPreViewActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public IMLocationPreViewActivity_ViewBinding(IMLocationPreViewActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    target.mStartLocationIv = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'mStartLocationIv'", ImageView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAddressNameTv'", TextView.class);
    target.mAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mAddressDetailTv'", TextView.class);
  }

    @Override
  public void unbind(){
      // The closure carries this binding and the join point; any Throwable from the advice is
      // rethrown unchecked, so unbind needs no throws clause.
      try{ JoinPoint jp = Factory.makeJP(unbindJoinPoint,this,this); TraceAspect.aspectOf().around(new IMLocationPreViewActivityBindingVoidCall(new Object[]{this,jp}).linkClosureAndJoinPoint(69648)); }catch(Throwable th){ throw sneakyThrow(th); }
    }

    private static JoinPoint.StaticPart unbindJoinPoint = null;

    // Body of unbind(), run through TraceAspect's around advice.
    static final void clearBindings(IMLocationPreViewActivity_ViewBinding binding, JoinPoint joinPoint) {
    IMLocationPreViewActivity target1 = binding.target;
    // A second unbind hits this check because the first one nulled target.
    if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    target1.mapView = null;
    target1.mBackIv = null;
    target1.mStartLocationIv = null;
    target1.mAddressNameTv = null;
    target1.mAddressDetailTv = null;
  }

    private static void initJoinPoints() {
        Factory factory = new Factory(
                "IMLocationPreViewActivity_ViewBinding.java",
                com.zaldevex.ziroomcustomer.im.ui.map.IMLocationPreViewActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.map.IMLocationPreViewActivity_ViewBinding", "", "", "", "void"), 38);
    }

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, so checked exceptions pass through;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
