/*
 * Declares the typed handle for layout hire_layout_followquestion_houserent. It holds two edit
 * fields, a relative layout, a recycler view and five text views as final fields, each set once by
 * the protected constructor. The static inflate overloads all reach inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireLayoutFollowquestionHouserentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZOTextView titleText;

  @NonNull
  public final ZOTextView subtitleText;

  @NonNull
  public final ZOTextView tipText;

  @NonNull
  public final ZOTextView actionText;

  @NonNull
  public final ZOTextView footerText;

  protected HireLayoutFollowquestionHouserentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editFirst, EditText editSecond,
      RelativeLayout relativeLayout, RecyclerView recyclerView, ZOTextView titleText,
      ZOTextView subtitleText, ZOTextView tipText, ZOTextView actionText, ZOTextView footerText) {
    // The superclass must be built before the view fields are assigned. The subclass passes 0
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static HireLayoutFollowquestionHouserentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireLayoutFollowquestionHouserentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // binding is returned either way.
    return ViewDataBinding.<HireLayoutFollowquestionHouserentBinding>inflateInternal(inflater, R.layout.hire_layout_followquestion_houserent, root, attachToRoot, component);
  }

  @NonNull
  public static HireLayoutFollowquestionHouserentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireLayoutFollowquestionHouserentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<HireLayoutFollowquestionHouserentBinding>inflateInternal(inflater, R.layout.hire_layout_followquestion_houserent, null, false, component);
  }

  public static HireLayoutFollowquestionHouserentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireLayoutFollowquestionHouserentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (HireLayoutFollowquestionHouserentBinding)bind(component, view, R.layout.hire_layout_followquestion_houserent);
  }
}
