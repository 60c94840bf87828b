/*
 * Binds the five clickable views of the second test screen, found in a source view that defaults
 * to the window's decor view. Each view gets a debouncing listener that calls the activity's
 * onClick. A reference to each is kept so unbind can detach the listeners and drop the activity.
 */
package com.gallera.housekeeperhire.test.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class Test2Activity_ViewBinding implements Unbinder {
  private Test2Activity target;

  /**
   * The five view fields are kept only so unbind can reach the same views again.
   */
  private View viewFirst;

  private View viewSecond;

  private View viewThird;

  private View viewFourth;

  private View viewFifth;

  @UiThread
  public Test2Activity_ViewBinding(Test2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test2Activity_ViewBinding(final Test2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source view.
    view = Utils.findRequiredView(source, R.id.iv_dialog_choose, "method 'onClick'");
    viewFirst = view;
    // DebouncingOnClickListener drops a click that comes right after another, so quick repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_name, "method 'onClick'");
    viewThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_spec, "method 'onClick'");
    viewFourth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "method 'onClick'");
    viewFifth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewFirst.setOnClickListener(null);
    viewFirst = null;
    viewSecond.setOnClickListener(null);
    viewSecond = null;
    viewThird.setOnClickListener(null);
    viewThird = null;
    viewFourth.setOnClickListener(null);
    viewFourth = null;
    viewFifth.setOnClickListener(null);
    viewFifth = null;
  }
}
