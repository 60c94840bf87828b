package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_item_apply_design_result, obtained through inflate or bind.
 */
public abstract class HireItemApplyDesignResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView designImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleText;

  protected HireItemApplyDesignResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView designImage,
      TextView statusText,
      TextView priceText,
      TextView subtitleText,
      TextView remarkText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designImage = designImage;
    this.statusText = statusText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  @NonNull
  public static HireItemApplyDesignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemApplyDesignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemApplyDesignResultBinding>inflateInternal(inflater, R.layout.hire_item_apply_design_result, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemApplyDesignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemApplyDesignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemApplyDesignResultBinding>inflateInternal(inflater, R.layout.hire_item_apply_design_result, null, false, component);
  }

  public static HireItemApplyDesignResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemApplyDesignResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemApplyDesignResultBinding)bind(component, view, R.layout.hire_item_apply_design_result);
  }
}
