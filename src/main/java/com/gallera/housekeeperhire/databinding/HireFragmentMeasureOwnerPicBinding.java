/*
 * Gives typed, non-null handles to the views of the hire_fragment_measure_owner_pic layout, so a
 * fragment can reach them without looking each one up by id. Callers get an instance from one of
 * the static inflate methods, which inflate that layout resource, or from bind, which wraps a view
 * tree already inflated from it. Both paths go through ViewDataBinding, and the chain ends with
 * HireFragmentMeasureOwnerPicBindingImpl passing each located view into the protected constructor.
 * The fields are final, so a reference stays the same for as long as the binding lives.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

/**
 * Abstract so that only a subclass can supply the views. It declares no variables, and any state
 * beyond the view references lives in ViewDataBinding.
 */
public abstract class HireFragmentMeasureOwnerPicBinding extends ViewDataBinding {
    /**
     * The two EditText fields are the only editable inputs exposed. The subclass fills editTextOne
     * from the view with id edit_text_one_2 and editTextTwo from edit_text_two.
     */
    @NonNull
    public final EditText editTextOne;
    @NonNull
    public final EditText editTextTwo;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    /**
     * The binding sets no adapter on these three lists, so any rows they show come from code the
     * caller runs after inflation.
     */
    @NonNull
    public final RecyclerView recyclerViewOne;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    @NonNull
    public final RecyclerView recyclerViewThree;
    /**
     * Root of the layout. The subclass fills it from slot 0 of the mapped view array, which is the
     * root view itself and so also what getRoot() returns.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * ZOTextView and plain TextView fields are interleaved in the order the constructor receives
     * them, not grouped by type. When adding a view, keep the same position here, in the parameter
     * list and in the subclass, because arguments are passed by position.
     */
    @NonNull
    public final ZOTextView zoTextViewOne;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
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
    public final TextView textViewNine;
    @NonNull
    public final ZOTextView zoTextViewNine;
    @NonNull
    public final ZOTextView zoTextViewTen;
    @NonNull
    public final ZOTextView zoTextViewEleven;
    @NonNull
    public final ZOTextView zoTextViewTwelve;

    /**
     * Stores each view exactly once. _localFieldCount tells ViewDataBinding how many observable
     * fields to watch, and the subclass passes 0 because this layout binds no variables.
     */
    protected HireFragmentMeasureOwnerPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTextOne, EditText editTextTwo, ImageView imageView, LinearLayout linearLayout,
        RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo, RecyclerView recyclerViewOne,
        RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree, ScrollView scrollView,
        ZOTextView zoTextViewOne, TextView textViewOne, TextView textViewTwo, TextView textViewThree,
        TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven,
        TextView textViewEight, ZOTextView zoTextViewTwo, ZOTextView zoTextViewThree,
        ZOTextView zoTextViewFour, ZOTextView zoTextViewFive, ZOTextView zoTextViewSix,
        ZOTextView zoTextViewSeven, ZOTextView zoTextViewEight, TextView textViewNine,
        ZOTextView zoTextViewNine, ZOTextView zoTextViewTen, ZOTextView zoTextViewEleven,
        ZOTextView zoTextViewTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.scrollView = scrollView;
        this.zoTextViewOne = zoTextViewOne;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.zoTextViewTwo = zoTextViewTwo;
        this.zoTextViewThree = zoTextViewThree;
        this.zoTextViewFour = zoTextViewFour;
        this.zoTextViewFive = zoTextViewFive;
        this.zoTextViewSix = zoTextViewSix;
        this.zoTextViewSeven = zoTextViewSeven;
        this.zoTextViewEight = zoTextViewEight;
        this.textViewNine = textViewNine;
        this.zoTextViewNine = zoTextViewNine;
        this.zoTextViewTen = zoTextViewTen;
        this.zoTextViewEleven = zoTextViewEleven;
        this.zoTextViewTwelve = zoTextViewTwelve;
    }

    /**
     * Usual call from onCreateView: it supplies the process-wide default component, so callers
     * need not pass one. With attachToRoot false, the container only provides layout parameters
     * and the caller returns getRoot() itself.
     */
    @NonNull
    public static HireFragmentMeasureOwnerPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overload that every inflate path with a parent reaches. It names the layout resource
     * explicitly, so the binding type and layout cannot drift apart.
     */
    @NonNull
    @Deprecated
    public static HireFragmentMeasureOwnerPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HireFragmentMeasureOwnerPicBinding>inflateInternal(inflater, R.layout.hire_fragment_measure_owner_pic, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent. The root therefore gets no layout parameters from a container until
     * someone adds it to one.
     */
    @NonNull
    public static HireFragmentMeasureOwnerPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HireFragmentMeasureOwnerPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same resource as the other overloads, with the parent fixed to null and attachToRoot
        // fixed to false.
        return ViewDataBinding.<HireFragmentMeasureOwnerPicBinding>inflateInternal(inflater, R.layout.hire_fragment_measure_owner_pic, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, for example by a fragment built with a layout
     * id, instead of inflating a second copy.
     */
    public static HireFragmentMeasureOwnerPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HireFragmentMeasureOwnerPicBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only holds when view came from hire_fragment_measure_owner_pic, because the
        // layout id passed here decides which binding class is created.
        return (HireFragmentMeasureOwnerPicBinding)bind(component, view, R.layout.hire_fragment_measure_owner_pic);
    }
}
