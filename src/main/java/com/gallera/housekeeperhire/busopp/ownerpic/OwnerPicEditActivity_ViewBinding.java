/*
 * Connects OwnerPicEditActivity's fields and click handler to the views in its window. The
 * constructor looks up the submit bar, the scroll view and the submit text, and routes submit taps
 * through a debouncing listener to onViewClicked. unbind clears the fields and the listener again.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class OwnerPicEditActivity_ViewBinding implements Unbinder {
  private OwnerPicEditActivity target;

  private View submitView;

  public OwnerPicEditActivity_ViewBinding(OwnerPicEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnerPicEditActivity_ViewBinding(final OwnerPicEditActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups fail at once if the layout lacks the id or the view has another type.
    target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops taps that arrive until the next main-thread post, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerPicEditActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSubmit = null;
    target.mScrollview = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
