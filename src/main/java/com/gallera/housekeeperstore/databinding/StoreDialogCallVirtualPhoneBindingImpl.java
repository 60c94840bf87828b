/*
 * Builds the call-dialog binding in three steps. mapBindings puts the FrameLayout root in slot 0
 * and the twelve listed views in slots 1 to 12, the private constructor passes them to the parent
 * in its parameter order, and invalidateAll leaves one pending rebind. executeBindings clears that
 * pending flag under the instance lock and changes no view.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreDialogCallVirtualPhoneBindingImpl extends StoreDialogCallVirtualPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are not in field order. For example, slot 1 (help_layout) becomes
    // linearLayoutThree, slot 5 (tv_tips_2) becomes textViewEight, and slot 9 (edit_text_2)
    // becomes editText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.help_layout, 1);
    sViewsWithIds.put(R.id.text_view_six, 2);
    sViewsWithIds.put(R.id.linear_layout_one, 3);
    sViewsWithIds.put(R.id.text_view_three, 4);
    sViewsWithIds.put(R.id.tv_tips_2, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.text_view1_2, 7);
    sViewsWithIds.put(R.id.linear_layout_two, 8);
    sViewsWithIds.put(R.id.edit_text_2, 9);
    sViewsWithIds.put(R.id.text_view_seven, 10);
    sViewsWithIds.put(R.id.text_view_five, 11);
    sViewsWithIds.put(R.id.text_view_four, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public StoreDialogCallVirtualPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is root slot 0 plus id slots 1 to 12; a smaller count would put slot 12 outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private StoreDialogCallVirtualPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // The cast requires a FrameLayout root; any other root class throws a ClassCastException here.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are set rather than OR-ed, as 0x1 is the only bit; requestRebind defers
        // executeBindings instead of running it now.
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
      // Copy and reset happen together under the lock, so a concurrent invalidateAll is either
      // consumed here or leaves a new pending rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
