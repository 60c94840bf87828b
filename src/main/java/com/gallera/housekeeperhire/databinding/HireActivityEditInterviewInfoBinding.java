/*
 * Declares the view references for the hire_activity_edit_interview_info layout as 30 final,
 * non-null fields. They cover two ConstraintLayouts, a title view, two EditText inputs, frame,
 * relative and scroll containers, two images and six LinearLayouts. The rest are two
 * RecyclerViews, nine text views and three dividers. The static inflate overloads build the
 * layout, and the bind overloads wrap a view already built from it. Both routes go through the
 * AndroidX data binding helpers, which create the concrete subclass and pass every view to the
 * protected constructor. No variables are declared, so any content has to be set on the views
 * directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireActivityEditInterviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CommonTitleView interviewTitleView;

  /**
   * Input is read from the widget itself. The binding has no two-way binding, so it never copies
   * text into a model.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * The binding gives neither RecyclerView an adapter or layout manager, so no rows appear until a
   * caller sets both.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ZOTextView textFirst;

  @NonNull
  public final ZOTextView textSecond;

  /**
   * This field is typed as a plain TextView, unlike the ZOTextView fields beside it, so only
   * TextView members are reachable on it without a cast.
   */
  @NonNull
  public final TextView textPlain;

  @NonNull
  public final ZOTextView textThird;

  @NonNull
  public final ZOTextView textFourth;

  @NonNull
  public final ZOTextView textFifth;

  @NonNull
  public final ZOTextView textSixth;

  @NonNull
  public final ZOTextView textSeventh;

  @NonNull
  public final ZOTextView textEighth;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * The 30 view arguments must arrive in this exact order. Several share a type, such as the six
   * LinearLayouts and the eight ZOTextViews, so a misordered call still compiles but fills the
   * wrong fields.
   */
  protected HireActivityEditInterviewInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      CommonTitleView interviewTitleView, EditText nameEdit, EditText remarkEdit,
      FrameLayout frameContainer, ImageView imageFirst, ImageView imageSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
      RelativeLayout relativeContainer, RecyclerView firstRecycler, RecyclerView secondRecycler,
      NestedScrollView scrollContainer, ZOTextView textFirst, ZOTextView textSecond,
      TextView textPlain, ZOTextView textThird, ZOTextView textFourth, ZOTextView textFifth,
      ZOTextView textSixth, ZOTextView textSeventh, ZOTextView textEighth, View dividerFirst,
      View dividerSecond, View dividerThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.interviewTitleView = interviewTitleView;
    this.nameEdit = nameEdit;
    this.remarkEdit = remarkEdit;
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.relativeContainer = relativeContainer;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.scrollContainer = scrollContainer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textPlain = textPlain;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
  }

  @NonNull
  public static HireActivityEditInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which the deprecated overloads otherwise
    // take as an argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityEditInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, it stays detached and
    // root only provides layout parameters, and a null root provides none.
    return ViewDataBinding.<HireActivityEditInterviewInfoBinding>inflateInternal(inflater, R.layout.hire_activity_edit_interview_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityEditInterviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityEditInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<HireActivityEditInterviewInfoBinding>inflateInternal(inflater, R.layout.hire_activity_edit_interview_info, null, false, component);
  }

  public static HireActivityEditInterviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityEditInterviewInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hire_activity_edit_interview_info layout, because the cast
    // relies on the helper returning the binding created for that layout id.
    return (HireActivityEditInterviewInfoBinding)bind(component, view, R.layout.hire_activity_edit_interview_info);
  }
}
