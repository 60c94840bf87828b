/*
 * Concrete binding for the construction-process layout. When it is built, it finds each view that
 * has an id once, passes them up as the public fields, and starts a dirty-flag cycle that binds no
 * data. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.gallera.housekeepersigned.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignedItemConstructionProcessBindingImpl extends SignedItemConstructionProcessBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_9, 1);
    sViewsWithIds.put(R.id.icon_image_4, 2);
    sViewsWithIds.put(R.id.first_divider, 3);
    sViewsWithIds.put(R.id.second_text_5, 4);
    sViewsWithIds.put(R.id.bottom_buttons, 5);
    sViewsWithIds.put(R.id.first_text_4, 6);
    sViewsWithIds.put(R.id.unimportant_buttons, 7);
    sViewsWithIds.put(R.id.pair_text1, 8);
    sViewsWithIds.put(R.id.divider_view_2, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SignedItemConstructionProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns 10 slots, one for the root and one
    // per listed id. For example, bottom_buttons lands in slot 5, which is passed as
    // bottomButtons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SignedItemConstructionProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is consistent with
    // onFieldChange returning false for every input.
    super(bindingComponent, root, 0
        , (com.gallera.housekeepersigned.common.widget.BottomButtonsView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
        , (com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag. setRootTag then stores this binding on the root view so it can
    // be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones and invalidateAll sets it to 1. Any non-zero value counts
      // as pending until executeBindings resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset under the instance lock, and no view is written. A pass
      // therefore only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
