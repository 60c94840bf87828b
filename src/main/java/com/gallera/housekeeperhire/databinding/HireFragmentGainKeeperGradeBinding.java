package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperhire.view.CanOperateConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_fragment_gain_keeper_grade (the keeper grade tab of the gain level detail: current level, deal probability and time, and the rating history), obtained through inflate or bind.
 */
public abstract class HireFragmentGainKeeperGradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCurrentLevelTab;

  @NonNull
  public final TextView tvCurrentLevelTab;

  @NonNull
  public final View viewCurrentLevelTab;

  @NonNull
  public final LinearLayout llHistoryTab;

  @NonNull
  public final TextView tvHistoryTab;

  @NonNull
  public final View viewHistoryTab;

  @NonNull
  public final CanOperateConstraintLayout clKeeperLevelParent;

  @NonNull
  public final TextView tvKeeperLevelValue;

  @NonNull
  public final TextView tvKeeperLevelTips;

  @NonNull
  public final TextView tvDealProbabilityValue;

  @NonNull
  public final TextView tvDealProbabilityTips;

  @NonNull
  public final TextView tvEstimatedDealTimeValue;

  @NonNull
  public final LinearLayout llLevelTips;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final RecyclerView rvGradeRecord;

  protected HireFragmentGainKeeperGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCurrentLevelTab, TextView tvCurrentLevelTab, View viewCurrentLevelTab, LinearLayout llHistoryTab, TextView tvHistoryTab, View viewHistoryTab, CanOperateConstraintLayout clKeeperLevelParent, TextView tvKeeperLevelValue, TextView tvKeeperLevelTips, TextView tvDealProbabilityValue, TextView tvDealProbabilityTips, TextView tvEstimatedDealTimeValue, LinearLayout llLevelTips, TextView tvLevelTips, SmartRefreshLayout srlRefreshLayout, RecyclerView rvGradeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurrentLevelTab = llCurrentLevelTab;
    this.tvCurrentLevelTab = tvCurrentLevelTab;
    this.viewCurrentLevelTab = viewCurrentLevelTab;
    this.llHistoryTab = llHistoryTab;
    this.tvHistoryTab = tvHistoryTab;
    this.viewHistoryTab = viewHistoryTab;
    this.clKeeperLevelParent = clKeeperLevelParent;
    this.tvKeeperLevelValue = tvKeeperLevelValue;
    this.tvKeeperLevelTips = tvKeeperLevelTips;
    this.tvDealProbabilityValue = tvDealProbabilityValue;
    this.tvDealProbabilityTips = tvDealProbabilityTips;
    this.tvEstimatedDealTimeValue = tvEstimatedDealTimeValue;
    this.llLevelTips = llLevelTips;
    this.tvLevelTips = tvLevelTips;
    this.srlRefreshLayout = srlRefreshLayout;
    this.rvGradeRecord = rvGradeRecord;
  }

  @NonNull
  public static HireFragmentGainKeeperGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentGainKeeperGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentGainKeeperGradeBinding>inflateInternal(inflater, R.layout.hire_fragment_gain_keeper_grade, root, attachToRoot, component);
  }

  @NonNull
  public static HireFragmentGainKeeperGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentGainKeeperGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentGainKeeperGradeBinding>inflateInternal(inflater, R.layout.hire_fragment_gain_keeper_grade, null, false, component);
  }

  public static HireFragmentGainKeeperGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireFragmentGainKeeperGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireFragmentGainKeeperGradeBinding)bind(component, view, R.layout.hire_fragment_gain_keeper_grade);
  }
}
