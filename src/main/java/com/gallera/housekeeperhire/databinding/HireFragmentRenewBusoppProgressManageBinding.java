/*
 * Gives typed access to the views of one layout and creates that binding either by inflating the
 * layout or from a root view that already exists. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its longer form. Both inflate routes end in
 * ViewDataBinding.inflateInternal, and both bind routes end in ViewDataBinding.bind. A concrete
 * subclass finds the views in the tree and passes them up through the protected constructor, whose
 * parameter order it must follow. Callers read the public final fields, while the base class keeps
 * the root view and the component.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Typed view references for layout R.layout.hire_fragment_renew_busopp_progress_manage. Each field is assigned once in the constructor and
 * never reassigned, so a reference stays the same view for the life of the binding.
 */
public abstract class HireFragmentRenewBusoppProgressManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutBody;

    @NonNull
    public final ConstraintLayout constraintLayoutFooter;

    @NonNull
    public final ConstraintLayout constraintLayoutHeader;

    @NonNull
    public final ImageView imageViewIconFirst;

    @NonNull
    public final ImageView imageViewIconSecond;

    @NonNull
    public final ImageView imageViewIconThird;

    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final RelativeLayout relativeLayoutProgress;

    @NonNull
    public final RecyclerView recyclerViewFirst;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final RecyclerView recyclerViewThird;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ZOTextView zoTextViewFirst;

    @NonNull
    public final ZOTextView zoTextViewFourth;

    @NonNull
    public final ZOTextView zoTextViewSecond;

    @NonNull
    public final ZOTextView zoTextViewThird;

    /**
     * The constructor takes the component, the root and the count of observed local fields for the
     * base class, then one view per field. The ZOTextView parameters run first, second, third,
     * fourth, which differs from the field order, so a caller must follow this parameter list and
     * not the field list. The compiler catches a view of the wrong class, but it cannot catch two
     * swapped neighbours of the same type, such as the three RecyclerViews.
     */
    protected HireFragmentRenewBusoppProgressManageBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout constraintLayoutBody,
            final ConstraintLayout constraintLayoutFooter, final ConstraintLayout constraintLayoutHeader,
            final ImageView imageViewIconFirst, final ImageView imageViewIconSecond,
            final ImageView imageViewIconThird, final LinearLayout linearLayoutFirst,
            final LinearLayout linearLayoutSecond, final RelativeLayout relativeLayoutProgress,
            final RecyclerView recyclerViewFirst, final RecyclerView recyclerViewSecond,
            final RecyclerView recyclerViewThird, final TextView textViewTitle,
            final ZOTextView zoTextViewFirst, final ZOTextView zoTextViewSecond, final ZOTextView zoTextViewThird,
            final ZOTextView zoTextViewFourth) {
        // The base class stores the component and root and sizes its observer table from
        // _localFieldCount before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutBody = constraintLayoutBody;
        this.constraintLayoutFooter = constraintLayoutFooter;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.imageViewIconFirst = imageViewIconFirst;
        this.imageViewIconSecond = imageViewIconSecond;
        this.imageViewIconThird = imageViewIconThird;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.relativeLayoutProgress = relativeLayoutProgress;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.textViewTitle = textViewTitle;
        this.zoTextViewFirst = zoTextViewFirst;
        this.zoTextViewSecond = zoTextViewSecond;
        this.zoTextViewThird = zoTextViewThird;
        this.zoTextViewFourth = zoTextViewFourth;
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component. The returned
     * root is detached and gets no layout params from a parent.
     */
    @NonNull
    public static HireFragmentRenewBusoppProgressManageBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentRenewBusoppProgressManageBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // All inflate paths and both bind paths use the same layout id, R.layout.hire_fragment_renew_busopp_progress_manage. Changing it in
        // one place alone would tie this type to two layouts.
        return ViewDataBinding.<HireFragmentRenewBusoppProgressManageBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_busopp_progress_manage, null, false, component);
    }

    /**
     * Inflates under root. When attachToRoot is true, the new tree is added to root. When it is
     * false, root only supplies layout params and the caller adds the view itself.
     */
    @NonNull
    public static HireFragmentRenewBusoppProgressManageBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentRenewBusoppProgressManageBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // root may be null; in that case LayoutInflater ignores attachToRoot, and the view comes
        // back detached.
        return ViewDataBinding.<HireFragmentRenewBusoppProgressManageBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_busopp_progress_manage, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component; nothing is inflated
     * again.
     */
    public static HireFragmentRenewBusoppProgressManageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentRenewBusoppProgressManageBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout R.layout.hire_fragment_renew_busopp_progress_manage for this cast to hold.
        return (HireFragmentRenewBusoppProgressManageBinding)bind(component, view, R.layout.hire_fragment_renew_busopp_progress_manage);
    }
}
