package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_house_type_info, obtained through inflate or bind.
 */
public abstract class HireDialogHouseTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBedroomMinus;

  @NonNull
  public final EditText etBedroomNum;

  @NonNull
  public final ImageView ivBedroomAdd;

  @NonNull
  public final ImageView ivLivingRoomMinus;

  @NonNull
  public final EditText etLivingRoomNum;

  @NonNull
  public final ImageView ivLivingRoomAdd;

  @NonNull
  public final ImageView ivBalconyMinus;

  @NonNull
  public final EditText etBalconyNum;

  @NonNull
  public final ImageView ivBalconyAdd;

  @NonNull
  public final ImageView ivBathroomMinus;

  @NonNull
  public final EditText etBathroomNum;

  @NonNull
  public final ImageView ivBathroomAdd;

  @NonNull
  public final ImageView ivKitchenMinus;

  @NonNull
  public final EditText etKitchenNum;

  @NonNull
  public final ImageView ivKitchenAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected HireDialogHouseTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBedroomMinus,
      EditText etBedroomNum,
      ImageView ivBedroomAdd,
      ImageView ivLivingRoomMinus,
      EditText etLivingRoomNum,
      ImageView ivLivingRoomAdd,
      ImageView ivBalconyMinus,
      EditText etBalconyNum,
      ImageView ivBalconyAdd,
      ImageView ivBathroomMinus,
      EditText etBathroomNum,
      ImageView ivBathroomAdd,
      ImageView ivKitchenMinus,
      EditText etKitchenNum,
      ImageView ivKitchenAdd,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBedroomMinus = ivBedroomMinus;
    this.etBedroomNum = etBedroomNum;
    this.ivBedroomAdd = ivBedroomAdd;
    this.ivLivingRoomMinus = ivLivingRoomMinus;
    this.etLivingRoomNum = etLivingRoomNum;
    this.ivLivingRoomAdd = ivLivingRoomAdd;
    this.ivBalconyMinus = ivBalconyMinus;
    this.etBalconyNum = etBalconyNum;
    this.ivBalconyAdd = ivBalconyAdd;
    this.ivBathroomMinus = ivBathroomMinus;
    this.etBathroomNum = etBathroomNum;
    this.ivBathroomAdd = ivBathroomAdd;
    this.ivKitchenMinus = ivKitchenMinus;
    this.etKitchenNum = etKitchenNum;
    this.ivKitchenAdd = ivKitchenAdd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static HireDialogHouseTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogHouseTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogHouseTypeInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_house_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogHouseTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogHouseTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogHouseTypeInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_house_type_info, null, false, component);
  }

  public static HireDialogHouseTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogHouseTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogHouseTypeInfoBinding)bind(component, view, R.layout.hire_dialog_house_type_info);
  }
}
