/*
 * Abstract data-binding class for the service_activity_bangbang_home layout that exposes 30 final,
 * non-null view references. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an already inflated view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * ServiceActivityBangbangHomeBindingImpl resolves the views and passes them to the constructor in
 * its fixed parameter order, so each field receives whatever view sits in its parameter position.
 */
package com.gallera.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.view.AutoHeightViewPager;
import com.gallera.service.view.pageindicator.FlycoPageIndicaor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ServiceActivityBangbangHomeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_back, slot 28 in the Impl's bindings array.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * Filled from the view with id search_button, slot 30.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final FlycoPageIndicaor pageIndicator;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final LinearLayout layoutTabs;

  /**
   * Filled from the view with id item_layout_3, slot 27.
   */
  @NonNull
  public final LinearLayout layoutList;

  /**
   * Filled from the view with id refresh_layout_5, slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view with id recycler_view_32, slot 6.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ZOTextView textZoPrimary;

  @NonNull
  public final ZOTextView textZoSecondary;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textCount;

  /**
   * Filled from the view with id title_text_9, slot 29.
   */
  @NonNull
  public final TextView textHint;

  /**
   * viewDividerA to viewDividerD come from view_divider_a to view_divider_d, slots 23, 25, 18 and
   * 20.
   */
  @NonNull
  public final View viewDividerA;

  @NonNull
  public final View viewDividerB;

  @NonNull
  public final View viewDividerC;

  @NonNull
  public final View viewDividerD;

  /**
   * Filled from the view with id view_divider, slot 11.
   */
  @NonNull
  public final View viewDividerE;

  /**
   * Filled from the view with id divider_bottom, slot 26.
   */
  @NonNull
  public final View viewDividerF;

  /**
   * Filled from the view with id placeholder_view, slot 21.
   */
  @NonNull
  public final View viewDividerG;

  @NonNull
  public final AutoHeightViewPager pagerContent;

  /**
   * Arguments are assigned by position, so reordering these parameters changes which view each
   * field holds. The Impl passes 0 for _localFieldCount.
   */
  protected ServiceActivityBangbangHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView textTitle, TextView textSubtitle,
      TextView textAction, ConstraintLayout layoutHeader, ConstraintLayout layoutBody,
      ConstraintLayout layoutFooter, ConstraintLayout layoutExtra, FlycoPageIndicaor pageIndicator,
      ImageView imageBanner, ImageView imageBadge, LinearLayout layoutTabs, LinearLayout layoutList,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, NestedScrollView scrollContainer,
      ZOTextView textZoPrimary, ZOTextView textZoSecondary, TextView textNotice, TextView textCount,
      TextView textHint, View viewDividerA, View viewDividerB, View viewDividerC, View viewDividerD,
      View viewDividerE, View viewDividerF, View viewDividerG, AutoHeightViewPager pagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textAction = textAction;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutExtra = layoutExtra;
    this.pageIndicator = pageIndicator;
    this.imageBanner = imageBanner;
    this.imageBadge = imageBadge;
    this.layoutTabs = layoutTabs;
    this.layoutList = layoutList;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.textZoPrimary = textZoPrimary;
    this.textZoSecondary = textZoSecondary;
    this.textNotice = textNotice;
    this.textCount = textCount;
    this.textHint = textHint;
    this.viewDividerA = viewDividerA;
    this.viewDividerB = viewDividerB;
    this.viewDividerC = viewDividerC;
    this.viewDividerD = viewDividerD;
    this.viewDividerE = viewDividerE;
    this.viewDividerF = viewDividerF;
    this.viewDividerG = viewDividerG;
    this.pagerContent = pagerContent;
  }

  @NonNull
  public static ServiceActivityBangbangHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBangbangHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<ServiceActivityBangbangHomeBinding>inflateInternal(inflater, R.layout.service_activity_bangbang_home, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityBangbangHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBangbangHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ServiceActivityBangbangHomeBinding>inflateInternal(inflater, R.layout.service_activity_bangbang_home, null, false, component);
  }

  public static ServiceActivityBangbangHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityBangbangHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view under this layout id and casts the result to this type.
    return (ServiceActivityBangbangHomeBinding)bind(component, view, R.layout.service_activity_bangbang_home);
  }
}
