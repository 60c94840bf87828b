/*
 * Declares typed, final handles to the views of the hire_activity_renew_make_asset_plan layout,
 * plus static factories that produce them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each in the field of the same name. The fields never change
 * after construction, and the class declares no data variables.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Callers get an instance only from inflate or bind. The view fields are public and final, so
 * screens read views directly instead of calling findViewById.
 */
public abstract class HireActivityRenewMakeAssetPlanBinding extends ViewDataBinding {
    /**
     * Two container layouts. In the subclass they are the views with ids first_constraint_layout
     * and cl_gain_activity.
     */
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    /**
     * Fourteen input fields, numbered in constructor order. The subclass fills editText1 from id
     * edit_text1 and editText14 from id edit_text14. Reading or writing their text is up to the
     * caller, since this class binds no data to them.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    public final EditText editText12;
    public final EditText editText13;
    public final EditText editText14;
    /**
     * Three frame containers, taken from ids frame_layout1, frame_layout2 and frame_layout3.
     */
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    /**
     * Constraint guideline, id guideline. It only positions other views and shows nothing itself.
     */
    public final Guideline guideline;
    /**
     * Image view taken from id image_view_3.
     */
    public final ImageView imageView;
    /**
     * Scroll container taken from id nested_scroll_view.
     */
    public final NestedScrollView scrollView;
    /**
     * Eight lists. This class sets neither adapter nor layout manager on them, so the caller must
     * set both before the lists show anything. The subclass fills recyclerView2 from id
     * rv_pay_type_bank and recyclerView5 from id rv_gain_activity.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final RecyclerView recyclerView7;
    public final RecyclerView recyclerView8;
    /**
     * Text views of the ZOTextView type, numbered 1 to 68 in constructor order. The numbers do not
     * always match the view ids: zoTextView1 comes from id tv_address, and zoTextView6 from id
     * tv_pay_bank.
     */
    public final ZOTextView zoTextView1;
    public final ZOTextView zoTextView2;
    public final ZOTextView zoTextView3;
    public final ZOTextView zoTextView4;
    public final ZOTextView zoTextView5;
    public final ZOTextView zoTextView6;
    public final ZOTextView zoTextView7;
    public final ZOTextView zoTextView8;
    public final ZOTextView zoTextView9;
    public final ZOTextView zoTextView10;
    public final ZOTextView zoTextView11;
    public final ZOTextView zoTextView12;
    public final ZOTextView zoTextView13;
    public final ZOTextView zoTextView14;
    public final ZOTextView zoTextView15;
    public final ZOTextView zoTextView16;
    public final ZOTextView zoTextView17;
    public final ZOTextView zoTextView18;
    public final ZOTextView zoTextView19;
    public final ZOTextView zoTextView20;
    public final ZOTextView zoTextView21;
    public final ZOTextView zoTextView22;
    public final ZOTextView zoTextView23;
    public final ZOTextView zoTextView24;
    public final ZOTextView zoTextView25;
    /**
     * Two plain TextViews sit in the sequence between zoTextView25 and zoTextView26. The subclass
     * fills them from ids tv_loan_sf and tv_loan_sf_value.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final ZOTextView zoTextView26;
    public final ZOTextView zoTextView27;
    public final ZOTextView zoTextView28;
    public final ZOTextView zoTextView29;
    public final ZOTextView zoTextView30;
    public final ZOTextView zoTextView31;
    public final ZOTextView zoTextView32;
    public final ZOTextView zoTextView33;
    public final ZOTextView zoTextView34;
    public final ZOTextView zoTextView35;
    public final ZOTextView zoTextView36;
    public final ZOTextView zoTextView37;
    public final ZOTextView zoTextView38;
    public final ZOTextView zoTextView39;
    public final ZOTextView zoTextView40;
    public final ZOTextView zoTextView41;
    public final ZOTextView zoTextView42;
    public final ZOTextView zoTextView43;
    public final ZOTextView zoTextView44;
    public final ZOTextView zoTextView45;
    public final ZOTextView zoTextView46;
    public final ZOTextView zoTextView47;
    public final ZOTextView zoTextView48;
    public final ZOTextView zoTextView49;
    public final ZOTextView zoTextView50;
    public final ZOTextView zoTextView51;
    public final ZOTextView zoTextView52;
    public final ZOTextView zoTextView53;
    public final ZOTextView zoTextView54;
    public final ZOTextView zoTextView55;
    public final ZOTextView zoTextView56;
    public final ZOTextView zoTextView57;
    public final ZOTextView zoTextView58;
    public final ZOTextView zoTextView59;
    public final ZOTextView zoTextView60;
    public final ZOTextView zoTextView61;
    public final ZOTextView zoTextView62;
    public final ZOTextView zoTextView63;
    public final ZOTextView zoTextView64;
    public final ZOTextView zoTextView65;
    public final ZOTextView zoTextView66;
    public final ZOTextView zoTextView67;
    public final ZOTextView zoTextView68;
    /**
     * Ten plain views, each taken from the id of the same name, view1 to view10.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;

    /**
     * Takes 110 views in a fixed order. Adding, removing or moving a view means changing its
     * field, its parameter, its assignment and the matching argument in the subclass's super call
     * together; otherwise a view lands in the wrong field or fails its cast there. localFieldCount
     * is the number of observable fields the base class tracks, and the subclass passes 0.
     */
    protected HireActivityRenewMakeAssetPlanBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
            EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5,
            EditText editText6, EditText editText7, EditText editText8, EditText editText9, EditText editText10,
            EditText editText11, EditText editText12, EditText editText13, EditText editText14,
            FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
            Guideline guideline, ImageView imageView, NestedScrollView scrollView,
            RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
            RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
            RecyclerView recyclerView7, RecyclerView recyclerView8,
            ZOTextView zoTextView1, ZOTextView zoTextView2, ZOTextView zoTextView3, ZOTextView zoTextView4,
            ZOTextView zoTextView5, ZOTextView zoTextView6, ZOTextView zoTextView7, ZOTextView zoTextView8,
            ZOTextView zoTextView9, ZOTextView zoTextView10, ZOTextView zoTextView11, ZOTextView zoTextView12,
            ZOTextView zoTextView13, ZOTextView zoTextView14, ZOTextView zoTextView15, ZOTextView zoTextView16,
            ZOTextView zoTextView17, ZOTextView zoTextView18, ZOTextView zoTextView19, ZOTextView zoTextView20,
            ZOTextView zoTextView21, ZOTextView zoTextView22, ZOTextView zoTextView23, ZOTextView zoTextView24,
            ZOTextView zoTextView25, TextView textView1, TextView textView2,
            ZOTextView zoTextView26, ZOTextView zoTextView27, ZOTextView zoTextView28, ZOTextView zoTextView29,
            ZOTextView zoTextView30, ZOTextView zoTextView31, ZOTextView zoTextView32, ZOTextView zoTextView33,
            ZOTextView zoTextView34, ZOTextView zoTextView35, ZOTextView zoTextView36, ZOTextView zoTextView37,
            ZOTextView zoTextView38, ZOTextView zoTextView39, ZOTextView zoTextView40, ZOTextView zoTextView41,
            ZOTextView zoTextView42, ZOTextView zoTextView43, ZOTextView zoTextView44, ZOTextView zoTextView45,
            ZOTextView zoTextView46, ZOTextView zoTextView47, ZOTextView zoTextView48, ZOTextView zoTextView49,
            ZOTextView zoTextView50, ZOTextView zoTextView51, ZOTextView zoTextView52, ZOTextView zoTextView53,
            ZOTextView zoTextView54, ZOTextView zoTextView55, ZOTextView zoTextView56, ZOTextView zoTextView57,
            ZOTextView zoTextView58, ZOTextView zoTextView59, ZOTextView zoTextView60, ZOTextView zoTextView61,
            ZOTextView zoTextView62, ZOTextView zoTextView63, ZOTextView zoTextView64, ZOTextView zoTextView65,
            ZOTextView zoTextView66, ZOTextView zoTextView67, ZOTextView zoTextView68,
            View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8,
            View view9, View view10) {
        // Must run first: the base class records the component and the root view before any field
        // is set.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so this line is its only assignment. The fields follow the
        // parameter order one to one.
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.guideline = guideline;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.zoTextView1 = zoTextView1;
        this.zoTextView2 = zoTextView2;
        this.zoTextView3 = zoTextView3;
        this.zoTextView4 = zoTextView4;
        this.zoTextView5 = zoTextView5;
        this.zoTextView6 = zoTextView6;
        this.zoTextView7 = zoTextView7;
        this.zoTextView8 = zoTextView8;
        this.zoTextView9 = zoTextView9;
        this.zoTextView10 = zoTextView10;
        this.zoTextView11 = zoTextView11;
        this.zoTextView12 = zoTextView12;
        this.zoTextView13 = zoTextView13;
        this.zoTextView14 = zoTextView14;
        this.zoTextView15 = zoTextView15;
        this.zoTextView16 = zoTextView16;
        this.zoTextView17 = zoTextView17;
        this.zoTextView18 = zoTextView18;
        this.zoTextView19 = zoTextView19;
        this.zoTextView20 = zoTextView20;
        this.zoTextView21 = zoTextView21;
        this.zoTextView22 = zoTextView22;
        this.zoTextView23 = zoTextView23;
        this.zoTextView24 = zoTextView24;
        this.zoTextView25 = zoTextView25;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.zoTextView26 = zoTextView26;
        this.zoTextView27 = zoTextView27;
        this.zoTextView28 = zoTextView28;
        this.zoTextView29 = zoTextView29;
        this.zoTextView30 = zoTextView30;
        this.zoTextView31 = zoTextView31;
        this.zoTextView32 = zoTextView32;
        this.zoTextView33 = zoTextView33;
        this.zoTextView34 = zoTextView34;
        this.zoTextView35 = zoTextView35;
        this.zoTextView36 = zoTextView36;
        this.zoTextView37 = zoTextView37;
        this.zoTextView38 = zoTextView38;
        this.zoTextView39 = zoTextView39;
        this.zoTextView40 = zoTextView40;
        this.zoTextView41 = zoTextView41;
        this.zoTextView42 = zoTextView42;
        this.zoTextView43 = zoTextView43;
        this.zoTextView44 = zoTextView44;
        this.zoTextView45 = zoTextView45;
        this.zoTextView46 = zoTextView46;
        this.zoTextView47 = zoTextView47;
        this.zoTextView48 = zoTextView48;
        this.zoTextView49 = zoTextView49;
        this.zoTextView50 = zoTextView50;
        this.zoTextView51 = zoTextView51;
        this.zoTextView52 = zoTextView52;
        this.zoTextView53 = zoTextView53;
        this.zoTextView54 = zoTextView54;
        this.zoTextView55 = zoTextView55;
        this.zoTextView56 = zoTextView56;
        this.zoTextView57 = zoTextView57;
        this.zoTextView58 = zoTextView58;
        this.zoTextView59 = zoTextView59;
        this.zoTextView60 = zoTextView60;
        this.zoTextView61 = zoTextView61;
        this.zoTextView62 = zoTextView62;
        this.zoTextView63 = zoTextView63;
        this.zoTextView64 = zoTextView64;
        this.zoTextView65 = zoTextView65;
        this.zoTextView66 = zoTextView66;
        this.zoTextView67 = zoTextView67;
        this.zoTextView68 = zoTextView68;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
    }

    /**
     * Inflates the layout using root for the new views' layout parameters. With attachToRoot true,
     * the views are also added to root.
     */
    public static HireActivityRenewMakeAssetPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as a plain Object. The overload above routes
     * here with the default component.
     */
    @Deprecated
    public static HireActivityRenewMakeAssetPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for that layout. The cast relies on that layout resolving to this binding type.
        return (HireActivityRenewMakeAssetPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_renew_make_asset_plan, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent, so the views are not attached anywhere. The caller adds getRoot()
     * to a container or sets it as content.
     */
    public static HireActivityRenewMakeAssetPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireActivityRenewMakeAssetPlanBinding inflate(LayoutInflater inflater, Object component) {
        // Null root with attach false: the layout's own root layout parameters are not resolved
        // against any parent.
        return (HireActivityRenewMakeAssetPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_renew_make_asset_plan, null,
                false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static HireActivityRenewMakeAssetPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireActivityRenewMakeAssetPlanBinding bind(View view, Object component) {
        // Looks up the binding for this layout id from the given view. The cast holds only if the
        // view came from hire_activity_renew_make_asset_plan.
        return (HireActivityRenewMakeAssetPlanBinding) bind(component, view, R.layout.hire_activity_renew_make_asset_plan);
    }
}
