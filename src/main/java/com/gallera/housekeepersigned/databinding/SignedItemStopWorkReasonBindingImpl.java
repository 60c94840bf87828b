/*
 * Concrete binding for the stop-work reason layout. Its constructor gathers the seven views that
 * have ids under a ConstraintLayout root into an array and hands them up as fields. A single dirty
 * flag tracks pending work, and executeBindings clears it without writing any view.
 */
package com.gallera.housekeepersigned.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignedItemStopWorkReasonBindingImpl extends SignedItemStopWorkReasonBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Numbers the seven ids from 1 to 7; slot 0 stays for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pair_text1, 1);
    sViewsWithIds.put(R.id.tv_status_2, 2);
    sViewsWithIds.put(R.id.tv_reason, 3);
    sViewsWithIds.put(R.id.first_divider_3, 4);
    sViewsWithIds.put(R.id.second_text_6, 5);
    sViewsWithIds.put(R.id.third_text_6, 6);
    sViewsWithIds.put(R.id.aw_im_num, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SignedItemStopWorkReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 8 slots, for the root plus seven ids. For example, pair_text1 sits in slot 1 and is
    // passed as fourthText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SignedItemStopWorkReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, matching onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root layout's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind.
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
      // Pending means the flag is non-zero, which also holds for its all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; every variable id returns true.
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
      // Resetting under the lock keeps this pass and a concurrent invalidateAll from overwriting
      // each other. No view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
