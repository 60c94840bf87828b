/*
 * Binds the two views of StoreDataFragment by resource id and later releases them. The constructor
 * finds the tab RecyclerView and the ViewPager in the inflated view and assigns them to the
 * fragment's fields. unbind clears those fields and the stored target, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.gallera.housekeeperstore.fragment.data;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperstore.R;

public class StoreDataFragment_ViewBinding implements Unbinder {
  private StoreDataFragment target;

  @UiThread
  public StoreDataFragment_ViewBinding(StoreDataFragment target, View source) {
    this.target = target;

    target.mRvType = Utils.findRequiredViewAsType(source, R.id.bed_rv_type, "field 'mRvType'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvType = null;
    target.mViewpager = null;
  }
}
