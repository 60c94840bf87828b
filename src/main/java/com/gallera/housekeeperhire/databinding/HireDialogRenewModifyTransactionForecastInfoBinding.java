package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_renew_modify_transaction_forecast_info, obtained through inflate or bind.
 */
public abstract class HireDialogRenewModifyTransactionForecastInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  protected HireDialogRenewModifyTransactionForecastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout a,
      LinearLayout b,
      LinearLayout c,
      LinearLayout d,
      LinearLayout e,
      LinearLayout f,
      LinearLayout g,
      LinearLayout h,
      TextView i,
      TextView j,
      TextView k,
      TextView l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      TextView r,
      TextView s,
      TextView t,
      TextView u,
      TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @NonNull
  public static HireDialogRenewModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRenewModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRenewModifyTransactionForecastInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_renew_modify_transaction_forecast_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogRenewModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRenewModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRenewModifyTransactionForecastInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_renew_modify_transaction_forecast_info, null, false, component);
  }

  public static HireDialogRenewModifyTransactionForecastInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogRenewModifyTransactionForecastInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogRenewModifyTransactionForecastInfoBinding)bind(component, view, R.layout.hire_dialog_renew_modify_transaction_forecast_info);
  }
}
