/*
 * Gives typed access to the views of one layout, made either by inflating the layout or by
 * wrapping a root view already inflated. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its longer form. Both inflate routes end in
 * ViewDataBinding.inflateInternal, and both bind routes end in ViewDataBinding.bind. A subclass
 * finds the views and passes them through the protected constructor, in the order its Javadoc
 * gives, into the public final fields.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Typed view references for layout R.layout.hire_fragment_sheng_xin_bao. Each field is set once in the constructor and never
 * changes afterwards.
 */
public abstract class HireFragmentShengXinBaoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final FrameLayout flShengxinbaoParent;

    @NonNull
    public final RecyclerView rvButtonList;

    /**
     * Typed as a plain View, so a view of any class in that slot is accepted.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final ZOTextView tvContent;

    @NonNull
    public final ZOTextView tvTitle;

    @NonNull
    public final ZOTextView tvTime;

    @NonNull
    public final ZOTextView tvMoreInfo;

    /**
     * viewDivider is the last parameter. The ZOTextView
     * parameters run content, more info, time, title. The subclass passes views in this parameter order.
     */
    protected HireFragmentShengXinBaoBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout constraintLayoutRoot,
            final FrameLayout flShengxinbaoParent, final RecyclerView rvButtonList,
            final ZOTextView tvContent, final ZOTextView tvMoreInfo,
            final ZOTextView tvTime, final ZOTextView tvTitle, final View viewDivider) {
        // The base class stores the component and root and sizes its observer table from
        // _localFieldCount before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.flShengxinbaoParent = flShengxinbaoParent;
        this.rvButtonList = rvButtonList;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvMoreInfo = tvMoreInfo;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static HireFragmentShengXinBaoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentShengXinBaoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Every inflate and bind path of this type must use the same id, R.layout.hire_fragment_sheng_xin_bao.
        return ViewDataBinding.<HireFragmentShengXinBaoBinding>inflateInternal(inflater, R.layout.hire_fragment_sheng_xin_bao, null, false, component);
    }

    /**
     * Inflates under root. When attachToRoot is true, the tree is added to root. When it is false,
     * root only provides layout params.
     */
    @NonNull
    public static HireFragmentShengXinBaoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentShengXinBaoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With a null root, attachToRoot is ignored and the view is returned without a parent.
        return ViewDataBinding.<HireFragmentShengXinBaoBinding>inflateInternal(inflater, R.layout.hire_fragment_sheng_xin_bao, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static HireFragmentShengXinBaoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentShengXinBaoBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout R.layout.hire_fragment_sheng_xin_bao for the cast to succeed.
        return (HireFragmentShengXinBaoBinding)bind(component, view, R.layout.hire_fragment_sheng_xin_bao);
    }
}
