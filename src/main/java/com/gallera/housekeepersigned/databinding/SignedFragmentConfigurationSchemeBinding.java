package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_configuration_scheme, obtained through inflate or bind.
 */
public abstract class SignedFragmentConfigurationSchemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final UnimportanceButtonsView unimportanceButtons;

  @NonNull
  public final View vBottomLine;

  protected SignedFragmentConfigurationSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvNumber,
      UnimportanceButtonsView unimportanceButtons,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
    this.unimportanceButtons = unimportanceButtons;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static SignedFragmentConfigurationSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConfigurationSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConfigurationSchemeBinding>inflateInternal(inflater, R.layout.signed_fragment_configuration_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentConfigurationSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConfigurationSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConfigurationSchemeBinding>inflateInternal(inflater, R.layout.signed_fragment_configuration_scheme, null, false, component);
  }

  public static SignedFragmentConfigurationSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentConfigurationSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentConfigurationSchemeBinding)bind(component, view, R.layout.signed_fragment_configuration_scheme);
  }
}
