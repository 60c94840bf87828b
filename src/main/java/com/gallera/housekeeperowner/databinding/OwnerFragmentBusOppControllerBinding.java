/*
 * Gives typed access to the views of the owner_fragment_bus_opp_controller layout: a refresh
 * layout with its header, a scroll view, a linear container, a tool view, a forecast view and two
 * table views. Callers get an instance only through the static inflate or bind methods, which pass
 * this layout's id to ViewDataBinding and DataBindingUtil. The instance they return has its views
 * looked up once at creation and handed to the protected constructor, so the final fields always
 * point at the same view objects for the life of the binding.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.view.BusoppConversionRateAndTableView;
import com.gallera.housekeeperhire.view.BusoppOrganizaReachTableView;
import com.gallera.housekeeperowner.common.widget.OwnerToolView;
import com.gallera.housekeeperowner.common.widget.TodayNewSignTransactionForecastManageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;

public abstract class OwnerFragmentBusOppControllerBinding extends ViewDataBinding {

    @NonNull
    public final BusoppConversionRateAndTableView conversionRateTableView;

    @NonNull
    public final OwnerToolView toolView;

    @NonNull
    public final BusoppOrganizaReachTableView organizaReachTableView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RefreshHeaderView refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TodayNewSignTransactionForecastManageView forecastManageView;
    /**
     * Parameters are positional and are assigned in a different order from the field declarations.
     * The subclass passes its looked-up views in exactly this sequence, so reordering parameters
     * would hand views to the wrong fields or break the casts. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected OwnerFragmentBusOppControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BusoppConversionRateAndTableView conversionRateTableView, BusoppOrganizaReachTableView organizaReachTableView,
        LinearLayout container, NestedScrollView scrollView, OwnerToolView toolView, RefreshHeaderView refreshHeader,
        SmartRefreshLayout refreshLayout,
        TodayNewSignTransactionForecastManageView forecastManageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversionRateTableView = conversionRateTableView;
        this.organizaReachTableView = organizaReachTableView;
        this.container = container;
        this.scrollView = scrollView;
        this.toolView = toolView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.forecastManageView = forecastManageView;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent. When attachToRoot is false, root only supplies layout
     * parameters for the inflated root view and the caller adds the view later.
     */
    @NonNull
    public static OwnerFragmentBusOppControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerFragmentBusOppControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OwnerFragmentBusOppControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_fragment_bus_opp_controller, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerFragmentBusOppControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout width and height attributes are not turned
        // into layout parameters and the view is attached nowhere; the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerFragmentBusOppControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (OwnerFragmentBusOppControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_fragment_bus_opp_controller, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated, for example by a plain LayoutInflater
     * call; the view must be the root of a layout inflated from owner_fragment_bus_opp_controller.
     */
    public static OwnerFragmentBusOppControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerFragmentBusOppControllerBinding bind(@NonNull View view, @Nullable Object component) {
        return (OwnerFragmentBusOppControllerBinding)bind(component, view, R.layout.owner_fragment_bus_opp_controller);
    }
}
