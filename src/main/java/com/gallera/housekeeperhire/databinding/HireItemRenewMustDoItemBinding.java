package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_item_renew_must_do_item, obtained through inflate or bind.
 */
public abstract class HireItemRenewMustDoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected HireItemRenewMustDoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView1,
      TextView textView2,
      TextView textView3,
      LinearLayout linearLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HireItemRenewMustDoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemRenewMustDoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemRenewMustDoItemBinding>inflateInternal(inflater, R.layout.hire_item_renew_must_do_item, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemRenewMustDoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemRenewMustDoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemRenewMustDoItemBinding>inflateInternal(inflater, R.layout.hire_item_renew_must_do_item, null, false, component);
  }

  public static HireItemRenewMustDoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemRenewMustDoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemRenewMustDoItemBinding)bind(component, view, R.layout.hire_item_renew_must_do_item);
  }
}
