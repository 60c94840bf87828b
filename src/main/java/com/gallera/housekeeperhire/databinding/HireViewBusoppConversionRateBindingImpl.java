package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no variables or observed fields. It finds the views once and keeps one
 * dirty flag.
 */
public class HireViewBusoppConversionRateBindingImpl extends HireViewBusoppConversionRateBinding {

  /**
   * There are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // Slot 0 is the root. These 26 ids fill slots 1 to 26, so mapBindings is asked for 26 + 1 = 27
    // slots.
    sViewsWithIds.put(2131363244, 1);
    sViewsWithIds.put(2131378941, 2);
    sViewsWithIds.put(2131378844, 3);
    sViewsWithIds.put(2131370505, 4);
    sViewsWithIds.put(2131366030, 5);
    sViewsWithIds.put(2131373117, 6);
    sViewsWithIds.put(2131373102, 7);
    sViewsWithIds.put(2131373107, 8);
    sViewsWithIds.put(2131378603, 9);
    sViewsWithIds.put(2131378578, 10);
    sViewsWithIds.put(2131378588, 11);
    sViewsWithIds.put(2131374393, 12);
    sViewsWithIds.put(2131374384, 13);
    sViewsWithIds.put(2131374386, 14);
    sViewsWithIds.put(2131378265, 15);
    sViewsWithIds.put(2131378255, 16);
    sViewsWithIds.put(2131378257, 17);
    sViewsWithIds.put(2131379110, 18);
    sViewsWithIds.put(2131379111, 19);
    sViewsWithIds.put(2131373720, 20);
    sViewsWithIds.put(2131373721, 21);
    sViewsWithIds.put(2131373722, 22);
    sViewsWithIds.put(2131373723, 23);
    sViewsWithIds.put(2131373724, 24);
    sViewsWithIds.put(2131373725, 25);
    sViewsWithIds.put(2131368512, 26);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the tree once and fills the 27-slot array.
   */
  public HireViewBusoppConversionRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludedLayouts, sViewsWithIds));
  }
  private HireViewBusoppConversionRateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the base constructor, not the array. For example, imageView is
    // bindings[5] and loadingView is bindings[26].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (com.gallera.housekeeperhire.view.OwnerLoadingView) bindings[26]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping has used it.
    this.mboundView0.setTag(null);

    // Records this binding on root so later lookups reuse it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because no variables are declared. It is set under the lock that
        // executeBindings clears it with.
        mDirtyFlags = 0x1l;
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
      boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock is what lets hasPendingBindings return false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
