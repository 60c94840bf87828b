/*
 * Concrete binding for service_activity_bangbang_home. mapBindings walks the inflated tree and
 * fills a 31-slot array: slot 0 holds the root, and slots 1 to 30 hold the views listed in
 * sViewsWithIds. The private constructor casts these and hands them to the superclass in its
 * parameter order. There are no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings sets no view values.
 */
package com.gallera.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.view.AutoHeightViewPager;
import com.gallera.service.view.pageindicator.FlycoPageIndicaor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceActivityBangbangHomeBindingImpl extends ServiceActivityBangbangHomeBinding {

  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its fixed slot, which the private constructor reads by number; for
    // example, search_button at 30 becomes textTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout_5, 1);
    sViewsWithIds.put(R.id.scroll_container, 2);
    sViewsWithIds.put(R.id.image_badge, 3);
    sViewsWithIds.put(R.id.layout_footer, 4);
    sViewsWithIds.put(R.id.text_notice, 5);
    sViewsWithIds.put(R.id.recycler_view_32, 6);
    sViewsWithIds.put(R.id.text_subtitle, 7);
    sViewsWithIds.put(R.id.layout_extra, 8);
    sViewsWithIds.put(R.id.image_banner, 9);
    sViewsWithIds.put(R.id.text_count, 10);
    sViewsWithIds.put(R.id.view_divider, 11);
    sViewsWithIds.put(R.id.pager_content, 12);
    sViewsWithIds.put(R.id.page_indicator, 13);
    sViewsWithIds.put(R.id.text_action, 14);
    sViewsWithIds.put(R.id.image_right, 15);
    sViewsWithIds.put(R.id.layout_tabs, 16);
    sViewsWithIds.put(R.id.layout_body, 17);
    sViewsWithIds.put(R.id.view_divider_c, 18);
    sViewsWithIds.put(R.id.text_zo_secondary, 19);
    sViewsWithIds.put(R.id.view_divider_d, 20);
    sViewsWithIds.put(R.id.placeholder_view, 21);
    sViewsWithIds.put(R.id.layout_header, 22);
    sViewsWithIds.put(R.id.view_divider_a, 23);
    sViewsWithIds.put(R.id.text_zo_primary, 24);
    sViewsWithIds.put(R.id.view_divider_b, 25);
    sViewsWithIds.put(R.id.divider_bottom, 26);
    sViewsWithIds.put(R.id.item_layout_3, 27);
    sViewsWithIds.put(R.id.iv_back, 28);
    sViewsWithIds.put(R.id.title_text_9, 29);
    sViewsWithIds.put(R.id.search_button, 30);
  }
  /**
   * The root ConstraintLayout from slot 0, which has no public field in the superclass.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ServiceActivityBangbangHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 slots: 30 mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ServiceActivityBangbangHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume that each slot holds a view of the cast type; otherwise a
    // ClassCastException is thrown during construction.
    super(bindingComponent, root, 0
        , (ImageView) bindings[28]
        , (ImageView) bindings[15]
        , (TextView) bindings[30]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (FlycoPageIndicaor) bindings[13]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[27]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (NestedScrollView) bindings[2]
        , (ZOTextView) bindings[24]
        , (ZOTextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[29]
        , (View) bindings[23]
        , (View) bindings[25]
        , (View) bindings[18]
        , (View) bindings[20]
        , (View) bindings[11]
        , (View) bindings[26]
        , (View) bindings[21]
        , (AutoHeightViewPager) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
    // Returns true from construction until executeBindings clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock that invalidateAll uses; no view is updated
    // afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * The field initializer runs after super() and sets all ones; invalidateAll at the end of the
   * constructor then resets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
