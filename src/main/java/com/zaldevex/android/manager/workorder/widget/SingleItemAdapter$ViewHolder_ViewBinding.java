/*
 * Binds and releases the single TextView of a SingleItemAdapter row holder. The constructor looks
 * up the required view in the row and stores it on the holder. unbind builds a join point and
 * passes a ViewHolderUnbindClosure to TraceAspect's around advice, and through that closure
 * clearBindings drops the holder reference and its view field. The static join-point description
 * is built in the static initializer, so it exists before unbind can run.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleItemAdapter.ViewHolder target;

  public SingleItemAdapter$ViewHolder_ViewBinding(SingleItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife fails here if the row layout lacks this id, so the layout and the holder must
    // stay in step.
    target.mItemSingleTvText = Utils.findRequiredViewAsType(source, R.id.item_single_tv_text, "field 'mItemSingleTvText'", TextView.class);
  }

  private static JoinPoint.StaticPart unbindPart = null;

  static {
    ajc$preClinit();
  }

  @Override
  public void unbind() {
    try {
      JoinPoint point = Factory.makeJP( unbindPart, this, this );

      TraceAspect.aspectOf().around( new ViewHolderUnbindClosure( new Object[] {
          this,
          point } ).linkClosureAndJoinPoint( 69648 ) );
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * target doubles as a cleared flag: a second call finds it null and throws, so bindings clear
   * once.
   */
  static final void clearBindings(SingleItemAdapter$ViewHolder_ViewBinding binding, JoinPoint point) {
    SingleItemAdapter.ViewHolder target = binding.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    target.mItemSingleTvText = null;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SingleItemAdapter$ViewHolder_ViewBinding.java", SingleItemAdapter$ViewHolder_ViewBinding.class);

    unbindPart = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "unbind", "com.zaldevex.android.manager.workorder.widget.SingleItemAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 28 );
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
