package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_decoration_progress, obtained through inflate or bind.
 */
public abstract class SignedFragmentDecorationProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfigOrder;

  @NonNull
  public final TextView tvConfigOrderTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView ivConfigOrderArrow;

  @NonNull
  public final RelativeLayout rlDecorationProgress;

  @NonNull
  public final RecyclerView rvDecorationProgress;

  @NonNull
  public final TextView tvConstructionDays;

  @NonNull
  public final TextView tvCompletionDateLabel;

  @NonNull
  public final TextView tvExpectedCompletedDate;

  @NonNull
  public final LinearLayout llShutdown;

  @NonNull
  public final TextView tvShutdownDays;

  @NonNull
  public final ImageView ivShutdownArrow;

  @NonNull
  public final FrameLayout flPendingContainer;

  protected SignedFragmentDecorationProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConfigOrder,
      TextView tvConfigOrderTitle,
      TextView tvRoomName,
      ImageView ivConfigOrderArrow,
      RelativeLayout rlDecorationProgress,
      RecyclerView rvDecorationProgress,
      TextView tvConstructionDays,
      TextView tvCompletionDateLabel,
      TextView tvExpectedCompletedDate,
      LinearLayout llShutdown,
      TextView tvShutdownDays,
      ImageView ivShutdownArrow,
      FrameLayout flPendingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfigOrder = clConfigOrder;
    this.tvConfigOrderTitle = tvConfigOrderTitle;
    this.tvRoomName = tvRoomName;
    this.ivConfigOrderArrow = ivConfigOrderArrow;
    this.rlDecorationProgress = rlDecorationProgress;
    this.rvDecorationProgress = rvDecorationProgress;
    this.tvConstructionDays = tvConstructionDays;
    this.tvCompletionDateLabel = tvCompletionDateLabel;
    this.tvExpectedCompletedDate = tvExpectedCompletedDate;
    this.llShutdown = llShutdown;
    this.tvShutdownDays = tvShutdownDays;
    this.ivShutdownArrow = ivShutdownArrow;
    this.flPendingContainer = flPendingContainer;
  }

  @NonNull
  public static SignedFragmentDecorationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDecorationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDecorationProgressBinding>inflateInternal(inflater, R.layout.signed_fragment_decoration_progress, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentDecorationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDecorationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDecorationProgressBinding>inflateInternal(inflater, R.layout.signed_fragment_decoration_progress, null, false, component);
  }

  public static SignedFragmentDecorationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentDecorationProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentDecorationProgressBinding)bind(component, view, R.layout.signed_fragment_decoration_progress);
  }
}
