/*
 * Declares the typed handle for layout hire_newtest, which exposes a single TextView as a final
 * field set by the protected constructor. Every static inflate overload reaches inflateInternal
 * with that layout id, and every bind overload reaches ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public abstract class HireNewtestBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  protected HireNewtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    // The superclass is constructed first. The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static HireNewtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireNewtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.<HireNewtestBinding>inflateInternal(inflater, R.layout.hire_newtest, root, attachToRoot, component);
  }

  @NonNull
  public static HireNewtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireNewtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<HireNewtestBinding>inflateInternal(inflater, R.layout.hire_newtest, null, false, component);
  }

  public static HireNewtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireNewtestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hire_newtest.
    return (HireNewtestBinding)bind(component, view, R.layout.hire_newtest);
  }
}
