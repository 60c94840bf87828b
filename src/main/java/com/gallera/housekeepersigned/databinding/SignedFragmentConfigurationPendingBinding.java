package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.housekeepersigned.common.widget.KeyValueListView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_configuration_pending, obtained through inflate or bind.
 */
public abstract class SignedFragmentConfigurationPendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final KeyValueListView configList;

  protected SignedFragmentConfigurationPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText,
      KeyValueListView configList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.configList = configList;
  }

  @NonNull
  public static SignedFragmentConfigurationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConfigurationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConfigurationPendingBinding>inflateInternal(inflater, R.layout.signed_fragment_configuration_pending, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentConfigurationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConfigurationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConfigurationPendingBinding>inflateInternal(inflater, R.layout.signed_fragment_configuration_pending, null, false, component);
  }

  public static SignedFragmentConfigurationPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentConfigurationPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentConfigurationPendingBinding)bind(component, view, R.layout.signed_fragment_configuration_pending);
  }
}
