/*
 * Holds typed references to the views of the hire_activity_select_product_version layout and the
 * static ways to get a binding for it. The final fields are set once by the protected constructor,
 * which the Impl subclass calls with views cast from its slot array. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both
 * with this layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

@SuppressWarnings("unchecked")
public abstract class HireActivitySelectProductVersionBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 3, the view with id sign_info_layout; the layout's outermost
   * ConstraintLayout is kept separately in the Impl.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * The six ZOTextView fields come from slots 11, 7, 8, 4, 5 and 6, whose ids are first_text_2,
   * tv_decoration_degree, third_text_2, fourth_text_3, tv_room_num and sixth_text_3, so the
   * ordinal in a field name does not give its id.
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

  /**
   * Filled from slot 14, the view with id tv_submit.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view59720;

  /**
   * The Impl passes the views in this parameter order. Since six parameters share the type
   * ZOTextView, a reorder that is not mirrored there still compiles but assigns the wrong views.
   */
  protected HireActivitySelectProductVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CommonTitleView titleView,
      FrameLayout firstFrame, FrameLayout secondFrame, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, ZOTextView firstText, ZOTextView secondText,
      ZOTextView thirdText, ZOTextView fourthText, ZOTextView fifthText, ZOTextView sixthText,
      TextView titleTextView, View view59720) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.titleTextView = titleTextView;
    this.view59720 = view59720;
  }

  @NonNull
  public static HireActivitySelectProductVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivitySelectProductVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireActivitySelectProductVersionBinding>inflateInternal(inflater, R.layout.hire_activity_select_product_version, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivitySelectProductVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivitySelectProductVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<HireActivitySelectProductVersionBinding>inflateInternal(inflater, R.layout.hire_activity_select_product_version, null, false, component);
  }

  public static HireActivitySelectProductVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivitySelectProductVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base class result to this
    // type.
    return (HireActivitySelectProductVersionBinding)bind(component, view, R.layout.hire_activity_select_product_version);
  }
}
