/*
 * Gives typed, non-null handles to the views of the hire_fragment_renew_bus_opp_conversion layout:
 * a FrameLayout root, a ConstraintLayout, a HireFirstWifeTableView, two images, a list and 23
 * ZOTextView fields. Instances come from the static inflate overloads, which inflate that
 * resource, or from bind, which wraps an existing tree from it. Either way,
 * HireFragmentRenewBusOppConversionBindingImpl ends up passing each located view into the
 * protected constructor, which assigns the final fields once.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds only view references and declares no variables, so nothing here changes after
 * construction.
 */
public abstract class HireFragmentRenewBusOppConversionBinding extends ViewDataBinding {
    /**
     * Despite its name, this is not the binding's root. The subclass fills it from slot 6, and the
     * root is frameLayout.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * The actual root: the subclass takes it from slot 0, so getRoot() returns this same view.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Custom table widget from the renewterminate package. The binding only stores it and
     * configures nothing on it.
     */
    @NonNull
    public final HireFirstWifeTableView wifeTableView;
    /**
     * imageViewOne comes from image_view_5 (slot 7) and imageViewTwo from tips_button (slot 2).
     * The second image therefore carries the tips_button id.
     */
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    /**
     * The binding sets no adapter, so the list stays empty until the caller attaches one.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The 23 ZOTextView fields are numbered in the order the subclass passes them, which follows
     * neither slot order nor id names. For example, zoTextViewTwenty is title_text_9 in slot 1.
     */
    @NonNull
    public final ZOTextView zoTextViewOne;
    @NonNull
    public final ZOTextView zoTextViewTwo;
    @NonNull
    public final ZOTextView zoTextViewThree;
    @NonNull
    public final ZOTextView zoTextViewFour;
    @NonNull
    public final ZOTextView zoTextViewFive;
    @NonNull
    public final ZOTextView zoTextViewSix;
    @NonNull
    public final ZOTextView zoTextViewSeven;
    @NonNull
    public final ZOTextView zoTextViewEight;
    @NonNull
    public final ZOTextView zoTextViewNine;
    @NonNull
    public final ZOTextView zoTextViewTen;
    @NonNull
    public final ZOTextView zoTextViewEleven;
    @NonNull
    public final ZOTextView zoTextViewTwelve;
    @NonNull
    public final ZOTextView zoTextViewThirteen;
    @NonNull
    public final ZOTextView zoTextViewFourteen;
    @NonNull
    public final ZOTextView zoTextViewFifteen;
    @NonNull
    public final ZOTextView zoTextViewSixteen;
    @NonNull
    public final ZOTextView zoTextViewSeventeen;
    @NonNull
    public final ZOTextView zoTextViewEighteen;
    @NonNull
    public final ZOTextView zoTextViewNineteen;
    @NonNull
    public final ZOTextView zoTextViewTwenty;
    @NonNull
    public final ZOTextView zoTextViewTwentyOne;
    @NonNull
    public final ZOTextView zoTextViewTwentyTwo;
    @NonNull
    public final ZOTextView zoTextViewTwentyThree;

    /**
     * Every view parameter is positional. Adding or moving one means changing this list, the field
     * assignments and the subclass's argument list together.
     */
    protected HireFragmentRenewBusOppConversionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootConstraintLayout, FrameLayout frameLayout,
        HireFirstWifeTableView wifeTableView, ImageView imageViewOne, ImageView imageViewTwo,
        RecyclerView recyclerView, ZOTextView zoTextViewOne, ZOTextView zoTextViewTwo,
        ZOTextView zoTextViewThree, ZOTextView zoTextViewFour, ZOTextView zoTextViewFive,
        ZOTextView zoTextViewSix, ZOTextView zoTextViewSeven, ZOTextView zoTextViewEight,
        ZOTextView zoTextViewNine, ZOTextView zoTextViewTen, ZOTextView zoTextViewEleven,
        ZOTextView zoTextViewTwelve, ZOTextView zoTextViewThirteen, ZOTextView zoTextViewFourteen,
        ZOTextView zoTextViewFifteen, ZOTextView zoTextViewSixteen, ZOTextView zoTextViewSeventeen,
        ZOTextView zoTextViewEighteen, ZOTextView zoTextViewNineteen, ZOTextView zoTextViewTwenty,
        ZOTextView zoTextViewTwentyOne, ZOTextView zoTextViewTwentyTwo,
        ZOTextView zoTextViewTwentyThree) {
        // The subclass passes 0 as _localFieldCount, so ViewDataBinding watches no observable
        // fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraintLayout = rootConstraintLayout;
        this.frameLayout = frameLayout;
        this.wifeTableView = wifeTableView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.recyclerView = recyclerView;
        this.zoTextViewOne = zoTextViewOne;
        this.zoTextViewTwo = zoTextViewTwo;
        this.zoTextViewThree = zoTextViewThree;
        this.zoTextViewFour = zoTextViewFour;
        this.zoTextViewFive = zoTextViewFive;
        this.zoTextViewSix = zoTextViewSix;
        this.zoTextViewSeven = zoTextViewSeven;
        this.zoTextViewEight = zoTextViewEight;
        this.zoTextViewNine = zoTextViewNine;
        this.zoTextViewTen = zoTextViewTen;
        this.zoTextViewEleven = zoTextViewEleven;
        this.zoTextViewTwelve = zoTextViewTwelve;
        this.zoTextViewThirteen = zoTextViewThirteen;
        this.zoTextViewFourteen = zoTextViewFourteen;
        this.zoTextViewFifteen = zoTextViewFifteen;
        this.zoTextViewSixteen = zoTextViewSixteen;
        this.zoTextViewSeventeen = zoTextViewSeventeen;
        this.zoTextViewEighteen = zoTextViewEighteen;
        this.zoTextViewNineteen = zoTextViewNineteen;
        this.zoTextViewTwenty = zoTextViewTwenty;
        this.zoTextViewTwentyOne = zoTextViewTwentyOne;
        this.zoTextViewTwentyTwo = zoTextViewTwentyTwo;
        this.zoTextViewTwentyThree = zoTextViewTwentyThree;
    }

    /**
     * Default entry point: it supplies the process-wide default component and leaves attaching to
     * the caller's choice of attachToRoot.
     */
    @NonNull
    public static HireFragmentRenewBusOppConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path with a parent ends here, with the layout resource fixed to
     * hire_fragment_renew_bus_opp_conversion.
     */
    @NonNull
    @Deprecated
    public static HireFragmentRenewBusOppConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HireFragmentRenewBusOppConversionBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_bus_opp_conversion, root, attachToRoot, component);
    }
    /**
     * Inflates with no container, so the FrameLayout root has no parent layout parameters until it
     * is added to one.
     */
    @NonNull
    public static HireFragmentRenewBusOppConversionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HireFragmentRenewBusOppConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same resource as the other overloads, with the parent fixed to null and attachToRoot
        // fixed to false.
        return ViewDataBinding.<HireFragmentRenewBusOppConversionBinding>inflateInternal(inflater, R.layout.hire_fragment_renew_bus_opp_conversion, null, false, component);
    }
    /**
     * For a tree already inflated from this layout; it avoids building a second copy of the views.
     */
    public static HireFragmentRenewBusOppConversionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HireFragmentRenewBusOppConversionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here selects the binding class, so the cast only succeeds when view
        // was inflated from this same layout.
        return (HireFragmentRenewBusOppConversionBinding)bind(component, view, R.layout.hire_fragment_renew_bus_opp_conversion);
    }
}
