/*
 * Binds EntryActivity's four button fields to views in its layout, routes each button's click to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as the root for the search. Each view is looked up as required and cast to Button,
 * and its clicks pass through a debouncing listener.
 */
package com.gallera.housingaudit.audit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;

public class EntryActivity_ViewBinding implements Unbinder {
  private EntryActivity target;

  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;

  @UiThread public EntryActivity_ViewBinding(EntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public EntryActivity_ViewBinding(final EntryActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and the method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt_1, "field 'mBt1'", Button.class);
    bt1View = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt_2, "field 'mBt2'", Button.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'mBt3' and method 'onViewClicked'");
    target.mBt3 = Utils.castView(view, R.id.bt_3, "field 'mBt3'", Button.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'mBt4' and method 'onViewClicked'");
    target.mBt4 = Utils.castView(view, R.id.bt_4, "field 'mBt4'", Button.class);
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }

  /**
   * A second call throws because target is already null. Otherwise the fields are cleared and the
   * listeners detached, so the views no longer reference the activity.
   */
  @Override public void unbind() {
    EntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt3 = null;
    target.mBt4 = null;

    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    }
  }
