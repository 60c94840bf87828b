/*
 * ButterKnife binding for OwnerMessageListActivity. The constructor finds the title bar, list,
 * create button and bottom layout by R.id and assigns them to the activity's fields. It routes
 * create-button clicks to the activity's onClick through a debouncing listener. unbind nulls the
 * fields and removes that listener.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class OwnerMessageListActivity_ViewBinding implements Unbinder {
  private OwnerMessageListActivity target;

  private View viewOwnerCreate;

  public OwnerMessageListActivity_ViewBinding(OwnerMessageListActivity target) {
    // With no explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerMessageListActivity_ViewBinding(final OwnerMessageListActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mRvOwnerList = Utils.findRequiredViewAsType(source, R.id.rv_owner_list, "field 'mRvOwnerList'", RecyclerView.class);
    // One lookup serves both the button field and its click handler. castView checks that the view
    // is a Button before it is assigned.
    view = Utils.findRequiredView(source, R.id.btn_owner_create, "field 'mBtnCreateOwner' and method 'onClick'");
    target.mBtnCreateOwner = Utils.castView(view, R.id.btn_owner_create, "field 'mBtnCreateOwner'", Button.class);
    viewOwnerCreate = view;
    // Debouncing drops rapid repeat taps, so one tap starts one edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
  }

  /**
   * A second unbind throws, because target is cleared on the first.
   */
  @Override
  public void unbind() {
    OwnerMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mRvOwnerList = null;
    target.mBtnCreateOwner = null;
    target.mRlBottomLayout = null;

    viewOwnerCreate.setOnClickListener(null);
    viewOwnerCreate = null;
  }
}
