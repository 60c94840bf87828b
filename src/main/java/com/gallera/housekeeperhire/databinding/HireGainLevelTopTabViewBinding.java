package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_gain_level_top_tab_view (the two-tab header of the gain level detail), obtained through inflate or bind.
 */
public abstract class HireGainLevelTopTabViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabOneLayout;

  @NonNull
  public final TextView tabOneText;

  @NonNull
  public final LinearLayout tabTwoLayout;

  @NonNull
  public final TextView tabTwoText;

  @NonNull
  public final TextView tabThreeText;

  @NonNull
  public final TextView tabFourText;

  protected HireGainLevelTopTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabOneLayout, TextView tabOneText, LinearLayout tabTwoLayout, TextView tabTwoText, TextView tabThreeText, TextView tabFourText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneLayout = tabOneLayout;
    this.tabOneText = tabOneText;
    this.tabTwoLayout = tabTwoLayout;
    this.tabTwoText = tabTwoText;
    this.tabThreeText = tabThreeText;
    this.tabFourText = tabFourText;
  }

  @NonNull
  public static HireGainLevelTopTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireGainLevelTopTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireGainLevelTopTabViewBinding>inflateInternal(inflater, R.layout.hire_gain_level_top_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static HireGainLevelTopTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireGainLevelTopTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireGainLevelTopTabViewBinding>inflateInternal(inflater, R.layout.hire_gain_level_top_tab_view, null, false, component);
  }

  public static HireGainLevelTopTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireGainLevelTopTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireGainLevelTopTabViewBinding)bind(component, view, R.layout.hire_gain_level_top_tab_view);
  }
}
