/*
 * Binds OperationLogActivoty's refresh layout, list and title views from the given root view, and
 * routes clicks on the back button to its onClick through a debouncing listener. unbind clears
 * every bound field and detaches that listener. It may run only once: a second call finds target
 * null and throws.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationLogActivoty_ViewBinding implements Unbinder {
  private OperationLogActivoty target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View leftButtonView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  public OperationLogActivoty_ViewBinding(OperationLogActivoty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationLogActivoty_ViewBinding(final OperationLogActivoty target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recyclerview, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mMiddleTitle'", TextView.class);
    // A missing view throws at bind time, naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.img_left_btn, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OperationLogActivoty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mXRecyclerView = null;
    target.mMiddleTitle = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
