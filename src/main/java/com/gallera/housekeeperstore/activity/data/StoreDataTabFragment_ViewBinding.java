/*
 * Binds the fragment's four view fields to views found by id in the given root view, and clears
 * them again on unbind.
 */
package com.gallera.housekeeperstore.activity.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.DataConditionSelectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDataTabFragment_ViewBinding implements Unbinder {
  private StoreDataTabFragment target;

  public StoreDataTabFragment_ViewBinding(StoreDataTabFragment target, View source) {
    this.target = target;

    // These lookups throw if an id is missing or the view has the wrong type, so a layout without
    // these ids fails at bind time.
    target.mRvStoredata = Utils.findRequiredViewAsType(source, R.id.rv_storedata, "field 'mRvStoredata'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mDcsvSelection = Utils.findRequiredViewAsType(source, R.id.dcsv_selection, "field 'mDcsvSelection'", DataConditionSelectionView.class);
  }

  @Override
  public void unbind() {
    StoreDataTabFragment target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the bindings are
    // cleared.
    target.mRvStoredata = null;
    target.mSrl = null;
    target.mEmptyView = null;
    target.mDcsvSelection = null;
  }
}
