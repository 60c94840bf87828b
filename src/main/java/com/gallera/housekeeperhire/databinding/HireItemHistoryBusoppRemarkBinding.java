package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.AudioPlayerView;

/**
 * Typed access to the views of hire_item_history_busopp_remark (one remark of a history business opportunity: its
 * texts and the recording player), obtained through inflate or bind. The constructor takes the
 * views in the order HireItemHistoryBusoppRemarkBindingImpl passes them.
 */
public abstract class HireItemHistoryBusoppRemarkBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final ZOTextView countText;

  @NonNull
  public final ZOTextView dateText;

  @NonNull
  public final ZOTextView addressText;

  @NonNull
  public final ZOTextView nameText;

  @NonNull
  public final ZOTextView phoneText;

  @NonNull
  public final ZOTextView typeText;

  @NonNull
  public final ZOTextView statusText;

  @NonNull
  public final ZOTextView titleText;

  @NonNull
  public final ZOTextView remarkText;

  @NonNull
  public final ZOTextView priceText;

  @NonNull
  public final ZOTextView timeText;

  protected HireItemHistoryBusoppRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerView audioPlayer,
      ZOTextView countText,
      ZOTextView dateText,
      ZOTextView addressText,
      ZOTextView nameText,
      ZOTextView phoneText,
      ZOTextView typeText,
      ZOTextView statusText,
      ZOTextView titleText,
      ZOTextView remarkText,
      ZOTextView priceText,
      ZOTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.countText = countText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.remarkText = remarkText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  @NonNull
  public static HireItemHistoryBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemHistoryBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemHistoryBusoppRemarkBinding>inflateInternal(inflater, R.layout.hire_item_history_busopp_remark, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemHistoryBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemHistoryBusoppRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemHistoryBusoppRemarkBinding>inflateInternal(inflater, R.layout.hire_item_history_busopp_remark, null, false, component);
  }

  public static HireItemHistoryBusoppRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemHistoryBusoppRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemHistoryBusoppRemarkBinding)bind(component, view, R.layout.hire_item_history_busopp_remark);
  }
}
