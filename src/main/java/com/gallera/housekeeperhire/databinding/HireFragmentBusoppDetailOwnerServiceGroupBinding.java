package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_fragment_busopp_detail_owner_service_group (the owner service group card of the business opportunity detail), obtained through inflate or bind.
 */
public abstract class HireFragmentBusoppDetailOwnerServiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final RecyclerView recyclerView;

  protected HireFragmentBusoppDetailOwnerServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView1, TextView textView3, TextView textView5, TextView textView7, TextView textView9, TextView textView11, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textView11 = textView11;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HireFragmentBusoppDetailOwnerServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentBusoppDetailOwnerServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentBusoppDetailOwnerServiceGroupBinding>inflateInternal(inflater, R.layout.hire_fragment_busopp_detail_owner_service_group, root, attachToRoot, component);
  }

  @NonNull
  public static HireFragmentBusoppDetailOwnerServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentBusoppDetailOwnerServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentBusoppDetailOwnerServiceGroupBinding>inflateInternal(inflater, R.layout.hire_fragment_busopp_detail_owner_service_group, null, false, component);
  }

  public static HireFragmentBusoppDetailOwnerServiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireFragmentBusoppDetailOwnerServiceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireFragmentBusoppDetailOwnerServiceGroupBinding)bind(component, view, R.layout.hire_fragment_busopp_detail_owner_service_group);
  }
}
