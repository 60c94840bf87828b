/*
 * Declares typed handles for the views of the layout hire_fragment_busopp_detail_whole_process,
 * plus the static bind and inflate entry points that produce them. bind wraps a view tree that was
 * already inflated from this layout, and inflate builds a new tree. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which call into ViewDataBinding with this layout's id and cast the result to this type. The
 * constructor is protected, so only a subclass can create an instance, and it sets each public
 * final field exactly once.
 */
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
 * The class is abstract, so instances come from the implementation for this layout;
 * ViewDataBinding supplies the root view and the rebind scheduling.
 */
public abstract class HireFragmentBusoppDetailWholeProcessBinding extends ViewDataBinding {
    /**
     * These are the eight ConstraintLayout handles, in parameter order. The implementation passes
     * bound index 2 to a, the view with id constraint_layout_body, so declaration order says
     * nothing about where a view sits in the layout.
     */
    public final ConstraintLayout a;
    public final ConstraintLayout stepLayout2;
    public final ConstraintLayout c;
    public final ConstraintLayout d;
    public final ConstraintLayout e;
    public final ConstraintLayout f;
    public final ConstraintLayout g;
    public final ConstraintLayout h;
    /**
     * These four FrameLayouts, together with the two guidelines, all come from the top of the
     * bound array, indices 43 to 51.
     */
    public final FrameLayout frameLayout1;
    public final FrameLayout j;
    public final FrameLayout k;
    public final FrameLayout l;
    /**
     * A Guideline draws nothing; it only gives other children of a ConstraintLayout a position to
     * constrain against.
     */
    public final Guideline m;
    public final Guideline n;
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * This LinearLayout is bound index 12, a child view. The layout's root is also a LinearLayout,
     * but it is held privately by the implementation and has no field here.
     */
    public final LinearLayout linearLayout;
    public final RelativeLayout r;
    /**
     * s and t are bound indices 5 and 9. Nothing in this class sets an adapter or a layout manager
     * on them.
     */
    public final RecyclerView s;
    public final RecyclerView t;
    /**
     * These are twelve ZOTextView handles, filled in order from bound indices 4, 18, 24, 30, 36,
     * 42, 8, 46, 48, 50, 52 and 11.
     */
    public final ZOTextView textView1;
    public final ZOTextView v;
    public final ZOTextView w;
    public final ZOTextView x;
    public final ZOTextView y;
    public final ZOTextView z;
    public final ZOTextView textView4;
    public final ZOTextView B;
    public final ZOTextView C;
    public final ZOTextView D;
    public final ZOTextView E;
    public final ZOTextView F;
    /**
     * There are twenty handles typed only as View, from G to view9 in declaration order. A caller
     * needs a cast before it can use any widget-specific method on them.
     */
    public final View G;
    public final View H;
    public final View I;
    public final View J;
    public final View K;
    public final View L;
    public final View M;
    public final View N;
    public final View O;
    public final View P;
    public final View view19;
    public final View R;
    public final View S;
    public final View T;
    public final View U;
    public final View V;
    public final View W;
    public final View X;
    public final View Y;
    public final View view9;

    /**
     * The default component is whatever was last set through DataBindingUtil, and it is null if
     * none was set.
     */
    public static HireFragmentBusoppDetailWholeProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding bind(View view, Object obj) {
        // This relies on ViewDataBinding.bind to build the binding registered for this layout id.
        // The view must be the root of this layout, or the call cannot produce this type.
        return (HireFragmentBusoppDetailWholeProcessBinding) bind(obj, view, com.zaldevex.android.manager.R.layout.hire_fragment_busopp_detail_whole_process);
    }

    /**
     * The new tree is detached because no parent is passed, so the root gets no layout params from
     * a container.
     */
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The null parent and false match the one-argument overload, which leaves the caller to
        // attach the returned root.
        return (HireFragmentBusoppDetailWholeProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, com.zaldevex.android.manager.R.layout.hire_fragment_busopp_detail_whole_process, null, false, obj);
    }

    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent. When it is true, the new root is added to viewGroup; when it is
        // false, viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentBusoppDetailWholeProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HireFragmentBusoppDetailWholeProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, com.zaldevex.android.manager.R.layout.hire_fragment_busopp_detail_whole_process, viewGroup, z, obj);
    }

    /**
     * Arguments are matched by position in field order: step layouts, frame layouts, guidelines,
     * images, the linear and relative layouts, the recycler views, the text views and the plain
     * views. The fields the fragment reads are named by their place in this order (a to z, then A
     * to Z). Passing same-typed views in another order would swap them silently, and the compiler
     * cannot catch it.
     */
    protected HireFragmentBusoppDetailWholeProcessBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ZOTextView zOTextView, ZOTextView zOTextView2, ZOTextView zOTextView3, ZOTextView zOTextView4, ZOTextView zOTextView5, ZOTextView zOTextView6, ZOTextView zOTextView7, ZOTextView zOTextView8, ZOTextView zOTextView9, ZOTextView zOTextView10, ZOTextView zOTextView11, ZOTextView zOTextView12, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15, View view16, View view17, View view18, View view19, View view20, View view21) {
        // i is the count of observed fields handed to ViewDataBinding; the implementation passes
        // 0.
        super(obj, view, i);
        this.a = constraintLayout;
        this.stepLayout2 = constraintLayout2;
        this.c = constraintLayout3;
        this.d = constraintLayout4;
        this.e = constraintLayout5;
        this.f = constraintLayout6;
        this.g = constraintLayout7;
        this.h = constraintLayout8;
        this.frameLayout1 = frameLayout;
        this.j = frameLayout2;
        this.k = frameLayout3;
        this.l = frameLayout4;
        this.m = guideline;
        this.n = guideline2;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.r = relativeLayout;
        this.s = recyclerView;
        this.t = recyclerView2;
        // Example: the fifth text argument, zOTextView5, is stored in y, the fourth node's name.
        this.textView1 = zOTextView;
        this.v = zOTextView2;
        this.w = zOTextView3;
        this.x = zOTextView4;
        this.y = zOTextView5;
        this.z = zOTextView6;
        this.textView4 = zOTextView7;
        this.B = zOTextView8;
        this.C = zOTextView9;
        this.D = zOTextView10;
        this.E = zOTextView11;
        this.F = zOTextView12;
        // Parameter names are shifted by one because view already names the root. So view3 lands
        // in H, and view21 lands in view9.
        this.G = view2;
        this.H = view3;
        this.I = view4;
        this.J = view5;
        this.K = view6;
        this.L = view7;
        this.M = view8;
        this.N = view9;
        this.O = view10;
        this.P = view11;
        this.view19 = view12;
        this.R = view13;
        this.S = view14;
        this.T = view15;
        this.U = view16;
        this.V = view17;
        this.W = view18;
        this.X = view19;
        this.Y = view20;
        this.view9 = view21;
    }
}
