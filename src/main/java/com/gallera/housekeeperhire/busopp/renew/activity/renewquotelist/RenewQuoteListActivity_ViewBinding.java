/*
 * Fills the activity's three view fields by resource id: the title bar, the list and the swipe
 * layout. Each view must exist with the expected type. Unbinding clears those fields and allows
 * only one call.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;

public class RenewQuoteListActivity_ViewBinding implements Unbinder {
  private RenewQuoteListActivity target;

  public RenewQuoteListActivity_ViewBinding(RenewQuoteListActivity target) {
    // With no root view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RenewQuoteListActivity_ViewBinding(RenewQuoteListActivity target, View source) {
    this.target = target;

    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeControlDataLayout.class);
  }

  @Override
  public void unbind() {
    RenewQuoteListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mRecycleview = null;
    target.mSwipeRefresh = null;
  }
}
