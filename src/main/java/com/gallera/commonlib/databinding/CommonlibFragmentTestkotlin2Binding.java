package com.gallera.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.R;

/**
 * View holder for commonlib_fragment_testkotlin2: the root LinearLayout alone, no variables.
 */
public abstract class CommonlibFragmentTestkotlin2Binding extends ViewDataBinding {

  protected CommonlibFragmentTestkotlin2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonlibFragmentTestkotlin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonlibFragmentTestkotlin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonlibFragmentTestkotlin2Binding>inflateInternal(inflater, R.layout.commonlib_fragment_testkotlin2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonlibFragmentTestkotlin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonlibFragmentTestkotlin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonlibFragmentTestkotlin2Binding>inflateInternal(inflater, R.layout.commonlib_fragment_testkotlin2, null, false, component);
  }

  public static CommonlibFragmentTestkotlin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonlibFragmentTestkotlin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CommonlibFragmentTestkotlin2Binding)bind(component, view, R.layout.commonlib_fragment_testkotlin2);
  }
}
