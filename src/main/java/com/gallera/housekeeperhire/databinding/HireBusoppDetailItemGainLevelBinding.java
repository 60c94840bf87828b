/*
 * Holds typed references to the views of the hire_busopp_detail_item_gain_level layout, one
 * ConstraintLayout and sixteen ZOTextView fields, plus the static factories for a binding of it.
 * The Impl subclass passes views cast from its slot array to the protected constructor, which sets
 * each final field once. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind with this layout id. A missing component is filled from
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

@SuppressWarnings("unchecked")
public abstract class HireBusoppDetailItemGainLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutNegotiationTool;

  @NonNull
  public final ZOTextView tvVillageGradeLabel;

  @NonNull
  public final ZOTextView tvVillageGradeInfo;

  @NonNull
  public final ZOTextView thirdText;

  @NonNull
  public final ZOTextView tvKeeperLevelDetail;

  /**
   * Filled from fifth_text_2 in slot 7. tvKeeperGradeInfo comes from tv_keeper_level_value in slot
   * 6, and tvKeeperLevelDetail from tv_keeper_level_detail in slot 5.
   */
  @NonNull
  public final ZOTextView tvKeeperGradeLabel;

  @NonNull
  public final ZOTextView tvKeeperGradeInfo;

  @NonNull
  public final ZOTextView tvLookDetail;

  @NonNull
  public final ZOTextView eighthText;

  @NonNull
  public final ZOTextView ninthText;

  /**
   * Filled from tenth_text_2 in slot 16, while ninthText above is ninth_text_2 in slot 17 and
   * eighthText is eighth_text_2 in slot 15.
   */
  @NonNull
  public final ZOTextView tvNegotiationToolContent;

  /**
   * Holds the view with id tv_owner_type in slot 10, while tvOwnerType below holds
   * tv_owner_type_value in slot 11. A field name and the id spelled the same way therefore do not
   * refer to the same view.
   */
  @NonNull
  public final ZOTextView tvOwnerTypeLabel;

  @NonNull
  public final ZOTextView tvOwnerType;

  /**
   * Filled from thirteenth_text_2 in slot 12; tvStrategyContent is fourteenth_text_2 in slot 13.
   */
  @NonNull
  public final ZOTextView tvStrategyLabel;

  @NonNull
  public final ZOTextView tvStrategyContent;

  /**
   * Filled from fifteenth_text_2 in slot 3; tvBusGradeInfo is sixteenth_text_2 in slot 4.
   */
  @NonNull
  public final ZOTextView tvBusGradeLabel;

  @NonNull
  public final ZOTextView tvBusGradeInfo;

  /**
   * Parameter order is the field order, and the Impl casts in the same order. With sixteen
   * ZOTextView parameters in a row, a reorder that is not mirrored there compiles but binds views
   * to the wrong fields.
   */
  protected HireBusoppDetailItemGainLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutNegotiationTool, ZOTextView tvVillageGradeLabel,
      ZOTextView tvVillageGradeInfo, ZOTextView thirdText, ZOTextView tvKeeperLevelDetail, ZOTextView tvKeeperGradeLabel,
      ZOTextView tvKeeperGradeInfo, ZOTextView tvLookDetail, ZOTextView eighthText, ZOTextView ninthText,
      ZOTextView tvNegotiationToolContent, ZOTextView tvOwnerTypeLabel, ZOTextView tvOwnerType,
      ZOTextView tvStrategyLabel, ZOTextView tvStrategyContent, ZOTextView tvBusGradeLabel,
      ZOTextView tvBusGradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNegotiationTool = layoutNegotiationTool;
    this.tvVillageGradeLabel = tvVillageGradeLabel;
    this.tvVillageGradeInfo = tvVillageGradeInfo;
    this.thirdText = thirdText;
    this.tvKeeperLevelDetail = tvKeeperLevelDetail;
    this.tvKeeperGradeLabel = tvKeeperGradeLabel;
    this.tvKeeperGradeInfo = tvKeeperGradeInfo;
    this.tvLookDetail = tvLookDetail;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tvNegotiationToolContent = tvNegotiationToolContent;
    this.tvOwnerTypeLabel = tvOwnerTypeLabel;
    this.tvOwnerType = tvOwnerType;
    this.tvStrategyLabel = tvStrategyLabel;
    this.tvStrategyContent = tvStrategyContent;
    this.tvBusGradeLabel = tvBusGradeLabel;
    this.tvBusGradeInfo = tvBusGradeInfo;
  }

  @NonNull
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireBusoppDetailItemGainLevelBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_gain_level, root, attachToRoot, component);
  }

  @NonNull
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no layout params from
    // a parent.
    return ViewDataBinding.<HireBusoppDetailItemGainLevelBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_gain_level, null, false, component);
  }

  public static HireBusoppDetailItemGainLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base class result to
    // this type.
    return (HireBusoppDetailItemGainLevelBinding)bind(component, view, R.layout.hire_busopp_detail_item_gain_level);
  }
}
