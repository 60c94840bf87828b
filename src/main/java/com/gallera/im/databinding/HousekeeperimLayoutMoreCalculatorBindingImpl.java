/*
 * Resolves the calculator layout's views into the fields of its abstract parent and tracks whether
 * a rebind is pending. The constructor walks the inflated tree once with mapBindings, using
 * sViewsWithIds to put each view with an id at a fixed array slot, then passes the cast slots to
 * the parent constructor. No variables or expressions are bound, so executeBindings only clears
 * the dirty flags that invalidateAll and hasPendingBindings share under the instance lock.
 */
package com.gallera.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.im.R;

public class HousekeeperimLayoutMoreCalculatorBindingImpl extends HousekeeperimLayoutMoreCalculatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so the
   * seven ids take slots 1 to 7, e.g. close_image goes to slot 2 and becomes closeImage.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.close_image, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.item_recycler, 5);
    sViewsWithIds.put(R.id.remove_image, 6);
    sViewsWithIds.put(R.id.add_image, 7);
  }

  public HousekeeperimLayoutMoreCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the root plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HousekeeperimLayoutMoreCalculatorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0, the root, becomes rootLayout; the other slots follow sViewsWithIds, e.g. slot 7
    // becomes addImage.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Clears the tag the root carried for mapBindings, then setRootTag ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the all-ones starting value leaves a single pending bit, so
        // hasPendingBindings returns true until the first executeBindings.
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
    // This layout declares no variables; any id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever marks this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a concurrent invalidateAll sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
