/*
 * Concrete binding for the self-checking node layout. It collects four text views by id beneath a
 * LinearLayout root, passes them up as fields, and keeps one dirty flag that invalidateAll sets
 * and executeBindings clears. No values are bound to the views.
 */
package com.gallera.housekeepersigned.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignedItemDecorationProgressNodeSelfCheckingBindingImpl extends SignedItemDecorationProgressNodeSelfCheckingBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each of the four ids a slot from 1 to 4; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content_2, 1);
    sViewsWithIds.put(R.id.first_text_5, 2);
    sViewsWithIds.put(R.id.second_text_3, 3);
    sViewsWithIds.put(R.id.third_text_5, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SignedItemDecorationProgressNodeSelfCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A 5-slot array covers the root and four ids. For example, first_text_5 goes to slot 2, which
    // becomes firstText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SignedItemDecorationProgressNodeSelfCheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are watched, so onFieldChange has no observable to report on.
    super(bindingComponent, root, 0
        , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass by setting the flag to 1.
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
      // Reports pending work whenever the flag is non-zero, starting from its all-ones initial
      // value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it.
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
      // Takes and resets the flags under the lock; nothing else happens in a pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
