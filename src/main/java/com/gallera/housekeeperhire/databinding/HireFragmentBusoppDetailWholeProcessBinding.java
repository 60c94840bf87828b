package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Holds one final reference for each view with an id in this layout. All are assigned once in the
 * constructor, so an instance stays tied to the single view tree it was built from.
 */
public abstract class HireFragmentBusoppDetailWholeProcessBinding extends ViewDataBinding {
    public final ConstraintLayout stepLayout1;
    public final ConstraintLayout stepLayout2;
    public final ConstraintLayout stepLayout3;
    public final ConstraintLayout stepLayout4;
    public final ConstraintLayout stepLayout5;
    public final ConstraintLayout stepLayout6;
    public final ConstraintLayout stepLayout7;
    public final ConstraintLayout stepLayout8;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final ZOTextView textView1;
    public final ZOTextView textView10;
    public final ZOTextView textView11;
    public final ZOTextView textView12;
    public final ZOTextView textView2;
    public final ZOTextView textView3;
    public final ZOTextView textView4;
    public final ZOTextView textView5;
    public final ZOTextView textView6;
    public final ZOTextView textView7;
    public final ZOTextView textView8;
    public final ZOTextView textView9;
    public final View view1;
    public final View view10;
    public final View view11;
    public final View view12;
    public final View view13;
    public final View view14;
    public final View view15;
    public final View view16;
    public final View view17;
    public final View view18;
    public final View view19;
    public final View view2;
    public final View view20;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;

    /**
     * Binds a view that was already inflated, using the default component. The view must be the
     * root of a tree inflated from this binding's layout.
     */
    public static HireFragmentBusoppDetailWholeProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every bind and inflate overload here passes this same layout constant. If it is changed in
     * only one place, binding and inflating would refer to different layouts.
     */
    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding bind(View view, Object obj) {
        return (HireFragmentBusoppDetailWholeProcessBinding) bind(obj, view, 2131560150);
    }

    /**
     * No parent is given, so the root comes back unattached and without layout params from a
     * container. The caller has to add it to a parent.
     */
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (HireFragmentBusoppDetailWholeProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131560150, null, false, obj);
    }

    /**
     * When z is true, the root is added to viewGroup during inflation. Pass false when something
     * else will attach it, as a fragment's onCreateView does.
     */
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is taken as the data binding component, even though it is typed as Object.
     */
    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HireFragmentBusoppDetailWholeProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131560150, viewGroup, z, obj);
    }

    /**
     * Arguments are matched by position in field order: step layouts, frame layouts, guidelines,
     * images, the linear and relative layouts, and the recycler views. Text views and plain views
     * then follow in string order of their names, not numeric order: 1, 10 to 12, 2 to 9, and 1,
     * 10 to 19, 2, 20, 3 to 9. Passing same-typed views in numeric order would swap them silently,
     * and the compiler cannot catch it.
     */
    protected HireFragmentBusoppDetailWholeProcessBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ZOTextView zOTextView, ZOTextView zOTextView2, ZOTextView zOTextView3, ZOTextView zOTextView4, ZOTextView zOTextView5, ZOTextView zOTextView6, ZOTextView zOTextView7, ZOTextView zOTextView8, ZOTextView zOTextView9, ZOTextView zOTextView10, ZOTextView zOTextView11, ZOTextView zOTextView12, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15, View view16, View view17, View view18, View view19, View view20, View view21) {
        // i is the number of observed local fields. The subclass always passes 0.
        super(obj, view, i);
        this.stepLayout1 = constraintLayout;
        this.stepLayout2 = constraintLayout2;
        this.stepLayout3 = constraintLayout3;
        this.stepLayout4 = constraintLayout4;
        this.stepLayout5 = constraintLayout5;
        this.stepLayout6 = constraintLayout6;
        this.stepLayout7 = constraintLayout7;
        this.stepLayout8 = constraintLayout8;
        this.frameLayout1 = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.guideline1 = guideline;
        this.guideline2 = guideline2;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        // Example of the string order: the fifth text argument, zOTextView5, is stored in
        // textView2, not textView5.
        this.textView1 = zOTextView;
        this.textView10 = zOTextView2;
        this.textView11 = zOTextView3;
        this.textView12 = zOTextView4;
        this.textView2 = zOTextView5;
        this.textView3 = zOTextView6;
        this.textView4 = zOTextView7;
        this.textView5 = zOTextView8;
        this.textView6 = zOTextView9;
        this.textView7 = zOTextView10;
        this.textView8 = zOTextView11;
        this.textView9 = zOTextView12;
        // Parameter names are shifted by one because view already names the root. So view3 lands
        // in view10, and view21 lands in view9.
        this.view1 = view2;
        this.view10 = view3;
        this.view11 = view4;
        this.view12 = view5;
        this.view13 = view6;
        this.view14 = view7;
        this.view15 = view8;
        this.view16 = view9;
        this.view17 = view10;
        this.view18 = view11;
        this.view19 = view12;
        this.view2 = view13;
        this.view20 = view14;
        this.view3 = view15;
        this.view4 = view16;
        this.view5 = view17;
        this.view6 = view18;
        this.view7 = view19;
        this.view8 = view20;
        this.view9 = view21;
    }
}
