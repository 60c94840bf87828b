package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.housekeepersigned.common.widget.BottomButtonsView;
import com.gallera.housekeepersigned.common.widget.KeyValueListView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_deliver_house, obtained through inflate or bind.
 */
public abstract class SignedFragmentDeliverHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final View divider;

  @NonNull
  public final KeyValueListView keyValueList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final BottomButtonsView bottomButtons;

  protected SignedFragmentDeliverHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      View divider,
      KeyValueListView keyValueList,
      TextView secondText,
      BottomButtonsView bottomButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.divider = divider;
    this.keyValueList = keyValueList;
    this.secondText = secondText;
    this.bottomButtons = bottomButtons;
  }

  @NonNull
  public static SignedFragmentDeliverHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDeliverHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDeliverHouseBinding>inflateInternal(inflater, R.layout.signed_fragment_deliver_house, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentDeliverHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDeliverHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDeliverHouseBinding>inflateInternal(inflater, R.layout.signed_fragment_deliver_house, null, false, component);
  }

  public static SignedFragmentDeliverHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentDeliverHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentDeliverHouseBinding)bind(component, view, R.layout.signed_fragment_deliver_house);
  }
}
