/*
 * Binds the activity's three annotated view fields to views found by id and clears them again on
 * unbind.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;

public class QuoteOrderListActivity_ViewBinding implements Unbinder {
  private QuoteOrderListActivity target;

  public QuoteOrderListActivity_ViewBinding(QuoteOrderListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuoteOrderListActivity_ViewBinding(QuoteOrderListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type, naming the field in the error.
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeControlDataLayout.class);
  }

  @Override
  public void unbind() {
    QuoteOrderListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mCommonTitles = null;
    target.mRecycleview = null;
    target.mSwipeRefresh = null;
  }
}
