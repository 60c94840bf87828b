package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_item_suggest_item (one suggestion group: its title row, description and item list), obtained through inflate or bind.
 */
public abstract class HireItemSuggestItemBinding extends ViewDataBinding {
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

  protected HireItemSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, ImageView imageView, TextView textView1, TextView textView2, LinearLayout linearLayout2, RecyclerView recyclerView, View divider) {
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
  public static HireItemSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemSuggestItemBinding>inflateInternal(inflater, R.layout.hire_item_suggest_item, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemSuggestItemBinding>inflateInternal(inflater, R.layout.hire_item_suggest_item, null, false, component);
  }

  public static HireItemSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemSuggestItemBinding)bind(component, view, R.layout.hire_item_suggest_item);
  }
}
