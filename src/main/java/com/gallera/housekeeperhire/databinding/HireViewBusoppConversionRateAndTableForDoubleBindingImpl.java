/*
 * Concrete binding for the for_double layout: it finds each identified view, hands it to the
 * parent constructor and runs a binding pass that evaluates nothing. sViewsWithIds maps view ids
 * to slots in the array that mapBindings builds from the view tree, with the root in slot 0. The
 * private constructor casts each slot to its field type, including slot 27 to
 * DoubleTitleTableView. The only mutable state is mDirtyFlags, read and written under
 * synchronized(this) by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireViewBusoppConversionRateAndTableForDoubleBindingImpl extends HireViewBusoppConversionRateAndTableForDoubleBinding {

  /**
   * The layout includes no other layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the bindings array
  static {
    // The ids take slots 1 through 28 with no repeats; adding root slot 0 gives the 29 entries
    // passed to mapBindings.
    sViewsWithIds.put(R.id.content_layout_2, 1);
    // This slot is passed on as the pairText2 field.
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

  public HireViewBusoppConversionRateAndTableForDoubleBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 29 slots, the root plus 28 ids. Fewer slots would make the private constructor's
    // read of bindings[28] go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludedLayouts, sViewsWithIds));
  }
  private HireViewBusoppConversionRateAndTableForDoubleBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are ordered for the parent constructor, not by slot. For example, the
    // secondGroupText fields take slots 14, 15 and 13, because second_group_text3 was registered
    // first. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.gallera.commonlib.ui.secondtable.DoubleTitleTableView) bindings[27]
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
    // The root sits in slot 0 and has no parent field, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root by inflation before setRootTag records this binding there.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The field starts at -1 (all bits set) and is reset to 1 here.
        mDirtyFlags = 0x1l;
    }
    // Defers executeBindings to a scheduled pass; further calls before then leave the flags at 1.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any flag bit is set; right after construction the value is 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports true for any id and discards the value; no variable feeds executeBindings.
      return true;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the lock. A later invalidateAll sets the bit again and
    // requests another pass. The copy is unused because no view is updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields registered, no field change can mark the binding dirty.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
