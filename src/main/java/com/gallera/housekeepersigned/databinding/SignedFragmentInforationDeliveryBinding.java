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
 * Typed access to the views of signed_fragment_inforation_delivery, obtained through inflate or bind.
 */
public abstract class SignedFragmentInforationDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnimportanceButtonsView ubvButtons;

  @NonNull
  public final View vBottomLine;

  protected SignedFragmentInforationDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      UnimportanceButtonsView ubvButtons,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ubvButtons = ubvButtons;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static SignedFragmentInforationDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentInforationDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentInforationDeliveryBinding>inflateInternal(inflater, R.layout.signed_fragment_inforation_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentInforationDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentInforationDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentInforationDeliveryBinding>inflateInternal(inflater, R.layout.signed_fragment_inforation_delivery, null, false, component);
  }

  public static SignedFragmentInforationDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentInforationDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentInforationDeliveryBinding)bind(component, view, R.layout.signed_fragment_inforation_delivery);
  }
}
