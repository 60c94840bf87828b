/*
 * Offers typed access to five views of the hire_activity_gain_level_generalrent_modify layout,
 * plus static factories for them. The views are a title view, two EditText inputs and two
 * ZOTextView widgets. The inflate overloads build the layout, and the bind overloads wrap an
 * existing view. Both pass through the AndroidX data binding helpers, which construct the concrete
 * subclass and feed the views into the protected constructor.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireActivityGainLevelGeneralrentModifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView modifyTitleView;

  @NonNull
  public final EditText modifyFirstEdit;

  @NonNull
  public final EditText modifySecondEdit;

  @NonNull
  public final ZOTextView modifyTextFirst;

  @NonNull
  public final ZOTextView modifyTextSecond;

  /**
   * The two EditText arguments and the two ZOTextView arguments share types, so only the caller
   * checks their order, not the compiler.
   */
  protected HireActivityGainLevelGeneralrentModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView modifyTitleView, EditText modifyFirstEdit,
      EditText modifySecondEdit, ZOTextView modifyTextFirst, ZOTextView modifyTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyTitleView = modifyTitleView;
    this.modifyFirstEdit = modifyFirstEdit;
    this.modifySecondEdit = modifySecondEdit;
    this.modifyTextFirst = modifyTextFirst;
    this.modifyTextSecond = modifyTextSecond;
  }

  @NonNull
  public static HireActivityGainLevelGeneralrentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelGeneralrentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<HireActivityGainLevelGeneralrentModifyBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_generalrent_modify, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityGainLevelGeneralrentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelGeneralrentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<HireActivityGainLevelGeneralrentModifyBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_generalrent_modify, null, false, component);
  }

  public static HireActivityGainLevelGeneralrentModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainLevelGeneralrentModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from hire_activity_gain_level_generalrent_modify, because the cast relies
    // on the helper creating the binding for that layout id.
    return (HireActivityGainLevelGeneralrentModifyBinding)bind(component, view, R.layout.hire_activity_gain_level_generalrent_modify);
  }
}
