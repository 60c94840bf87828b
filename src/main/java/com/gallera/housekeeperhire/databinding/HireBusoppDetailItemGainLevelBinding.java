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

/**
 * Suppresses the warning from the generic cast in inflateInternal.
 */
@SuppressWarnings("unchecked")
public abstract class HireBusoppDetailItemGainLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZOTextView firstText;

  @NonNull
  public final ZOTextView secondText;

  @NonNull
  public final ZOTextView thirdText;

  @NonNull
  public final ZOTextView fourthText;

  @NonNull
  public final ZOTextView fifthText;

  @NonNull
  public final ZOTextView sixthText;

  @NonNull
  public final ZOTextView seventhText;

  @NonNull
  public final ZOTextView eighthText;

  @NonNull
  public final ZOTextView ninthText;

  @NonNull
  public final ZOTextView tenthText;

  @NonNull
  public final ZOTextView eleventhText;

  @NonNull
  public final ZOTextView twelfthText;

  @NonNull
  public final ZOTextView thirteenthText;

  @NonNull
  public final ZOTextView fourteenthText;

  @NonNull
  public final ZOTextView fifteenthText;

  @NonNull
  public final ZOTextView sixteenthText;

  /**
   * The parameter order is fixed. The implementing class passes its views in exactly this order,
   * so any reordering must be done on both sides.
   */
  protected HireBusoppDetailItemGainLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ZOTextView firstText,
      ZOTextView secondText, ZOTextView thirdText, ZOTextView fourthText, ZOTextView fifthText,
      ZOTextView sixthText, ZOTextView seventhText, ZOTextView eighthText, ZOTextView ninthText,
      ZOTextView tenthText, ZOTextView eleventhText, ZOTextView twelfthText,
      ZOTextView thirteenthText, ZOTextView fourteenthText, ZOTextView fifteenthText,
      ZOTextView sixteenthText) {
    // Forwards the number of observed fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
  }

  @NonNull
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the new view no parent layout params. When attachToRoot is true, the view
    // is added to root right away.
    return ViewDataBinding.<HireBusoppDetailItemGainLevelBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_gain_level, root, attachToRoot, component);
  }

  @NonNull
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HireBusoppDetailItemGainLevelBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_gain_level, null, false, component);
  }

  /**
   * Only the root view of this layout can be bound this way.
   */
  public static HireBusoppDetailItemGainLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireBusoppDetailItemGainLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (HireBusoppDetailItemGainLevelBinding)bind(component, view, R.layout.hire_busopp_detail_item_gain_level);
  }
}
