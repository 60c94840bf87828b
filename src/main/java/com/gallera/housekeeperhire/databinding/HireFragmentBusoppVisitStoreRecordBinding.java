/*
 * Declares typed handles for the views of the layout hire_fragment_busopp_visit_store_record, plus
 * the bind and inflate entry points that return them. Every path ends in ViewDataBinding with this
 * layout's id and casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. The protected constructor, callable only from a subclass,
 * stores each view once in a public final field.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Holds one final reference for each view with an id in this layout. frameLayout is the root of the
 * tree, not a child of it.
 */
public abstract class HireFragmentBusoppVisitStoreRecordBinding extends ViewDataBinding {
    public final ConstraintLayout stepLayout1;
    public final ConstraintLayout stepLayout2;
    public final FrameLayout frameLayout;
    /**
     * This is the only ImageView, bound index 13 in the implementation.
     */
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    /**
     * This is bound index 25, the view with id recycler_view_list. Nothing in this class sets an
     * adapter on it.
     */
    public final RecyclerView recyclerView;
    /**
     * The nineteen ZOTextViews are declared in string order of their names, so textView10 to
     * textView19 come before textView2. The constructor parameters follow that same order.
     */
    public final ZOTextView textView1;
    public final ZOTextView textView10;
    public final ZOTextView textView11;
    public final ZOTextView textView12;
    public final ZOTextView textView13;
    public final ZOTextView textView14;
    public final ZOTextView textView15;
    public final ZOTextView textView16;
    public final ZOTextView textView17;
    public final ZOTextView textView18;
    public final ZOTextView textView19;
    public final ZOTextView textView2;
    public final ZOTextView textView3;
    public final ZOTextView textView4;
    public final ZOTextView textView5;
    public final ZOTextView textView6;
    public final ZOTextView textView7;
    public final ZOTextView textView8;
    public final ZOTextView textView9;
    /**
     * This is the one plain View handle, bound index 24, the view with id placeholder_view.
     */
    public final View divider;

    public static HireFragmentBusoppVisitStoreRecordBinding bind(View view) {
        // The view passed must be the root of this layout, a FrameLayout, for the casts in the
        // implementation to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppVisitStoreRecordBinding bind(View view, Object obj) {
        // Delegates to ViewDataBinding.bind with this layout's id; the cast assumes the binding
        // built for that id is of this type.
        return (HireFragmentBusoppVisitStoreRecordBinding) bind(obj, view, R.layout.hire_fragment_busopp_visit_store_record);
    }

    public static HireFragmentBusoppVisitStoreRecordBinding inflate(LayoutInflater layoutInflater) {
        // The new tree is detached because no parent is passed, so the root FrameLayout gets no
        // layout params from a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppVisitStoreRecordBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (HireFragmentBusoppVisitStoreRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hire_fragment_busopp_visit_store_record, null, false, obj);
    }

    public static HireFragmentBusoppVisitStoreRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent. When it is false, viewGroup only supplies layout params for the
        // root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppVisitStoreRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HireFragmentBusoppVisitStoreRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hire_fragment_busopp_visit_store_record, viewGroup, z, obj);
    }

    /**
     * Arguments are matched by position in field order. Two ZOTextViews passed in swapped order
     * still compile, but each lands in the other's field.
     */
    protected HireFragmentBusoppVisitStoreRecordBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, ZOTextView zOTextView, ZOTextView zOTextView2, ZOTextView zOTextView3, ZOTextView zOTextView4, ZOTextView zOTextView5, ZOTextView zOTextView6, ZOTextView zOTextView7, ZOTextView zOTextView8, ZOTextView zOTextView9, ZOTextView zOTextView10, ZOTextView zOTextView11, ZOTextView zOTextView12, ZOTextView zOTextView13, ZOTextView zOTextView14, ZOTextView zOTextView15, ZOTextView zOTextView16, ZOTextView zOTextView17, ZOTextView zOTextView18, ZOTextView zOTextView19, View view2) {
        // i is the count of observed fields given to ViewDataBinding; the implementation passes 0.
        super(obj, view, i);
        this.stepLayout1 = constraintLayout;
        this.stepLayout2 = constraintLayout2;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView1 = zOTextView;
        this.textView10 = zOTextView2;
        this.textView11 = zOTextView3;
        this.textView12 = zOTextView4;
        this.textView13 = zOTextView5;
        this.textView14 = zOTextView6;
        this.textView15 = zOTextView7;
        this.textView16 = zOTextView8;
        this.textView17 = zOTextView9;
        this.textView18 = zOTextView10;
        this.textView19 = zOTextView11;
        this.textView2 = zOTextView12;
        this.textView3 = zOTextView13;
        this.textView4 = zOTextView14;
        this.textView5 = zOTextView15;
        this.textView6 = zOTextView16;
        this.textView7 = zOTextView17;
        this.textView8 = zOTextView18;
        this.textView9 = zOTextView19;
        // view2 is the divider; view already names the
        // root.
        this.divider = view2;
    }
}
