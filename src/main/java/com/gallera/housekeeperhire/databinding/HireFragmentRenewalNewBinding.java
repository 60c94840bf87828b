/*
 * Gives typed access to the views of one layout and builds the binding either by inflating that
 * layout or from an existing root view. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its longer form. Both inflate routes reach
 * ViewDataBinding.inflateInternal, and both bind routes reach ViewDataBinding.bind. A subclass
 * supplies the views it finds through the protected constructor.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Typed view references for layout R.layout.hire_fragment_renewal_new. Each field is assigned once in the constructor and
 * never changes afterwards.
 */
public abstract class HireFragmentRenewalNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutRoot;

    @NonNull
    public final ScrollView scrollViewContent;

    @NonNull
    public final TextView textViewNote;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ZOTextView zoTextViewAction;

    @NonNull
    public final ZOTextView zoTextViewConfirm;

    /**
     * Views arrive in this order: linearLayoutRoot, scrollViewContent, then title, subtitle,
     * status and note, then the two ZOTextViews. The subclass must pass them in that order. The
     * compiler cannot detect swapped same-type neighbours such as the four TextViews.
     */
    protected HireFragmentRenewalNewBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout linearLayoutRoot,
            final ScrollView scrollViewContent, final TextView textViewTitle,
            final TextView textViewSubtitle, final TextView textViewStatus, final TextView textViewNote,
            final ZOTextView zoTextViewAction, final ZOTextView zoTextViewConfirm) {
        // Stores the component and root in the base class and sizes its observer table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutRoot = linearLayoutRoot;
        this.scrollViewContent = scrollViewContent;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewStatus = textViewStatus;
        this.textViewNote = textViewNote;
        this.zoTextViewAction = zoTextViewAction;
        this.zoTextViewConfirm = zoTextViewConfirm;
    }

    /**
     * Inflates detached (no parent, attachToRoot false) with the default component.
     */
    @NonNull
    public static HireFragmentRenewalNewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentRenewalNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Every inflate and bind path of this type must use the same id, R.layout.hire_fragment_renewal_new.
        return ViewDataBinding.<HireFragmentRenewalNewBinding>inflateInternal(inflater, R.layout.hire_fragment_renewal_new, null, false, component);
    }

    /**
     * root may be null; then attachToRoot is ignored and the view comes back without a parent's
     * layout params.
     */
    @NonNull
    public static HireFragmentRenewalNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentRenewalNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<HireFragmentRenewalNewBinding>inflateInternal(inflater, R.layout.hire_fragment_renewal_new, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static HireFragmentRenewalNewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentRenewalNewBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout R.layout.hire_fragment_renewal_new for the cast to succeed.
        return (HireFragmentRenewalNewBinding)bind(component, view, R.layout.hire_fragment_renewal_new);
    }
}
