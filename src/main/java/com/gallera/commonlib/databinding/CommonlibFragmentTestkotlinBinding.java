package com.gallera.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.R;
import com.gallera.commonlib.kotlinmvvm.testkotlin.TestKotlinViewModel;

/**
 * View holder for commonlib_fragment_testkotlin: the root LinearLayout alone, with the test view model as its one variable.
 */
public abstract class CommonlibFragmentTestkotlinBinding extends ViewDataBinding {

  @Bindable
  protected TestKotlinViewModel mViewModel;

  protected CommonlibFragmentTestkotlinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestKotlinViewModel viewModel);

  @Nullable
  public TestKotlinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonlibFragmentTestkotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonlibFragmentTestkotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonlibFragmentTestkotlinBinding>inflateInternal(inflater, R.layout.commonlib_fragment_testkotlin, root, attachToRoot, component);
  }

  @NonNull
  public static CommonlibFragmentTestkotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonlibFragmentTestkotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonlibFragmentTestkotlinBinding>inflateInternal(inflater, R.layout.commonlib_fragment_testkotlin, null, false, component);
  }

  public static CommonlibFragmentTestkotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonlibFragmentTestkotlinBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonlibFragmentTestkotlinBinding)bind(component, view, R.layout.commonlib_fragment_testkotlin);
  }
}
