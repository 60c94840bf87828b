/*
 * Concrete binding for the decoration-progress node module layout. Its constructor collects every
 * view that has an id into an array, passes them to the abstract parent as fields, then sets a
 * dirty flag. Data is never bound: executeBindings only clears the flag that invalidateAll sets,
 * and hasPendingBindings reports it.
 */
package com.gallera.housekeepersigned.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignedItemDecorationProgressNodeModuleBindingImpl extends SignedItemDecorationProgressNodeModuleBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns each view id a slot number. The seven ids use slots 1 to 7 because slot 0 holds the
    // LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.title_text_12, 2);
    sViewsWithIds.put(R.id.tv_status_2, 3);
    sViewsWithIds.put(R.id.first_divider_2, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.bottom_buttons, 6);
    sViewsWithIds.put(R.id.value_text_3, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SignedItemDecorationProgressNodeModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 8 slots, the root plus seven ids. For example, content_layout fills slot 1 and is
    // handed to the parent as contentLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SignedItemDecorationProgressNodeModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 observable fields means no object change is ever routed to onFieldChange.
    super(bindingComponent, root, 0
        , (com.gallera.housekeepersigned.common.widget.BottomButtonsView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.gallera.housekeepersigned.common.widget.KeyValueListView) bindings[4]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag, and setRootTag attaches this binding to the root view for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind pass.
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
      // Pending is true for any non-zero flag, including the all-ones starting value that applies
      // before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables; any id and value are accepted and dropped.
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
      // Copies and zeroes the flags while holding the lock, so a concurrent invalidateAll is not
      // lost. No view is then updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
