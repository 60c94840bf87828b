/*
 * Builds the customer-search binding in three steps. mapBindings places the ConstraintLayout root
 * in slot 0 and the eleven listed views in slots 1 to 11, the private constructor passes them to
 * the parent's fields, and invalidateAll leaves one pending rebind. mDirtyFlags records that state
 * under the instance lock, and executeBindings clears it without touching any view.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreActivityStoreCustomerSearchBindingImpl extends StoreActivityStoreCustomerSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number here is read by the private constructor. For example, slot 2 (edit_text_2)
    // becomes editText, slot 1 (view_two_2) becomes viewTwo, and slot 5 (view_one_2) becomes
    // viewOne.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_two_2, 1);
    sViewsWithIds.put(R.id.edit_text_2, 2);
    sViewsWithIds.put(R.id.iv_page_title, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.view_one_2, 5);
    sViewsWithIds.put(R.id.recycler_view_19, 6);
    sViewsWithIds.put(R.id.image_view_two, 7);
    sViewsWithIds.put(R.id.tv_empty, 8);
    sViewsWithIds.put(R.id.group, 9);
    sViewsWithIds.put(R.id.magic_indicator, 10);
    sViewsWithIds.put(R.id.view_pager_2, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public StoreActivityStoreCustomerSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 covers root slot 0 plus slots 1 to 11; any new id needs the count raised so its slot
    // stays inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private StoreActivityStoreCustomerSearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    // The cast requires the layout's root to be a ConstraintLayout; a different root class fails
    // here with a ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Reads and resets the flags in one locked step, so an invalidateAll arriving during the
      // call is either consumed by it or leaves a fresh pending rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
