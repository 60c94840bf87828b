package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreTextSwitchView;

/**
 * Views of store_fragment_follow_tips_notice.xml: the expand arrow, the tips list, the switching tip text and two dividers
 */
public abstract class StoreFragmentFollowTipsNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final StoreTextSwitchView d;

    @NonNull
    public final View e;

    @NonNull
    public final View f;

    protected StoreFragmentFollowTipsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, RecyclerView c, StoreTextSwitchView d, View e, View f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static StoreFragmentFollowTipsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentFollowTipsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentFollowTipsNoticeBinding>inflateInternal(inflater, R.layout.store_fragment_follow_tips_notice, root, attachToRoot, component);
    }

    @NonNull
    public static StoreFragmentFollowTipsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentFollowTipsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentFollowTipsNoticeBinding>inflateInternal(inflater, R.layout.store_fragment_follow_tips_notice, null, false, component);
    }

    public static StoreFragmentFollowTipsNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentFollowTipsNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreFragmentFollowTipsNoticeBinding) bind(component, view, R.layout.store_fragment_follow_tips_notice);
    }
}
