/*
 * Connects the search screen's views to its fields and routes back-arrow clicks to onViewClicked;
 * unbind later clears all of these. The single-argument constructor uses the window's decor view
 * as the root, so the activity's content view must already be set.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class RemindPayOrderSearchActivity_ViewBinding implements Unbinder {
  private RemindPayOrderSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  private View leftButtonView;

  public RemindPayOrderSearchActivity_ViewBinding(RemindPayOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindPayOrderSearchActivity_ViewBinding(RemindPayOrderSearchActivity target, View source) {
    this.target = target;

    // The description string names the field and the method, and is used in the error raised when
    // the layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.iv_lefttitle, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.iv_lefttitle, "field 'leftButton'", ImageView.class);
    leftButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives straight after another, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds the view and checks its type, and names the field in any error.
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.ed_middletitle, "field 'middleEditText'" ,EditText.class);
    target.middleEdittextContainer = Utils.findRequiredViewAsType(source, R.id.layout_middleedittext, "field 'middleEdittextContainer'" ,LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'mRecyclerView'" ,RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swiperefreshwidget, "field 'mSwipeRefreshWidget'" ,SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderSearchActivity target = this.target;
    // Unbinding works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 

    this.target = null;
    target.leftButton = null;
    target.middleEditText = null;
    target.middleEdittextContainer = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshWidget = null;
    // The listener is removed from the view itself, since the view can outlive this binding.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
