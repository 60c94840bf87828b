/*
 * Gives typed access to the views of one layout and creates the binding by inflating that layout
 * or by wrapping a root view that already exists. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its longer form. Both inflate routes reach
 * ViewDataBinding.inflateInternal, and both bind routes reach ViewDataBinding.bind with the same
 * layout id. A subclass looks the views up and passes them through the protected constructor,
 * which stores them in the public final fields that callers read.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Typed view references for layout R.layout.hire_fragment_select_product_version. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class HireFragmentSelectProductVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final RelativeLayout relativeLayoutItemFirst;

    @NonNull
    public final RelativeLayout relativeLayoutItemFourth;

    @NonNull
    public final RelativeLayout relativeLayoutItemSecond;

    @NonNull
    public final RelativeLayout relativeLayoutItemThird;

    @NonNull
    public final TextView textViewLabelFifth;

    @NonNull
    public final TextView textViewLabelFirst;

    @NonNull
    public final TextView textViewLabelFourth;

    @NonNull
    public final TextView textViewLabelSecond;

    @NonNull
    public final TextView textViewLabelSeventh;

    @NonNull
    public final TextView textViewLabelSixth;

    @NonNull
    public final TextView textViewLabelThird;

    @NonNull
    public final ZOTextView zoTextViewSubmit;

    /**
     * Parameter order is the back image, the content container, the four items first to fourth,
     * the seven labels first to seventh, then submit. The fields are declared in a different
     * order, so a caller must follow this list. The compiler cannot detect swapped same-type
     * neighbours such as the seven TextViews or the four RelativeLayouts.
     */
    protected HireFragmentSelectProductVersionBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageViewBack,
            final LinearLayout linearLayoutContent, final RelativeLayout relativeLayoutItemFirst,
            final RelativeLayout relativeLayoutItemSecond, final RelativeLayout relativeLayoutItemThird,
            final RelativeLayout relativeLayoutItemFourth, final TextView textViewLabelFirst,
            final TextView textViewLabelSecond, final TextView textViewLabelThird,
            final TextView textViewLabelFourth, final TextView textViewLabelFifth,
            final TextView textViewLabelSixth, final TextView textViewLabelSeventh,
            final ZOTextView zoTextViewSubmit) {
        // The base class stores the component and root and sizes its observer table from
        // _localFieldCount before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.linearLayoutContent = linearLayoutContent;
        this.relativeLayoutItemFirst = relativeLayoutItemFirst;
        this.relativeLayoutItemSecond = relativeLayoutItemSecond;
        this.relativeLayoutItemThird = relativeLayoutItemThird;
        this.relativeLayoutItemFourth = relativeLayoutItemFourth;
        this.textViewLabelFirst = textViewLabelFirst;
        this.textViewLabelSecond = textViewLabelSecond;
        this.textViewLabelThird = textViewLabelThird;
        this.textViewLabelFourth = textViewLabelFourth;
        this.textViewLabelFifth = textViewLabelFifth;
        this.textViewLabelSixth = textViewLabelSixth;
        this.textViewLabelSeventh = textViewLabelSeventh;
        this.zoTextViewSubmit = zoTextViewSubmit;
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component, so the returned
     * root is detached.
     */
    @NonNull
    public static HireFragmentSelectProductVersionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentSelectProductVersionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The same id, R.layout.hire_fragment_select_product_version, must appear in every inflate and bind path of this type.
        return ViewDataBinding.<HireFragmentSelectProductVersionBinding>inflateInternal(inflater, R.layout.hire_fragment_select_product_version, null, false, component);
    }

    /**
     * Inflates under root. When attachToRoot is true, the tree is added to root. When it is false,
     * root only supplies layout params and the caller attaches the view.
     */
    @NonNull
    public static HireFragmentSelectProductVersionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentSelectProductVersionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // A null root makes attachToRoot irrelevant, and the view is returned detached.
        return ViewDataBinding.<HireFragmentSelectProductVersionBinding>inflateInternal(inflater, R.layout.hire_fragment_select_product_version, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view with the default component.
     */
    public static HireFragmentSelectProductVersionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentSelectProductVersionBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout R.layout.hire_fragment_select_product_version for the cast to hold.
        return (HireFragmentSelectProductVersionBinding)bind(component, view, R.layout.hire_fragment_select_product_version);
    }
}
