/*
 * Turns the inflated house type and style layout into the typed fields of its parent and tracks
 * whether a rebind is pending. The constructor calls mapBindings once, placing the root at slot 0
 * and each view with an id at the slot sViewsWithIds gives it, then casts the slots into the
 * parent constructor. Nothing is bound from variables, so executeBindings only clears the dirty
 * flags that invalidateAll sets and hasPendingBindings reads.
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

public class ImFragmentHouseTypeAndStyleBindingImpl extends ImFragmentHouseTypeAndStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings; e.g. house_type_recycler goes to slot 1 and becomes
   * houseTypeRecycler, style_recycler to slot 7 and becomes styleRecycler.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.house_type_recycler, 1);
    sViewsWithIds.put(R.id.content_frame, 2);
    sViewsWithIds.put(R.id.picture_view, 3);
    sViewsWithIds.put(R.id.tab_container, 4);
    sViewsWithIds.put(R.id.other_recycler, 5);
    sViewsWithIds.put(R.id.title_tab_layout, 6);
    sViewsWithIds.put(R.id.style_recycler, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ImFragmentHouseTypeAndStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the root plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ImFragmentHouseTypeAndStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.zaldevex.commonlib.ziroomimage.view.PictureView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.gallera.commonlib.ui.CommonTitleTabLayout) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it, then setRootTag ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with one bit so a single rebind is pending.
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
    // No variables exist in this layout; every id is reported as accepted and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no cases, no observed field can mark this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock keeps a concurrent invalidateAll's bit for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
