/*
 * Builds the service-order-list binding in three steps. mapBindings puts the ConstraintLayout root
 * in slot 0 and four views in slots 1 to 4, the constructor hands them to the parent, and
 * invalidateAll marks one pending rebind. executeBindings clears that rebind without updating
 * views.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreActivityStoreServiceOrderListBindingImpl extends StoreActivityStoreServiceOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot order differs from constructor argument order. Slot 2 (swipe_control_data_layout) is
    // passed third and slot 3 (recycler_view_39) second, matching the parent's parameter types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view_3, 1);
    sViewsWithIds.put(R.id.swipe_control_data_layout, 2);
    sViewsWithIds.put(R.id.recycler_view_39, 3);
    sViewsWithIds.put(R.id.tv_empty, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public StoreActivityStoreServiceOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is root slot 0 plus id slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StoreActivityStoreServiceOrderListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.gallera.commonlib.ui.SwipeControlDataLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. After construction the flags equal 1, so hasPendingBindings
        // returns true until executeBindings resets them to 0.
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
