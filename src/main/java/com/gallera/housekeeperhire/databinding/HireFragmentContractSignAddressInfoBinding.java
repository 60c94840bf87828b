/*
 * Declares typed handles for the views of the layout hire_fragment_contract_sign_address_info, a
 * tree rooted at a NestedScrollView, plus the bind and inflate entry points that return them. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads. Those call into ViewDataBinding with this layout's id and cast the result
 * to this type. The protected constructor stores each view once in a final field.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HireFragmentContractSignAddressInfoBinding extends ViewDataBinding {
    /**
     * This is the root of the tree, bound index 0, not a child inside it.
     */
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    /**
     * This is bound index 3. Nothing in this class sets an adapter on it.
     */
    public final RecyclerView recyclerView;
    /**
     * These are plain TextViews, unlike the ZOTextViews of the other two layouts. Their numbers do
     * not follow the layout ids: textView3 holds the view with id tv_keeper_name.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;

    public static HireFragmentContractSignAddressInfoBinding bind(View view) {
        // The view passed must be this layout's root NestedScrollView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentContractSignAddressInfoBinding bind(View view, Object obj) {
        return (HireFragmentContractSignAddressInfoBinding) bind(obj, view, R.layout.hire_fragment_contract_sign_address_info);
    }

    public static HireFragmentContractSignAddressInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentContractSignAddressInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (HireFragmentContractSignAddressInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hire_fragment_contract_sign_address_info, null, false, obj);
    }

    public static HireFragmentContractSignAddressInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent. When it is false, viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentContractSignAddressInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HireFragmentContractSignAddressInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hire_fragment_contract_sign_address_info, viewGroup, z, obj);
    }

    /**
     * Arguments are matched by position in field order. Same-typed views passed in swapped order
     * compile, but land in the wrong fields.
     */
    protected HireFragmentContractSignAddressInfoBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
        this.relativeLayout1 = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.recyclerView = recyclerView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}
