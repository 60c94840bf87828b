/*
 * Gives typed access to the views of the owner_view_today_new_sign_transaction_forecast_manage
 * layout. These are two ConstraintLayouts, six text views for counts, rate and unit, and a
 * divider. Every static inflate and bind overload passes this layout's id to ViewDataBinding. Each
 * returns an instance whose fields were set once through the protected constructor. Callers then
 * write the numbers and labels through those fields directly.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class OwnerViewTodayNewSignTransactionForecastManageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ZOTextView todayCountText;

    @NonNull
    public final ZOTextView forecastCountText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZOTextView signCountText;

    @NonNull
    public final ZOTextView targetCountText;

    @NonNull
    public final ZOTextView rateText;

    @NonNull
    public final ZOTextView unitText;

    @NonNull
    public final View divider;
    /**
     * Both layouts share a type, and the six text views do too, so swapping parameters of the same
     * type still compiles but hands the wrong view to a field. The argument order used by the
     * instance that calls this constructor must match exactly.
     */
    protected OwnerViewTodayNewSignTransactionForecastManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ZOTextView todayCountText,
        ZOTextView forecastCountText, ZOTextView signCountText, ZOTextView targetCountText, ZOTextView rateText,
        ZOTextView unitText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.todayCountText = todayCountText;
        this.forecastCountText = forecastCountText;
        this.signCountText = signCountText;
        this.targetCountText = targetCountText;
        this.rateText = rateText;
        this.unitText = unitText;
        this.divider = divider;
    }

    /**
     * Uses the default binding component, null unless one was set. With attachToRoot false, root
     * only supplies the inflated view's layout parameters.
     */
    @NonNull
    public static OwnerViewTodayNewSignTransactionForecastManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerViewTodayNewSignTransactionForecastManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OwnerViewTodayNewSignTransactionForecastManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_today_new_sign_transaction_forecast_manage, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerViewTodayNewSignTransactionForecastManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root has no layout parameters from one and is not attached
     * anywhere.
     */
    @Deprecated
    @NonNull
    public static OwnerViewTodayNewSignTransactionForecastManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (OwnerViewTodayNewSignTransactionForecastManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_today_new_sign_transaction_forecast_manage, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from
     * owner_view_today_new_sign_transaction_forecast_manage.
     */
    public static OwnerViewTodayNewSignTransactionForecastManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerViewTodayNewSignTransactionForecastManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (OwnerViewTodayNewSignTransactionForecastManageBinding)bind(component, view, R.layout.owner_view_today_new_sign_transaction_forecast_manage);
    }
}
