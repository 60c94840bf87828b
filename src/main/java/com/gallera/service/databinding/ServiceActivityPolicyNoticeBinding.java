/*
 * Abstract data-binding class for the service_activity_policy_notice layout, holding six final
 * view references: a back image, the root ConstraintLayout, a CommonTitleView title bar, a
 * TabLayout, a divider and a ViewPager. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ServiceActivityPolicyNoticeBindingImpl
 * supplies the views in the constructor's parameter order.
 */
package com.gallera.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.ui.CommonTitleView;

public abstract class ServiceActivityPolicyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * Filled from slot 0 of the Impl's bindings array, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Filled from the view with id title_view_3.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Filled from the view with id view_pager_7.
   */
  @NonNull
  public final ViewPager pagerContent;

  /**
   * The Impl passes 0 for _localFieldCount and passes the views by position, so reordering the
   * parameters changes which view each field receives.
   */
  protected ServiceActivityPolicyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ConstraintLayout layoutRoot,
      CommonTitleView titleBar, TabLayout tabLayout, View viewDivider, ViewPager pagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutRoot = layoutRoot;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
    this.pagerContent = pagerContent;
  }

  @NonNull
  public static ServiceActivityPolicyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityPolicyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<ServiceActivityPolicyNoticeBinding>inflateInternal(inflater, R.layout.service_activity_policy_notice, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityPolicyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityPolicyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<ServiceActivityPolicyNoticeBinding>inflateInternal(inflater, R.layout.service_activity_policy_notice, null, false, component);
  }

  public static ServiceActivityPolicyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityPolicyNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view under this layout id and casts the result to this type.
    return (ServiceActivityPolicyNoticeBinding)bind(component, view, R.layout.service_activity_policy_notice);
  }
}
