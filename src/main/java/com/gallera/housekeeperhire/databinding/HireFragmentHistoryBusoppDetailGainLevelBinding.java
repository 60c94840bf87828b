package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_fragment_history_busopp_detail_gain_level, obtained through inflate or bind.
 */
public abstract class HireFragmentHistoryBusoppDetailGainLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBusGradeTitle;

  @NonNull
  public final TextView tvBusGrade;

  @NonNull
  public final TextView tvKeeperGradeTitle;

  @NonNull
  public final TextView tvKeeperGrade;

  @NonNull
  public final TextView tvVillageGradeTitle;

  @NonNull
  public final TextView tvVillageGrade;

  @NonNull
  public final TextView tvOwnerTypeTitle;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvStrategyTitle;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvBusGradeDesc;

  @NonNull
  public final TextView tvKeeperGradeDesc;

  @NonNull
  public final ConstraintLayout clNegotiationTool;

  @NonNull
  public final TextView tvNegotiationTool;

  protected HireFragmentHistoryBusoppDetailGainLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBusGradeTitle,
      TextView tvBusGrade,
      TextView tvKeeperGradeTitle,
      TextView tvKeeperGrade,
      TextView tvVillageGradeTitle,
      TextView tvVillageGrade,
      TextView tvOwnerTypeTitle,
      TextView tvOwnerType,
      TextView tvStrategyTitle,
      TextView tvStrategy,
      TextView tvBusGradeDesc,
      TextView tvKeeperGradeDesc,
      ConstraintLayout clNegotiationTool,
      TextView tvNegotiationTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusGradeTitle = tvBusGradeTitle;
    this.tvBusGrade = tvBusGrade;
    this.tvKeeperGradeTitle = tvKeeperGradeTitle;
    this.tvKeeperGrade = tvKeeperGrade;
    this.tvVillageGradeTitle = tvVillageGradeTitle;
    this.tvVillageGrade = tvVillageGrade;
    this.tvOwnerTypeTitle = tvOwnerTypeTitle;
    this.tvOwnerType = tvOwnerType;
    this.tvStrategyTitle = tvStrategyTitle;
    this.tvStrategy = tvStrategy;
    this.tvBusGradeDesc = tvBusGradeDesc;
    this.tvKeeperGradeDesc = tvKeeperGradeDesc;
    this.clNegotiationTool = clNegotiationTool;
    this.tvNegotiationTool = tvNegotiationTool;
  }

  @NonNull
  public static HireFragmentHistoryBusoppDetailGainLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentHistoryBusoppDetailGainLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentHistoryBusoppDetailGainLevelBinding>inflateInternal(inflater, R.layout.hire_fragment_history_busopp_detail_gain_level, root, attachToRoot, component);
  }

  @NonNull
  public static HireFragmentHistoryBusoppDetailGainLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentHistoryBusoppDetailGainLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentHistoryBusoppDetailGainLevelBinding>inflateInternal(inflater, R.layout.hire_fragment_history_busopp_detail_gain_level, null, false, component);
  }

  public static HireFragmentHistoryBusoppDetailGainLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireFragmentHistoryBusoppDetailGainLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireFragmentHistoryBusoppDetailGainLevelBinding)bind(component, view, R.layout.hire_fragment_history_busopp_detail_gain_level);
  }
}
