package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_item_unknown_type.xml: a decoration service order card
 */
public abstract class StoreItemUnknownTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group decorationGroupFirst;

    @NonNull
    public final Group decorationGroupSecond;

    @NonNull
    public final Group decorationGroupThird;

    @NonNull
    public final RecyclerView decorationRecycler;

    @NonNull
    public final TextView decorationTextFirst;

    @NonNull
    public final TextView decorationTextSecond;

    @NonNull
    public final TextView decorationTextThird;

    @NonNull
    public final TextView decorationTextFifth;

    @NonNull
    public final TextView decorationTextSixth;

    @NonNull
    public final TextView decorationTextSeventh;

    @NonNull
    public final TextView decorationTextEighth;

    @NonNull
    public final TextView decorationTextNinth;

    @NonNull
    public final TextView decorationTextEleventh;

    @NonNull
    public final TextView decorationTextThirteenth;

    @NonNull
    public final TextView decorationTextFourteenth;

    protected StoreItemUnknownTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Group decorationGroupFirst, Group decorationGroupSecond, Group decorationGroupThird, RecyclerView decorationRecycler, TextView decorationTextFirst, TextView decorationTextSecond, TextView decorationTextThird, TextView decorationTextFifth, TextView decorationTextSixth, TextView decorationTextSeventh, TextView decorationTextEighth, TextView decorationTextNinth, TextView decorationTextEleventh, TextView decorationTextThirteenth, TextView decorationTextFourteenth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.decorationGroupFirst = decorationGroupFirst;
        this.decorationGroupSecond = decorationGroupSecond;
        this.decorationGroupThird = decorationGroupThird;
        this.decorationRecycler = decorationRecycler;
        this.decorationTextFirst = decorationTextFirst;
        this.decorationTextSecond = decorationTextSecond;
        this.decorationTextThird = decorationTextThird;
        this.decorationTextFifth = decorationTextFifth;
        this.decorationTextSixth = decorationTextSixth;
        this.decorationTextSeventh = decorationTextSeventh;
        this.decorationTextEighth = decorationTextEighth;
        this.decorationTextNinth = decorationTextNinth;
        this.decorationTextEleventh = decorationTextEleventh;
        this.decorationTextThirteenth = decorationTextThirteenth;
        this.decorationTextFourteenth = decorationTextFourteenth;
    }

    @NonNull
    public static StoreItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreItemUnknownTypeBinding>inflateInternal(inflater, R.layout.store_item_unknown_type, root, attachToRoot, component);
    }

    @NonNull
    public static StoreItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreItemUnknownTypeBinding>inflateInternal(inflater, R.layout.store_item_unknown_type, null, false, component);
    }

    public static StoreItemUnknownTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreItemUnknownTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreItemUnknownTypeBinding) bind(component, view, R.layout.store_item_unknown_type);
    }
}
