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
import com.gallera.housekeeperstore.R;

/**
 * Views of store_view_data_condition_selection.xml
 */
public abstract class StoreViewDataConditionSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llClerkPanel;

    @NonNull
    public final ConstraintLayout llTimePanel;

    @NonNull
    public final ImageView ivClerkArrow;

    @NonNull
    public final ImageView ivTimeArrow;

    @NonNull
    public final LinearLayout llClerkTab;

    @NonNull
    public final LinearLayout llTimeTab;

    @NonNull
    public final NestedScrollView llConditionPanel;

    @NonNull
    public final RecyclerView rvClerks;

    @NonNull
    public final RecyclerView rvTimes;

    @NonNull
    public final TextView tvClerkTab;

    @NonNull
    public final TextView tvConfirmClerks;

    @NonNull
    public final TextView tvConfirmTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvResetClerks;

    @NonNull
    public final TextView tvResetTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTimeTab;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewMask;

    @NonNull
    public final View viewDivider;

    protected StoreViewDataConditionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llClerkPanel, ConstraintLayout llTimePanel, ImageView ivClerkArrow, ImageView ivTimeArrow, LinearLayout llClerkTab, LinearLayout llTimeTab, NestedScrollView llConditionPanel, RecyclerView rvClerks, RecyclerView rvTimes, TextView tvClerkTab, TextView tvConfirmClerks, TextView tvConfirmTime, TextView tvEndTime, TextView tvResetClerks, TextView tvResetTime, TextView tvStartTime, TextView tvTimeTab, TextView tvTitle, View viewMask, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClerkPanel = llClerkPanel;
        this.llTimePanel = llTimePanel;
        this.ivClerkArrow = ivClerkArrow;
        this.ivTimeArrow = ivTimeArrow;
        this.llClerkTab = llClerkTab;
        this.llTimeTab = llTimeTab;
        this.llConditionPanel = llConditionPanel;
        this.rvClerks = rvClerks;
        this.rvTimes = rvTimes;
        this.tvClerkTab = tvClerkTab;
        this.tvConfirmClerks = tvConfirmClerks;
        this.tvConfirmTime = tvConfirmTime;
        this.tvEndTime = tvEndTime;
        this.tvResetClerks = tvResetClerks;
        this.tvResetTime = tvResetTime;
        this.tvStartTime = tvStartTime;
        this.tvTimeTab = tvTimeTab;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static StoreViewDataConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewDataConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreViewDataConditionSelectionBinding>inflateInternal(inflater, R.layout.store_view_data_condition_selection, root, attachToRoot, component);
    }

    @NonNull
    public static StoreViewDataConditionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewDataConditionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreViewDataConditionSelectionBinding>inflateInternal(inflater, R.layout.store_view_data_condition_selection, null, false, component);
    }

    public static StoreViewDataConditionSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreViewDataConditionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreViewDataConditionSelectionBinding) bind(component, view, R.layout.store_view_data_condition_selection);
    }
}
