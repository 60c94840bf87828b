/*
 * Connects the search activity's four views to its fields and the back arrow's click to
 * onViewClicked, and undoes both on unbind. The one-argument constructor looks the views up from
 * the window's decor view. Each required lookup throws with the field name if the id is missing or
 * the view has a different type.
 */
package com.garbevia.exception;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigExceptionSearchActivity_ViewBinding implements Unbinder {
  private ConfigExceptionSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewLeftButton;

  @UiThread
  public ConfigExceptionSearchActivity_ViewBinding(ConfigExceptionSearchActivity activity) {
    // Uses the decor view so every view in the activity's window can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ConfigExceptionSearchActivity_ViewBinding(final ConfigExceptionSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_arrow_bt, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.iv_left_arrow_bt, "field 'leftButton'", ImageView.class);
    viewLeftButton = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.et_middle_search, "field 'middleEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_search, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigExceptionSearchActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.middleEditText = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
