package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperdecoration.R;

/**
 * Views of decoration_fragment_owner_be_present_info: the "present" (first) and "not present" (third) choices.
 */
public abstract class DecorationFragmentOwnerBePresentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView thirdTextView;

  protected DecorationFragmentOwnerBePresentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DecorationFragmentOwnerBePresentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentOwnerBePresentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentOwnerBePresentInfoBinding>inflateInternal(inflater, R.layout.decoration_fragment_owner_be_present_info, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationFragmentOwnerBePresentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentOwnerBePresentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentOwnerBePresentInfoBinding>inflateInternal(inflater, R.layout.decoration_fragment_owner_be_present_info, null, false, component);
  }

  public static DecorationFragmentOwnerBePresentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationFragmentOwnerBePresentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationFragmentOwnerBePresentInfoBinding)bind(component, view, R.layout.decoration_fragment_owner_be_present_info);
  }
}
