/*
 * Gives typed, non-null handles to the views of the hire_fragment_renew_busopp_follow_up_manage
 * layout: a ConstraintLayout, a HireFirstWifeTableView, two images, a list and four ZOTextView
 * fields. Instances come from the static inflate overloads or from bind on an existing tree, and
 * HireFragmentRenewBusoppFollowUpManageBindingImpl supplies the views through the protected
 * constructor. The FrameLayout root has no field here; only getRoot() reaches it.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.renewterminate.widget.HireFirstWifeTableView;

/**
 * Holds only the view references and declares no variables.
 */
public abstract class HireFragmentRenewBusoppFollowUpManageBinding extends ViewDataBinding {
    /**
     * Not the binding's root, despite its name: the subclass takes it from slot 4, while the root
     * is a FrameLayout in slot 0.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * Stored only; the binding does not configure this custom table widget.
     */
    @NonNull
    public final HireFirstWifeTableView wifeTableView;
    /**
     * imageViewOne comes from image_view_one_2 (slot 6) and imageViewTwo from image_view_two_2
     * (slot 2).
     */
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    /**
     * No adapter is set by the binding, so the caller must attach one before rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * zoTextViewOne and zoTextViewTwo match ids zo_text_view_one and zo_text_view_two. Three is
     * title_text_9 and Four is update_time_view.
     */
    @NonNull
    public final ZOTextView zoTextViewOne;
    @NonNull
    public final ZOTextView zoTextViewTwo;
    @NonNull
    public final ZOTextView zoTextViewThree;
    @NonNull
    public final ZOTextView zoTextViewFour;

    /**
     * The subclass passes views in exactly this parameter order, and 0 as _localFieldCount.
     */
    protected HireFragmentRenewBusoppFollowUpManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootConstraintLayout,
        HireFirstWifeTableView wifeTableView, ImageView imageViewOne, ImageView imageViewTwo,
        RecyclerView recyclerView, ZOTextView zoTextViewOne, ZOTextView zoTextViewTwo,
        ZOTextView zoTextViewThree, ZOTextView zoTextViewFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraintLayout = rootConstraintLayout;
        this.wifeTableView = wifeTableView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.recyclerView = recyclerView;
        this.zoTextViewOne = zoTextViewOne;
        this.zoTextViewTwo = zoTextViewTwo;
        this.zoTextViewThree = zoTextViewThree;
        this.zoTextViewFour = zoTextViewFour;
    }

    /**
     * Uses the default component and leaves attaching to attachToRoot.
     */
    @NonNull
    public static HireFragmentRenewBusoppFollowUpManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate paths with a parent end here, fixed to the
     * hire_fragment_renew_busopp_follow_up_manage resource.
     */
    @NonNull
    @Deprecated
    public static HireFragmentRenewBusoppFollowUpManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HireFragmentRenewBusoppFollowUpManageBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_busopp_follow_up_manage, root, attachToRoot, component);
    }
    /**
     * No container is given, so the root gets no parent layout parameters at inflation.
     */
    @NonNull
    public static HireFragmentRenewBusoppFollowUpManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HireFragmentRenewBusoppFollowUpManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HireFragmentRenewBusoppFollowUpManageBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_busopp_follow_up_manage, null, false, component);
    }
    /**
     * Wraps a tree already inflated from this layout instead of inflating another copy.
     */
    public static HireFragmentRenewBusoppFollowUpManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HireFragmentRenewBusoppFollowUpManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on view having been inflated from this same layout, since the id passed
        // here picks the binding class.
        return (HireFragmentRenewBusoppFollowUpManageBinding)bind(component, view, R.layout.hire_fragment_renew_busopp_follow_up_manage);
    }
}
