/*
 * Binds the dialog's list, cancel text and container views from the inflated layout and wires the
 * cancel view to onClickedView. The constructor looks up each required view and assigns it to the
 * dialog. unbind builds a join point and passes a closure to TraceAspect's around advice, which
 * leads to clearBindings. clearBindings nulls the dialog's view fields and removes the click
 * listener, so those views must not be used after unbind.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleSelectDialog_ViewBinding
  implements Unbinder
{
  private SingleSelectDialog target;
  private View cancelView;

  public SingleSelectDialog_ViewBinding(SingleSelectDialog target, View source)
  {
    this.target = target;
    target.mLvAction = Utils.findRequiredViewAsType(source, R.id.lv_action, "field 'mLvAction'", ListView.class);
    // The view is fetched once, used both for mTvCancel and for the click listener, and kept in
    // cancelView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClickedView'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    this.cancelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        target.onClickedView(paramAnonymousView);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.anchor_layout, "field 'mLlContainer'", ConstraintLayout.class);
  }

  private static JoinPoint.StaticPart unbindPart = null;

  /**
   * target doubles as a cleared flag: a second call throws IllegalStateException instead of
   * clearing twice.
   */
  static final void clearBindings(SingleSelectDialog_ViewBinding _this, JoinPoint point) {
    SingleSelectDialog localSingleSelectDialog = _this.target;
    if (localSingleSelectDialog == null)
      throw new IllegalStateException("Bindings already cleared.");
    _this.target = null;

    localSingleSelectDialog.mLvAction = null;
    localSingleSelectDialog.mTvCancel = null;
    localSingleSelectDialog.mLlContainer = null;

    // Removing the listener stops later cancel clicks from reaching a dialog whose views are gone.
    _this.cancelView.setOnClickListener(null);
    _this.cancelView = null;
  }

  static
  {
    ajc$preClinit();
  }

  @Override
  public void unbind()
  {
    try {
      JoinPoint point = Factory.makeJP(
      unbindPart, 
      this, this);

      TraceAspect.aspectOf().around(new SingleSelectDialogViewBindingClosure(new Object[] { this, point }).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SingleSelectDialog_ViewBinding.java", SingleSelectDialog_ViewBinding.class);

    unbindPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog_ViewBinding", "", "", "", "void"), 43);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
