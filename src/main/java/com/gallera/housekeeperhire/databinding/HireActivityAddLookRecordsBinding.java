/*
 * Holds typed references to the views of the hire_activity_add_look_records layout so callers can
 * reach them without findViewById. Callers get an instance from one of the static inflate methods,
 * which build the view tree from that layout, or from bind, which wraps a tree that already
 * exists. HireActivityAddLookRecordsBindingImpl in this package extends this class and passes each
 * view to the protected constructor. Every field is final and set once there, so the references
 * last as long as the binding does.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;

public abstract class HireActivityAddLookRecordsBinding extends ViewDataBinding {
  /**
   * The Impl subclass reads this from the view with id title_view_3, which is slot 1 of its
   * bindings array.
   */
  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Taken from the view with id ll_keeper_rating_info_model, not from an id that matches the field
   * name.
   */
  @NonNull
  public final LinearLayout middleLayout;

  /**
   * Taken from ll_level_tips, slot 18 of the bindings array.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Taken from mll_submit, while firstText comes from tv_submit, so the field names do not follow
   * the layout ids.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Taken from rv_photo_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView secondText;

  /**
   * Taken from tv_deal_probability_tips; secondZoText comes from tv_level_tips.
   */
  @NonNull
  public final ZOTextView firstZoText;

  @NonNull
  public final LevelSelectDisplayView firstLevelSelect;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LevelSelectDisplayView secondLevelSelect;

  @NonNull
  public final ZOTextView secondZoText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fifthText;

  /**
   * Declared as a plain View and taken from placeholder_view, so only View methods can be used on
   * it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Only stores the views; the base constructor keeps the component, the root and the local field
   * count. The argument order must match the Impl call exactly. There are nine TextView
   * parameters, and swapping two of them would still compile but wire a field to the wrong view.
   */
  protected HireActivityAddLookRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView titleBar, LinearLayout middleLayout, LinearLayout bottomLayout,
      LinearLayout topLayout, RecyclerView recyclerView, TextView thirdText, TextView ninthText,
      TextView secondText, ZOTextView firstZoText, LevelSelectDisplayView firstLevelSelect,
      TextView fourthText, LevelSelectDisplayView secondLevelSelect, ZOTextView secondZoText,
      TextView sixthText, TextView seventhText, TextView eighthText, TextView firstText,
      TextView fifthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.thirdText = thirdText;
    this.ninthText = ninthText;
    this.secondText = secondText;
    this.firstZoText = firstZoText;
    this.firstLevelSelect = firstLevelSelect;
    this.fourthText = fourthText;
    this.secondLevelSelect = secondLevelSelect;
    this.secondZoText = secondZoText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstText = firstText;
    this.fifthText = fifthText;
    this.divider = divider;
  }

  /**
   * Passes on the default component that DataBindingUtil holds. When root is non-null it supplies
   * the layout params for the inflated root, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static HireActivityAddLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.hire_activity_add_look_records through the base class and returns the
   * binding for the new root, handing the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static HireActivityAddLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireActivityAddLookRecordsBinding>inflateInternal(inflater, R.layout.hire_activity_add_look_records, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static HireActivityAddLookRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityAddLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HireActivityAddLookRecordsBinding>inflateInternal(inflater, R.layout.hire_activity_add_look_records, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one. The view should be the root inflated from
   * this layout, because the result is cast to this binding type.
   */
  public static HireActivityAddLookRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityAddLookRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HireActivityAddLookRecordsBinding)bind(component, view, R.layout.hire_activity_add_look_records);
  }
}
