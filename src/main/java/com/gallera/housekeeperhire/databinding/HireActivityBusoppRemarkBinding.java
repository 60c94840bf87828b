/*
 * Exposes final, typed references to the views of the hire_activity_busopp_remark layout. These
 * include a base layout, six section ConstraintLayouts, a title bar, four EditTexts, four
 * tag-select layouts, four RecyclerViews and twenty-four ZOTextViews. The static inflate methods
 * build the tree from that layout, and bind wraps a tree that is already inflated.
 * HireActivityBusoppRemarkBindingImpl in this package fills every field through the protected
 * constructor. Many field names do not match the layout ids they are read from, so the field
 * comments give each source id.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireActivityBusoppRemarkBinding extends ViewDataBinding {
  /**
   * Read from base_layout, slot 25. It is not the root, which the Impl subclass keeps in a private
   * field.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout thirdSectionLayout;

  @NonNull
  public final ConstraintLayout secondSectionLayout;

  @NonNull
  public final ConstraintLayout fifthSectionLayout;

  @NonNull
  public final ConstraintLayout sixthSectionLayout;

  @NonNull
  public final ConstraintLayout fourthSectionLayout;

  /**
   * Read from first_section_layout, slot 2. The second to sixth section fields come from the
   * section_layout ids with the same ordinals.
   */
  @NonNull
  public final ConstraintLayout firstSectionLayout;

  /**
   * Read from title_view_3, the same id the other two layouts here use for their title bars.
   */
  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Read from et_remark_2, not from a fourth_edit_text id. The first, second and third edit fields
   * do match their ids.
   */
  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  /**
   * Read from frame_layout, slot 9.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Read from iv_arrow, the only ImageView this binding captures.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Read from ll_level_tips, the same id that the add-look-records binding exposes as
   * bottomLayout.
   */
  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Read from first_linear_layout_2, slot 13.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final NewFlowTagSelectLayout secondTagSelect;

  @NonNull
  public final NewFlowTagSelectLayout firstTagSelect;

  @NonNull
  public final NewFlowTagSelectLayout fourthTagSelect;

  @NonNull
  public final NewFlowTagSelectLayout thirdTagSelect;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  /**
   * The first and second recycler views come from first_recycler_view_2 and
   * second_recycler_view_2, while the third and fourth match ids of their own names.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Read from tv_deal_probability_tips, slot 20.
   */
  @NonNull
  public final ZOTextView tenthZoText;

  @NonNull
  public final ZOTextView thirteenthZoText;

  @NonNull
  public final ZOTextView twelfthZoText;

  @NonNull
  public final ZOTextView ninthZoText;

  @NonNull
  public final ZOTextView eighthZoText;

  @NonNull
  public final ZOTextView seventhZoText;

  /**
   * The sixth through twenty-third ZOTextView fields come from zo_text ids of the same ordinal,
   * except tenth and eleventh.
   */
  @NonNull
  public final ZOTextView sixthZoText;

  @NonNull
  public final ZOTextView seventeenthZoText;

  @NonNull
  public final ZOTextView sixteenthZoText;

  @NonNull
  public final ZOTextView fourteenthZoText;

  @NonNull
  public final ZOTextView eighteenthZoText;

  @NonNull
  public final ZOTextView twentyFirstZoText;

  /**
   * Read from tv_is_visit, slot 3.
   */
  @NonNull
  public final ZOTextView firstZoText;

  /**
   * Read from tv_level_tips, slot 22.
   */
  @NonNull
  public final ZOTextView eleventhZoText;

  /**
   * Read from tv_next_follow_time, slot 14.
   */
  @NonNull
  public final ZOTextView fifthZoText;

  /**
   * Read from tv_next_follow_time_tip, slot 11.
   */
  @NonNull
  public final ZOTextView thirdZoText;

  /**
   * Read from tv_num, slot 49, which is the last slot in the bindings array.
   */
  @NonNull
  public final ZOTextView twentyFourthZoText;

  /**
   * Read from tv_owner_status_tip, slot 7.
   */
  @NonNull
  public final ZOTextView secondZoText;

  @NonNull
  public final ZOTextView twentySecondZoText;

  @NonNull
  public final ZOTextView twentyThirdZoText;

  @NonNull
  public final ZOTextView fifteenthZoText;

  @NonNull
  public final ZOTextView twentiethZoText;

  @NonNull
  public final ZOTextView nineteenthZoText;

  /**
   * Read from tv_tips_2, slot 12.
   */
  @NonNull
  public final ZOTextView fourthZoText;

  /**
   * Forty-nine views arrive in an order fixed by the Impl call. Types repeat heavily, with
   * twenty-four ZOTextView parameters in mixed ordinal order. Any reordering still compiles but
   * binds fields to the wrong views.
   */
  protected HireActivityBusoppRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, ConstraintLayout thirdSectionLayout,
      ConstraintLayout secondSectionLayout, ConstraintLayout fifthSectionLayout,
      ConstraintLayout sixthSectionLayout, ConstraintLayout fourthSectionLayout,
      ConstraintLayout firstSectionLayout, CommonTitleView titleBar, EditText fourthEditText,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      FrameLayout frameContainer, ImageView imageView, LinearLayout secondLinearLayout,
      LinearLayout firstLinearLayout, NewFlowTagSelectLayout secondTagSelect,
      NewFlowTagSelectLayout firstTagSelect, NewFlowTagSelectLayout fourthTagSelect,
      NewFlowTagSelectLayout thirdTagSelect, RelativeLayout relativeLayout,
      RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, ZOTextView tenthZoText,
      ZOTextView thirteenthZoText, ZOTextView twelfthZoText, ZOTextView ninthZoText,
      ZOTextView eighthZoText, ZOTextView seventhZoText, ZOTextView sixthZoText,
      ZOTextView seventeenthZoText, ZOTextView sixteenthZoText, ZOTextView fourteenthZoText,
      ZOTextView eighteenthZoText, ZOTextView twentyFirstZoText, ZOTextView firstZoText,
      ZOTextView eleventhZoText, ZOTextView fifthZoText, ZOTextView thirdZoText,
      ZOTextView twentyFourthZoText, ZOTextView secondZoText, ZOTextView twentySecondZoText,
      ZOTextView twentyThirdZoText, ZOTextView fifteenthZoText, ZOTextView twentiethZoText,
      ZOTextView nineteenthZoText, ZOTextView fourthZoText) {
    // The local field count goes to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.sixthSectionLayout = sixthSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.firstSectionLayout = firstSectionLayout;
    this.titleBar = titleBar;
    this.fourthEditText = fourthEditText;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.secondLinearLayout = secondLinearLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondTagSelect = secondTagSelect;
    this.firstTagSelect = firstTagSelect;
    this.fourthTagSelect = fourthTagSelect;
    this.thirdTagSelect = thirdTagSelect;
    this.relativeLayout = relativeLayout;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tenthZoText = tenthZoText;
    this.thirteenthZoText = thirteenthZoText;
    this.twelfthZoText = twelfthZoText;
    this.ninthZoText = ninthZoText;
    this.eighthZoText = eighthZoText;
    this.seventhZoText = seventhZoText;
    this.sixthZoText = sixthZoText;
    this.seventeenthZoText = seventeenthZoText;
    this.sixteenthZoText = sixteenthZoText;
    this.fourteenthZoText = fourteenthZoText;
    this.eighteenthZoText = eighteenthZoText;
    this.twentyFirstZoText = twentyFirstZoText;
    this.firstZoText = firstZoText;
    this.eleventhZoText = eleventhZoText;
    this.fifthZoText = fifthZoText;
    this.thirdZoText = thirdZoText;
    this.twentyFourthZoText = twentyFourthZoText;
    this.secondZoText = secondZoText;
    this.twentySecondZoText = twentySecondZoText;
    this.twentyThirdZoText = twentyThirdZoText;
    this.fifteenthZoText = fifteenthZoText;
    this.twentiethZoText = twentiethZoText;
    this.nineteenthZoText = nineteenthZoText;
    this.fourthZoText = fourthZoText;
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root gives layout params to the new tree,
   * and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static HireActivityBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.hire_activity_busopp_remark through the base class and returns the binding
   * that owns the new tree.
   */
  @NonNull
  @Deprecated
  public static HireActivityBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireActivityBusoppRemarkBinding>inflateInternal(inflater, R.layout.hire_activity_busopp_remark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing getRoot().
   */
  @NonNull
  public static HireActivityBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HireActivityBusoppRemarkBinding>inflateInternal(inflater, R.layout.hire_activity_busopp_remark, null, false, component);
  }

  /**
   * Wraps views that already exist. The cast in the two-argument bind assumes the view was
   * inflated from hire_activity_busopp_remark.
   */
  public static HireActivityBusoppRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityBusoppRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HireActivityBusoppRemarkBinding)bind(component, view, R.layout.hire_activity_busopp_remark);
  }
}
