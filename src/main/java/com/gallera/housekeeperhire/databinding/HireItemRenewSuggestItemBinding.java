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
 * Typed access to the views of hire_item_renew_suggest_item, obtained through inflate or bind.
 */
public abstract class HireItemRenewSuggestItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  protected HireItemRenewSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1,
      ImageView imageView,
      TextView textView1,
      TextView textView2,
      LinearLayout linearLayout2,
      RecyclerView recyclerView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @NonNull
  public static HireItemRenewSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemRenewSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemRenewSuggestItemBinding>inflateInternal(inflater, R.layout.hire_item_renew_suggest_item, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemRenewSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemRenewSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemRenewSuggestItemBinding>inflateInternal(inflater, R.layout.hire_item_renew_suggest_item, null, false, component);
  }

  public static HireItemRenewSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemRenewSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemRenewSuggestItemBinding)bind(component, view, R.layout.hire_item_renew_suggest_item);
  }
}
