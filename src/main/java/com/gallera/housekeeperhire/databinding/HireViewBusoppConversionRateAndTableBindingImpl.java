/*
 * Concrete binding for the conversion-rate-and-table layout: it locates the views by id, passes
 * them to the parent constructor and runs a binding cycle with nothing to evaluate. sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills while walking the view tree,
 * with slot 0 holding the root. The private constructor then casts each slot to its declared field
 * type. mDirtyFlags is the only mutable state and is guarded by synchronized(this): invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireViewBusoppConversionRateAndTableBindingImpl extends HireViewBusoppConversionRateAndTableBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // Slots run from 1 to 28 and none repeats; together with the root in slot 0 that makes the 29
    // entries requested from mapBindings.
    sViewsWithIds.put(R.id.content_layout_2, 1);
    // The view in this slot ends up in the pairText2 field.
    sViewsWithIds.put(R.id.title_text_9, 2);
    sViewsWithIds.put(R.id.pair_text1, 3);
    sViewsWithIds.put(R.id.recycler_view_21, 4);
    sViewsWithIds.put(R.id.table_container, 5);
    sViewsWithIds.put(R.id.image_view_5, 6);
    sViewsWithIds.put(R.id.first_group_text3, 7);
    sViewsWithIds.put(R.id.first_group_text1, 8);
    sViewsWithIds.put(R.id.first_group_text2, 9);
    sViewsWithIds.put(R.id.fourth_group_text3, 10);
    sViewsWithIds.put(R.id.fourth_group_text1, 11);
    sViewsWithIds.put(R.id.fourth_group_text2, 12);
    sViewsWithIds.put(R.id.second_group_text3, 13);
    sViewsWithIds.put(R.id.second_group_text1, 14);
    sViewsWithIds.put(R.id.second_group_text2, 15);
    sViewsWithIds.put(R.id.third_group_text3, 16);
    sViewsWithIds.put(R.id.third_group_text1, 17);
    sViewsWithIds.put(R.id.third_group_text2, 18);
    sViewsWithIds.put(R.id.extra_text1, 19);
    sViewsWithIds.put(R.id.extra_text2, 20);
    sViewsWithIds.put(R.id.item_text1, 21);
    sViewsWithIds.put(R.id.item_text2, 22);
    sViewsWithIds.put(R.id.item_text3, 23);
    sViewsWithIds.put(R.id.item_text4, 24);
    sViewsWithIds.put(R.id.item_text5, 25);
    sViewsWithIds.put(R.id.item_text6, 26);
    sViewsWithIds.put(R.id.table_view, 27);
    sViewsWithIds.put(R.id.loading_view, 28);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HireViewBusoppConversionRateAndTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the root slot 0 plus the 28 id slots. A smaller count would leave bindings[28] out of
    // range when the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludedLayouts, sViewsWithIds));
  }
  private HireViewBusoppConversionRateAndTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. For example,
    // firstGroupText1, 2 and 3 come from slots 8, 9 and 7, because their ids were registered in
    // the order text3, text1, text2. The 0 is the observable-field count.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.gallera.commonlib.ui.widget.FirstWifeTableView) bindings[27]
      , (android.widget.ImageView) bindings[6]
      , (com.gallera.housekeeperhire.view.OwnerLoadingView) bindings[28]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
      , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
      );
    // Slot 0 is the root view itself; it is kept here because the parent class has no field for
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation, so that setRootTag can then record this
    // binding on it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets the flag and schedules a binding pass, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The field initializer starts the flags at all ones (-1), and this
        // resets them to 1, so hasPendingBindings reports true until the next executeBindings.
        mDirtyFlags = 0x1l;
    }
    // Schedules executeBindings rather than running it now; repeated calls before that pass only
    // set the same bit again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means invalidateAll has run and executeBindings has not yet cleared the flag.
        // For example, right after construction the value is 1, so this returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id, ignores the value and reports true; executeBindings reads no
      // variables.
      return true;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the same lock invalidateAll uses. A call to invalidateAll
    // that arrives afterward sets the bit again and schedules another pass. The copied value is
    // not used, since no view depends on any flag.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so a field change never marks this binding
    // dirty.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
