/*
 * Resolves the location and surrounding layout's views into the fields of its parent and tracks
 * whether a rebind is pending. mapBindings walks the inflated tree once, putting the root at slot
 * 0 and each view with an id at the slot given by sViewsWithIds. The constructor then casts those
 * slots into the parent constructor. With no variables or expressions, executeBindings only clears
 * the dirty flags shared with invalidateAll and hasPendingBindings.
 */
package com.gallera.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.im.R;

public class ImFragmentLocationAndSurroundingBindingImpl extends ImFragmentLocationAndSurroundingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids take slots 1 to 8; e.g. location_title_text goes to slot 5 and becomes titleText,
   * and map_view goes to slot 3 and becomes mapView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.third_recycler, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.map_view, 3);
    sViewsWithIds.put(R.id.fourth_recycler, 4);
    sViewsWithIds.put(R.id.location_title_text, 5);
    sViewsWithIds.put(R.id.address_text, 6);
    sViewsWithIds.put(R.id.first_recycler, 7);
    sViewsWithIds.put(R.id.second_recycler, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ImFragmentLocationAndSurroundingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 is the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ImFragmentLocationAndSurroundingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Cast order must match the parent constructor's parameters: slot 7 is firstRecycler, 8
    // secondRecycler, 1 thirdRecycler and 4 fourthRecycler.
    super(bindingComponent, root, 0
        , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
        , (com.baidu.mapapi.map.TextureMapView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.gallera.commonlib.ui.CommonTitleTabLayout) bindings[2]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has read it, then setRootTag ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit replaces the all-ones start, marking one pending rebind for hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here; every id is reported as accepted without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An empty switch: field changes never mark this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading then zeroing under the lock keeps a concurrent invalidateAll's bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
