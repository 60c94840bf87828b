/*
 * Concrete binding for service_activity_policy_notice. mapBindings fills a six-slot array: slot 0
 * holds the root, and slots 1 to 5 hold the ids in sViewsWithIds. The private constructor casts
 * these into the superclass fields, and the root goes straight to layoutRoot. There are no
 * variables or observed fields, so the dirty flags only record a pending rebind.
 */
package com.gallera.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.ui.CommonTitleView;

public class ServiceActivityPolicyNoticeBindingImpl extends ServiceActivityPolicyNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot order: title_view_3 at 1 becomes titleBar, tab_layout_2 at 2 becomes tabLayout,
    // image_back at 3 becomes imageBack, view_divider at 4 becomes viewDivider, and view_pager_7
    // at 5 becomes pagerContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view_3, 1);
    sViewsWithIds.put(R.id.tab_layout_2, 2);
    sViewsWithIds.put(R.id.image_back, 3);
    sViewsWithIds.put(R.id.view_divider, 4);
    sViewsWithIds.put(R.id.view_pager_7, 5);
  }

  public ServiceActivityPolicyNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: five mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ServiceActivityPolicyNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (CommonTitleView) bindings[1]
        , (TabLayout) bindings[2]
        , (View) bindings[4]
        , (ViewPager) bindings[5]
        );
    // layoutRoot is slot 0, the root itself, so its tag is cleared before setRootTag records this
    // binding on root.
    this.layoutRoot.setTag(null);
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
        // Clears the pending flag; no view values are set afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Holds all ones until invalidateAll in the constructor resets it to 0x1, after which
   * hasPendingBindings reports true until executeBindings runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
