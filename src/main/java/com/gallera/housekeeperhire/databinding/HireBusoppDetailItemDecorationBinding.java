/*
 * Holds typed references to the views of the hire_busopp_detail_item_decoration layout, along with
 * the static factories that produce a binding for it. The views are mostly ZOTextView fields plus
 * two Barrier helpers, a Guideline, a RecyclerView and two plain Views. The protected constructor,
 * called by the Impl subclass with views cast from its slot array, sets each final field once. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by this layout id, with DataBindingUtil.getDefaultComponent()
 * used when no component is passed.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

@SuppressWarnings("unchecked")
public abstract class HireBusoppDetailItemDecorationBinding extends ViewDataBinding {
  /**
   * firstText through twentyFirstText each hold the view whose id is the field name in snake case.
   * Their slots follow the Impl's map, not field order: firstText is first_text in slot 8,
   * fifthText is fifth_text in slot 2, and nineteenthText is nineteenth_text in slot 1.
   */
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

  /**
   * Slot 26, id first_barrier; guideline2 comes from slot 25 and barrier2 from slot 27.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final ZOTextView ninthText;

  @NonNull
  public final ZOTextView tenthText;

  /**
   * A plain View from slot 28, id hand_margin_view.
   */
  @NonNull
  public final View handMarginView;

  @NonNull
  public final ZOTextView eleventhText;

  @NonNull
  public final ZOTextView twelfthText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ZOTextView thirteenthText;

  @NonNull
  public final ZOTextView fourteenthText;

  @NonNull
  public final ZOTextView fifteenthText;

  @NonNull
  public final ZOTextView sixteenthText;

  @NonNull
  public final ZOTextView seventeenthText;

  @NonNull
  public final ZOTextView eighteenthText;

  @NonNull
  public final ZOTextView nineteenthText;

  @NonNull
  public final ZOTextView twentiethText;

  @NonNull
  public final ZOTextView twentyFirstText;

  @NonNull
  public final Barrier barrier2;

  /**
   * Slot 29, whose id is recycler_view_23 rather than a name matching this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared before twentySecondText and holds tv_reject_reason from slot 18. twentySecondText
   * holds tv_customer_name_2 from slot 19, and twentyFourthText holds tv_report_org_name from slot
   * 20.
   */
  @NonNull
  public final ZOTextView twentyThirdText;

  @NonNull
  public final ZOTextView twentySecondText;

  @NonNull
  public final ZOTextView twentyFourthText;

  /**
   * A plain View from slot 30, the last mapped slot.
   */
  @NonNull
  public final View divider;

  /**
   * Parameter order equals field order, including twentyThirdText before twentySecondText, and the
   * Impl casts in the same order. Since 24 of the 30 view parameters are ZOTextView, a reorder
   * that is not mirrored there still compiles but binds the wrong views.
   */
  protected HireBusoppDetailItemDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZOTextView firstText, ZOTextView secondText, ZOTextView thirdText,
      ZOTextView fourthText, ZOTextView fifthText, ZOTextView sixthText, ZOTextView seventhText,
      ZOTextView eighthText, Barrier firstBarrier, ZOTextView ninthText, ZOTextView tenthText,
      View handMarginView, ZOTextView eleventhText, ZOTextView twelfthText, Guideline guideline2,
      ZOTextView thirteenthText, ZOTextView fourteenthText, ZOTextView fifteenthText,
      ZOTextView sixteenthText, ZOTextView seventeenthText, ZOTextView eighteenthText,
      ZOTextView nineteenthText, ZOTextView twentiethText, ZOTextView twentyFirstText,
      Barrier barrier2, RecyclerView recyclerView, ZOTextView twentyThirdText,
      ZOTextView twentySecondText, ZOTextView twentyFourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstBarrier = firstBarrier;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.handMarginView = handMarginView;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.guideline2 = guideline2;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.barrier2 = barrier2;
    this.recyclerView = recyclerView;
    this.twentyThirdText = twentyThirdText;
    this.twentySecondText = twentySecondText;
    this.twentyFourthText = twentyFourthText;
    this.divider = divider;
  }

  @NonNull
  public static HireBusoppDetailItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireBusoppDetailItemDecorationBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static HireBusoppDetailItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back the root detached, without layout params
    // from a parent.
    return ViewDataBinding.<HireBusoppDetailItemDecorationBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_item_decoration, null, false, component);
  }

  public static HireBusoppDetailItemDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireBusoppDetailItemDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base class result to
    // this type.
    return (HireBusoppDetailItemDecorationBinding)bind(component, view, R.layout.hire_busopp_detail_item_decoration);
  }
}
