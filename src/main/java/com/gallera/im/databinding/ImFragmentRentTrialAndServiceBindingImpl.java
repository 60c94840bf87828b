/*
 * Resolves the rent, trial and service layout into the fields of its parent, including a child
 * binding for the included calculator layout. mapBindings fills nine slots in one walk: slot 0 is
 * the root, slot 1 the include and slots 2 to 8 the views listed in sViewsWithIds. The child is
 * the single observed local field. Its changes set flag 0x1 through onFieldChange, invalidateAll
 * sets 0x2 and cascades to the child. executeBindings has no expressions of its own and only
 * clears the flags before running the child's pending bindings.
 */
package com.gallera.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallera.im.R;

public class ImFragmentRentTrialAndServiceBindingImpl extends ImFragmentRentTrialAndServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares that inside slot 0, the root, the include tagged
    // housekeeperim_layout_more_calculator goes to slot 1 and is built with that layout, so
    // bindings[1] is a HousekeeperimLayoutMoreCalculatorBinding, not a View.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"housekeeperim_layout_more_calculator"},
        new int[] {1},
        new int[] {R.layout.housekeeperim_layout_more_calculator});
    // Ids take slots 2 to 8; e.g. rent_title_text goes to slot 6 and becomes titleText, and
    // address_text goes to slot 5 and becomes trialText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.service_recycler, 2);
    sViewsWithIds.put(R.id.rent_content_layout, 3);
    sViewsWithIds.put(R.id.rent_text, 4);
    sViewsWithIds.put(R.id.address_text, 5);
    sViewsWithIds.put(R.id.rent_title_text, 6);
    sViewsWithIds.put(R.id.icon_image, 7);
    sViewsWithIds.put(R.id.action_text, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ImFragmentRentTrialAndServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 is the root, the include and seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ImFragmentRentTrialAndServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the child binding, which onFieldChange
    // handles as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (com.gallera.im.databinding.HousekeeperimLayoutMoreCalculatorBinding) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
        , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it, then setRootTag ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses the invalidate-all bit, 0x2, leaving 0x1 for changes reported by the child.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included layout.
    calculatorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are zero.
    if (calculatorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps the child under the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    calculatorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the included calculator binding registered in the parent constructor.
        case 0 :
            return onChangeCalculatorBinding((com.gallera.im.databinding.HousekeeperimLayoutMoreCalculatorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCalculatorBinding(HousekeeperimLayoutMoreCalculatorBinding CalculatorBinding, int fieldId) {
    // Only a change to all of the child's fields, BR._all, marks this binding dirty and returns
    // true; any other field id returns false.
    if (fieldId == com.gallera.im.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped to zero under the lock so a concurrent change keeps its bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work is running the child's pending
    // bindings.
    executeBindingsOn(calculatorBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): calculatorBinding
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
