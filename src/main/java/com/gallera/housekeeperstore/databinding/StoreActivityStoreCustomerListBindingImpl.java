/*
 * Builds the customer-list binding from an inflated view tree in three steps. mapBindings fills an
 * array with the root and every view listed in sViewsWithIds, the private constructor hands those
 * slots to the parent's fields, and invalidateAll marks a pending rebind. The pending state lives
 * in mDirtyFlags, which every method here touches only under the instance lock; executeBindings
 * just clears it and changes no views.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreActivityStoreCustomerListBindingImpl extends StoreActivityStoreCustomerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices the private constructor reads. For example, slot 1
    // (iv_back_2) becomes imageViewTwo and slot 2 (title_text_9) becomes textViewThree; slot 0 is
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_2, 1);
    sViewsWithIds.put(R.id.title_text_9, 2);
    sViewsWithIds.put(R.id.img_search, 3);
    sViewsWithIds.put(R.id.image_view_one, 4);
    sViewsWithIds.put(R.id.relative_layout_one, 5);
    sViewsWithIds.put(R.id.text_view_one, 6);
    sViewsWithIds.put(R.id.view_one, 7);
    sViewsWithIds.put(R.id.relative_layout_three, 8);
    sViewsWithIds.put(R.id.text_view_four_2, 9);
    sViewsWithIds.put(R.id.view_three_2, 10);
    sViewsWithIds.put(R.id.relative_layout_two, 11);
    sViewsWithIds.put(R.id.text_view_two, 12);
    sViewsWithIds.put(R.id.view_two, 13);
    sViewsWithIds.put(R.id.frame_layout, 14);
    sViewsWithIds.put(R.id.floating_view, 15);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;

  public StoreActivityStoreCustomerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one root slot plus fifteen id slots numbered 1 to 15; a smaller count would leave slot
    // 15 outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private StoreActivityStoreCustomerListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.gallera.housekeeperstore.view.StoreFloatingView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[10]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are set, not OR-ed, because 0x1 is the only bit used, and requestRebind then
        // schedules executeBindings rather than running it now. After construction the value is 1,
        // so hasPendingBindings returns true until the first executeBindings resets it to 0.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
