package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.commonlib.ui.widget.FirstWifeTableView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_house_collect_ratings_at_each_stage_view, obtained through inflate or bind.
 */
public abstract class HireHouseCollectRatingsAtEachStageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView stageText;

  @NonNull
  public final ImageView stageImage;

  @NonNull
  public final FirstWifeTableView ratingTable;

  protected HireHouseCollectRatingsAtEachStageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stageText,
      ImageView stageImage,
      FirstWifeTableView ratingTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageText = stageText;
    this.stageImage = stageImage;
    this.ratingTable = ratingTable;
  }

  @NonNull
  public static HireHouseCollectRatingsAtEachStageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireHouseCollectRatingsAtEachStageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireHouseCollectRatingsAtEachStageViewBinding>inflateInternal(inflater, R.layout.hire_house_collect_ratings_at_each_stage_view, root, attachToRoot, component);
  }

  @NonNull
  public static HireHouseCollectRatingsAtEachStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireHouseCollectRatingsAtEachStageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireHouseCollectRatingsAtEachStageViewBinding>inflateInternal(inflater, R.layout.hire_house_collect_ratings_at_each_stage_view, null, false, component);
  }

  public static HireHouseCollectRatingsAtEachStageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireHouseCollectRatingsAtEachStageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireHouseCollectRatingsAtEachStageViewBinding)bind(component, view, R.layout.hire_house_collect_ratings_at_each_stage_view);
  }
}
