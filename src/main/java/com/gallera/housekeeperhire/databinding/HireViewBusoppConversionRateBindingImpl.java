/*
 * Concrete binding for the conversion-rate layout: it locates its views by id, passes them to the
 * parent constructor and runs a binding cycle with no expressions. sViewsWithIds maps each view id
 * to a slot in the array mapBindings fills from the view tree, with slot 0 holding the root. The
 * private constructor casts each slot to its field type. mDirtyFlags is the only mutable state and
 * is accessed under synchronized(this): invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireViewBusoppConversionRateBindingImpl extends HireViewBusoppConversionRateBinding {

  /**
   * No included layouts are declared, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // Slots run from 1 to 26 without repeats; with root slot 0 that gives the 27 entries requested
    // from mapBindings. The numbering differs from the table layouts, because there is no
    // table_container or table_view here.
    sViewsWithIds.put(R.id.content_layout_2, 1);
    // This slot is what the pairText2 field receives.
    sViewsWithIds.put(R.id.title_text_9, 2);
    sViewsWithIds.put(R.id.pair_text1, 3);
    sViewsWithIds.put(R.id.recycler_view_21, 4);
    sViewsWithIds.put(R.id.image_view_5, 5);
    sViewsWithIds.put(R.id.first_group_text3, 6);
    sViewsWithIds.put(R.id.first_group_text1, 7);
    sViewsWithIds.put(R.id.first_group_text2, 8);
    sViewsWithIds.put(R.id.fourth_group_text3, 9);
    sViewsWithIds.put(R.id.fourth_group_text1, 10);
    sViewsWithIds.put(R.id.fourth_group_text2, 11);
    sViewsWithIds.put(R.id.second_group_text3, 12);
    sViewsWithIds.put(R.id.second_group_text1, 13);
    sViewsWithIds.put(R.id.second_group_text2, 14);
    sViewsWithIds.put(R.id.third_group_text3, 15);
    sViewsWithIds.put(R.id.third_group_text1, 16);
    sViewsWithIds.put(R.id.third_group_text2, 17);
    sViewsWithIds.put(R.id.extra_text1, 18);
    sViewsWithIds.put(R.id.extra_text2, 19);
    sViewsWithIds.put(R.id.item_text1, 20);
    sViewsWithIds.put(R.id.item_text2, 21);
    sViewsWithIds.put(R.id.item_text3, 22);
    sViewsWithIds.put(R.id.item_text4, 23);
    sViewsWithIds.put(R.id.item_text5, 24);
    sViewsWithIds.put(R.id.item_text6, 25);
    sViewsWithIds.put(R.id.loading_view, 26);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HireViewBusoppConversionRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is root slot 0 plus 26 id slots. Any smaller count would put bindings[26] out of range in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludedLayouts, sViewsWithIds));
  }
  private HireViewBusoppConversionRateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order. For example, imageView is slot 5 and
    // loadingView is slot 26, while fourthGroupText1, 2 and 3 come from slots 10, 11 and 9. The
    // leading 0 is the observable-field count.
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
    // Slot 0 is the root, kept here because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root so that setRootTag can store this binding on it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Schedules one binding pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is meaningful. The field begins at -1 and is set to 1 here.
        mDirtyFlags = 0x1l;
    }
    // Defers executeBindings to a scheduled pass instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while the flag is nonzero. For example, after construction it is 1 until
        // executeBindings resets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and ignores the value, since executeBindings reads no variables.
      return true;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock shared with invalidateAll. The copy is unused,
    // because no view is updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
