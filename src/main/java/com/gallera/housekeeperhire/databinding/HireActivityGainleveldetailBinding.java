package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView;
import com.gallera.housekeeperhire.view.CanOperateConstraintLayout;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_activity_gainleveldetail, obtained through inflate or bind.
 */
public abstract class HireActivityGainleveldetailBinding extends ViewDataBinding {
  @NonNull
  public final CanOperateConstraintLayout clSystemLevelParent;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FrameLayout flKeeperLevelParent;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout onClick8;

  @NonNull
  public final GainTopTabView llGainLevel;

  @NonNull
  public final LinearLayout onClick9;

  @NonNull
  public final LinearLayout llTabCeiling;

  @NonNull
  public final RelativeLayout hireActivityGainleveldetailId;

  @NonNull
  public final RelativeLayout detailText12;

  @NonNull
  public final NestedScrollView scrollView7;

  @NonNull
  public final ZOTextView tvCurrentLevelTabCeiling;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView tvDecorateLevelValue;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView tvExpectedRentTimeValue;

  @NonNull
  public final TextView hireActivityGainleveldetailId2;

  @NonNull
  public final TextView tvFiveYeatDecoratePriceValue;

  @NonNull
  public final TextView hireActivityGainleveldetailId3;

  @NonNull
  public final TextView tvFiveYearGeneralRentPriceValue;

  @NonNull
  public final TextView hireActivityGainleveldetailId4;

  @NonNull
  public final TextView tvFiveYearOutHousePriceValue;

  @NonNull
  public final TextView hireActivityGainleveldetailId5;

  @NonNull
  public final TextView tvFiveYearShareIncomeValue;

  @NonNull
  public final TextView detailText27;

  @NonNull
  public final TextView tvGeneralRentPriceValue;

  @NonNull
  public final TextView detailText31;

  @NonNull
  public final TextView tvIsYidiValue;

  @NonNull
  public final ZOTextView tvKeeperLevelHistoryTabCeiling;

  @NonNull
  public final TextView detailText40;

  @NonNull
  public final TextView detailText41;

  @NonNull
  public final TextView tvOutHousePriceIncreaseValue;

  @NonNull
  public final TextView tvOutHousePriceValue;

  @NonNull
  public final TextView detailText50;

  @NonNull
  public final TextView tvRentYearValue;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView rowSeven;

  @NonNull
  public final TextView tvVacantTimeValue;

  @NonNull
  public final View scrollContainer2;

  @NonNull
  public final View viewCurrentLevelTabCeiling;

  @NonNull
  public final View viewKeeperLevelHistoryTabCeiling;

  protected HireActivityGainleveldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CanOperateConstraintLayout clSystemLevelParent,
      CommonTitleView titleView,
      FrameLayout flKeeperLevelParent,
      ImageView imageView6,
      LinearLayout onClick8,
      GainTopTabView llGainLevel,
      LinearLayout onClick9,
      LinearLayout llTabCeiling,
      RelativeLayout hireActivityGainleveldetailId,
      RelativeLayout detailText12,
      NestedScrollView scrollView7,
      ZOTextView tvCurrentLevelTabCeiling,
      TextView detailText19,
      TextView tvDecorateLevelValue,
      TextView detailText23,
      TextView tvExpectedRentTimeValue,
      TextView hireActivityGainleveldetailId2,
      TextView tvFiveYeatDecoratePriceValue,
      TextView hireActivityGainleveldetailId3,
      TextView tvFiveYearGeneralRentPriceValue,
      TextView hireActivityGainleveldetailId4,
      TextView tvFiveYearOutHousePriceValue,
      TextView hireActivityGainleveldetailId5,
      TextView tvFiveYearShareIncomeValue,
      TextView detailText27,
      TextView tvGeneralRentPriceValue,
      TextView detailText31,
      TextView tvIsYidiValue,
      ZOTextView tvKeeperLevelHistoryTabCeiling,
      TextView detailText40,
      TextView detailText41,
      TextView tvOutHousePriceIncreaseValue,
      TextView tvOutHousePriceValue,
      TextView detailText50,
      TextView tvRentYearValue,
      TextView tvTips2,
      TextView rowSeven,
      TextView tvVacantTimeValue,
      View scrollContainer2,
      View viewCurrentLevelTabCeiling,
      View viewKeeperLevelHistoryTabCeiling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSystemLevelParent = clSystemLevelParent;
    this.titleView = titleView;
    this.flKeeperLevelParent = flKeeperLevelParent;
    this.imageView6 = imageView6;
    this.onClick8 = onClick8;
    this.llGainLevel = llGainLevel;
    this.onClick9 = onClick9;
    this.llTabCeiling = llTabCeiling;
    this.hireActivityGainleveldetailId = hireActivityGainleveldetailId;
    this.detailText12 = detailText12;
    this.scrollView7 = scrollView7;
    this.tvCurrentLevelTabCeiling = tvCurrentLevelTabCeiling;
    this.detailText19 = detailText19;
    this.tvDecorateLevelValue = tvDecorateLevelValue;
    this.detailText23 = detailText23;
    this.tvExpectedRentTimeValue = tvExpectedRentTimeValue;
    this.hireActivityGainleveldetailId2 = hireActivityGainleveldetailId2;
    this.tvFiveYeatDecoratePriceValue = tvFiveYeatDecoratePriceValue;
    this.hireActivityGainleveldetailId3 = hireActivityGainleveldetailId3;
    this.tvFiveYearGeneralRentPriceValue = tvFiveYearGeneralRentPriceValue;
    this.hireActivityGainleveldetailId4 = hireActivityGainleveldetailId4;
    this.tvFiveYearOutHousePriceValue = tvFiveYearOutHousePriceValue;
    this.hireActivityGainleveldetailId5 = hireActivityGainleveldetailId5;
    this.tvFiveYearShareIncomeValue = tvFiveYearShareIncomeValue;
    this.detailText27 = detailText27;
    this.tvGeneralRentPriceValue = tvGeneralRentPriceValue;
    this.detailText31 = detailText31;
    this.tvIsYidiValue = tvIsYidiValue;
    this.tvKeeperLevelHistoryTabCeiling = tvKeeperLevelHistoryTabCeiling;
    this.detailText40 = detailText40;
    this.detailText41 = detailText41;
    this.tvOutHousePriceIncreaseValue = tvOutHousePriceIncreaseValue;
    this.tvOutHousePriceValue = tvOutHousePriceValue;
    this.detailText50 = detailText50;
    this.tvRentYearValue = tvRentYearValue;
    this.tvTips2 = tvTips2;
    this.rowSeven = rowSeven;
    this.tvVacantTimeValue = tvVacantTimeValue;
    this.scrollContainer2 = scrollContainer2;
    this.viewCurrentLevelTabCeiling = viewCurrentLevelTabCeiling;
    this.viewKeeperLevelHistoryTabCeiling = viewKeeperLevelHistoryTabCeiling;
  }

  @NonNull
  public static HireActivityGainleveldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainleveldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireActivityGainleveldetailBinding>inflateInternal(inflater, R.layout.hire_activity_gainleveldetail, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityGainleveldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainleveldetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireActivityGainleveldetailBinding>inflateInternal(inflater, R.layout.hire_activity_gainleveldetail, null, false, component);
  }

  public static HireActivityGainleveldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainleveldetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireActivityGainleveldetailBinding)bind(component, view, R.layout.hire_activity_gainleveldetail);
  }
}
