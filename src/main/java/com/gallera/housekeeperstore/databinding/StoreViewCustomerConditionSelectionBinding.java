package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_view_customer_condition_selection.xml
 */
public abstract class StoreViewCustomerConditionSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout customerNeedsContainer;

    @NonNull
    public final ConstraintLayout conditionLayout;

    @NonNull
    public final NewFlowTagSelectLayout arrivalStatusTagLayout;

    @NonNull
    public final NewFlowTagSelectLayout customerStatusTagLayout;

    @NonNull
    public final ImageView tabCustomerNeedsBg;

    @NonNull
    public final ImageView tabCustomerSourceBg;

    @NonNull
    public final ImageView tabOrderStatusBg;

    @NonNull
    public final LinearLayout customerNeedsTab;

    @NonNull
    public final LinearLayout customerSourceTab;

    @NonNull
    public final LinearLayout orderStatusTab;

    @NonNull
    public final NestedScrollView filterContent;

    @NonNull
    public final RecyclerView customerNeedsGrid;

    @NonNull
    public final RecyclerView customerSourceList;

    @NonNull
    public final RecyclerView orderStatusList;

    @NonNull
    public final TextView tabCustomerNeedsText;

    @NonNull
    public final TextView tabCustomerSourceText;

    @NonNull
    public final TextView tabOrderStatusText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView customerStatusTitle;

    @NonNull
    public final TextView arrivalStatusTitle;

    @NonNull
    public final TextView customerNeedsTitle;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final View backdropView;

    @NonNull
    public final View closeMaskView;

    protected StoreViewCustomerConditionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout customerNeedsContainer, ConstraintLayout conditionLayout, NewFlowTagSelectLayout arrivalStatusTagLayout, NewFlowTagSelectLayout customerStatusTagLayout, ImageView tabCustomerNeedsBg, ImageView tabCustomerSourceBg, ImageView tabOrderStatusBg, LinearLayout customerNeedsTab, LinearLayout customerSourceTab, LinearLayout orderStatusTab, NestedScrollView filterContent, RecyclerView customerNeedsGrid, RecyclerView customerSourceList, RecyclerView orderStatusList, TextView tabCustomerNeedsText, TextView tabCustomerSourceText, TextView tabOrderStatusText, TextView confirmButton, TextView resetButton, TextView startTimeText, TextView endTimeText, TextView customerStatusTitle, TextView arrivalStatusTitle, TextView customerNeedsTitle, TextView timeTitle, View backdropView, View closeMaskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerNeedsContainer = customerNeedsContainer;
        this.conditionLayout = conditionLayout;
        this.arrivalStatusTagLayout = arrivalStatusTagLayout;
        this.customerStatusTagLayout = customerStatusTagLayout;
        this.tabCustomerNeedsBg = tabCustomerNeedsBg;
        this.tabCustomerSourceBg = tabCustomerSourceBg;
        this.tabOrderStatusBg = tabOrderStatusBg;
        this.customerNeedsTab = customerNeedsTab;
        this.customerSourceTab = customerSourceTab;
        this.orderStatusTab = orderStatusTab;
        this.filterContent = filterContent;
        this.customerNeedsGrid = customerNeedsGrid;
        this.customerSourceList = customerSourceList;
        this.orderStatusList = orderStatusList;
        this.tabCustomerNeedsText = tabCustomerNeedsText;
        this.tabCustomerSourceText = tabCustomerSourceText;
        this.tabOrderStatusText = tabOrderStatusText;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.customerStatusTitle = customerStatusTitle;
        this.arrivalStatusTitle = arrivalStatusTitle;
        this.customerNeedsTitle = customerNeedsTitle;
        this.timeTitle = timeTitle;
        this.backdropView = backdropView;
        this.closeMaskView = closeMaskView;
    }

    @NonNull
    public static StoreViewCustomerConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewCustomerConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreViewCustomerConditionSelectionBinding>inflateInternal(inflater, R.layout.store_view_customer_condition_selection, root, attachToRoot, component);
    }

    @NonNull
    public static StoreViewCustomerConditionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewCustomerConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreViewCustomerConditionSelectionBinding>inflateInternal(inflater, R.layout.store_view_customer_condition_selection, null, false, component);
    }

    public static StoreViewCustomerConditionSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreViewCustomerConditionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreViewCustomerConditionSelectionBinding) bind(component, view, R.layout.store_view_customer_condition_selection);
    }
}
