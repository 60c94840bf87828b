/*
 * Gives callers typed references to the views of the hire_activity_rent_plan layout, so they can
 * use fields instead of looking views up one by one. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that was
 * already inflated. Both paths return an instance of a concrete subclass, such as
 * HireActivityRentPlanBindingImpl, whose constructor passes the views into the protected
 * constructor here. That constructor copies each view into a public final field, so the references
 * cannot change for the life of the binding. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

/**
 * Abstract because it declares only the view fields and factory methods; ViewDataBinding's
 * rebinding methods, such as executeBindings and setVariable, are implemented in
 * HireActivityRentPlanBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class HireActivityRentPlanBinding extends ViewDataBinding {

    /**
     * The ConstraintLayout fields are filled by position in the constructor, not by matching
     * names. In HireActivityRentPlanBindingImpl, constraintLayoutOne, constraintLayoutThree and
     * constraintLayoutTwo come from R.id.first_constraint_layout,
     * R.id.cl_discount_service_rate_tips and R.id.cl_gain_activity, in that order.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutOne;

    @NonNull
    public final ConstraintLayout constraintLayoutThree;

    @NonNull
    public final ConstraintLayout constraintLayoutTwo;

    /**
     * The eight EditText fields are in alphabetical order of their names (Eight, Five, Four, One,
     * Seven, Six, Three, Two), not numeric order, and the constructor parameters use the same
     * order. All eight share one type and Java matches arguments only by position, so passing two
     * of them in swapped order would still compile but would fill the wrong fields.
     */
    @NonNull
    public final EditText editTextEight;

    @NonNull
    public final EditText editTextFive;

    @NonNull
    public final EditText editTextFour;

    @NonNull
    public final EditText editTextOne;

    @NonNull
    public final EditText editTextSeven;

    @NonNull
    public final EditText editTextSix;

    @NonNull
    public final EditText editTextThree;

    @NonNull
    public final EditText editTextTwo;

    /**
     * The FrameLayouts come from R.id.frame_layout1, frame_layout2 and frame_layout3 in the Impl,
     * for frameLayoutOne, frameLayoutThree and frameLayoutTwo respectively. The field suffix does
     * not follow the id number.
     */
    @NonNull
    public final FrameLayout frameLayoutOne;

    @NonNull
    public final FrameLayout frameLayoutThree;

    @NonNull
    public final FrameLayout frameLayoutTwo;

    @NonNull
    public final Guideline guideline;

    /**
     * ImageView fields are mapped by position as well; for example, imageViewTwo receives the view
     * with R.id.iv_triangle and imageViewOne the one with R.id.image_view_3. Look the slot up in
     * the Impl before assuming a field matches an id with a similar name.
     */
    @NonNull
    public final ImageView imageViewFive;

    @NonNull
    public final ImageView imageViewFour;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewSix;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final ImageView imageViewTwo;

    /**
     * Filled from R.id.ll_decorate_fragment, slot 8 of the Impl's binding array.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Filled from slot 1 of the Impl's binding array, which sViewsWithIds assigns to
     * R.id.nested_scroll_view.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Seven RecyclerView fields. Their word numbers do not follow the layout ids: recyclerViewOne
     * is R.id.recycler_view3, recyclerViewTwo is R.id.recycler_view8, recyclerViewFour is
     * R.id.rv_pay_type_bank and recyclerViewSix is R.id.rv_gain_activity.
     */
    @NonNull
    public final RecyclerView recyclerViewFive;

    @NonNull
    public final RecyclerView recyclerViewFour;

    @NonNull
    public final RecyclerView recyclerViewOne;

    @NonNull
    public final RecyclerView recyclerViewSeven;

    @NonNull
    public final RecyclerView recyclerViewSix;

    @NonNull
    public final RecyclerView recyclerViewThree;

    @NonNull
    public final RecyclerView recyclerViewTwo;

    /**
     * zoTextView1 through zoTextView73 are numbered in constructor order, and that number need not
     * match the id. zoTextView1 is R.id.tv_address (slot 5), zoTextView6 is R.id.zo_text_view3_2
     * (slot 79), and zoTextView9 is R.id.tv_pay_bank (slot 68).
     */
    @NonNull
    public final ZOTextView zoTextView1;

    @NonNull
    public final ZOTextView zoTextView2;

    @NonNull
    public final ZOTextView zoTextView3;

    @NonNull
    public final ZOTextView zoTextView4;

    @NonNull
    public final ZOTextView zoTextView5;

    @NonNull
    public final ZOTextView zoTextView6;

    @NonNull
    public final ZOTextView zoTextView7;

    @NonNull
    public final ZOTextView zoTextView8;

    @NonNull
    public final ZOTextView zoTextView9;

    @NonNull
    public final ZOTextView zoTextView10;

    @NonNull
    public final ZOTextView zoTextView11;

    @NonNull
    public final ZOTextView zoTextView12;

    @NonNull
    public final ZOTextView zoTextView13;

    @NonNull
    public final ZOTextView zoTextView14;

    @NonNull
    public final ZOTextView zoTextView15;

    @NonNull
    public final ZOTextView zoTextView16;

    @NonNull
    public final ZOTextView zoTextView17;

    @NonNull
    public final ZOTextView zoTextView18;

    @NonNull
    public final ZOTextView zoTextView19;

    @NonNull
    public final ZOTextView zoTextView20;

    @NonNull
    public final ZOTextView zoTextView21;

    @NonNull
    public final ZOTextView zoTextView22;

    @NonNull
    public final ZOTextView zoTextView23;

    @NonNull
    public final ZOTextView zoTextView24;

    @NonNull
    public final ZOTextView zoTextView25;

    @NonNull
    public final ZOTextView zoTextView26;

    @NonNull
    public final ZOTextView zoTextView27;

    @NonNull
    public final ZOTextView zoTextView28;

    @NonNull
    public final ZOTextView zoTextView29;

    @NonNull
    public final ZOTextView zoTextView30;

    @NonNull
    public final ZOTextView zoTextView31;

    @NonNull
    public final ZOTextView zoTextView32;

    @NonNull
    public final ZOTextView zoTextView33;

    /**
     * The one plain TextView sits between zoTextView33 and zoTextView34, both here and in the
     * constructor parameter list. Its argument is slot 48, R.id.text_view_8, so moving it would
     * shift every later ZOTextView argument by one.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final ZOTextView zoTextView34;

    @NonNull
    public final ZOTextView zoTextView35;

    @NonNull
    public final ZOTextView zoTextView36;

    @NonNull
    public final ZOTextView zoTextView37;

    @NonNull
    public final ZOTextView zoTextView38;

    @NonNull
    public final ZOTextView zoTextView39;

    @NonNull
    public final ZOTextView zoTextView40;

    @NonNull
    public final ZOTextView zoTextView41;

    @NonNull
    public final ZOTextView zoTextView42;

    @NonNull
    public final ZOTextView zoTextView43;

    @NonNull
    public final ZOTextView zoTextView44;

    @NonNull
    public final ZOTextView zoTextView45;

    @NonNull
    public final ZOTextView zoTextView46;

    @NonNull
    public final ZOTextView zoTextView47;

    @NonNull
    public final ZOTextView zoTextView48;

    @NonNull
    public final ZOTextView zoTextView49;

    @NonNull
    public final ZOTextView zoTextView50;

    @NonNull
    public final ZOTextView zoTextView51;

    @NonNull
    public final ZOTextView zoTextView52;

    @NonNull
    public final ZOTextView zoTextView53;

    @NonNull
    public final ZOTextView zoTextView54;

    @NonNull
    public final ZOTextView zoTextView55;

    @NonNull
    public final ZOTextView zoTextView56;

    @NonNull
    public final ZOTextView zoTextView57;

    @NonNull
    public final ZOTextView zoTextView58;

    @NonNull
    public final ZOTextView zoTextView59;

    @NonNull
    public final ZOTextView zoTextView60;

    @NonNull
    public final ZOTextView zoTextView61;

    @NonNull
    public final ZOTextView zoTextView62;

    @NonNull
    public final ZOTextView zoTextView63;

    @NonNull
    public final ZOTextView zoTextView64;

    @NonNull
    public final ZOTextView zoTextView65;

    @NonNull
    public final ZOTextView zoTextView66;

    @NonNull
    public final ZOTextView zoTextView67;

    @NonNull
    public final ZOTextView zoTextView68;

    @NonNull
    public final ZOTextView zoTextView69;

    @NonNull
    public final ZOTextView zoTextView70;

    @NonNull
    public final ZOTextView zoTextView71;

    @NonNull
    public final ZOTextView zoTextView72;

    @NonNull
    public final ZOTextView zoTextView73;

    /**
     * The ten plain View fields are mapped by position, like the others. In the Impl, viewEight is
     * R.id.view2, viewFive is R.id.view3, viewOne is R.id.view5 and viewTwo is R.id.view10.
     */
    @NonNull
    public final View viewEight;

    @NonNull
    public final View viewFive;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewNine;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewSeven;

    @NonNull
    public final View viewSix;

    @NonNull
    public final View viewTen;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    /**
     * Takes 114 views: 3 ConstraintLayouts, 8 EditTexts, 3 FrameLayouts, 1 Guideline, 6
     * ImageViews, 1 LinearLayout, 1 NestedScrollView, 7 RecyclerViews, 73 ZOTextViews, 1 TextView
     * and 10 Views. This matches the 114 id slots in the Impl. Parameter order must match the
     * argument order in the subclass exactly, because nothing here checks which view arrives in
     * which position.
     */
    protected HireActivityRentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutOne, ConstraintLayout constraintLayoutThree,
            ConstraintLayout constraintLayoutTwo, EditText editTextEight, EditText editTextFive,
            EditText editTextFour, EditText editTextOne, EditText editTextSeven, EditText editTextSix,
            EditText editTextThree, EditText editTextTwo, FrameLayout frameLayoutOne, FrameLayout frameLayoutThree,
            FrameLayout frameLayoutTwo, Guideline guideline, ImageView imageViewFive, ImageView imageViewFour,
            ImageView imageViewOne, ImageView imageViewSix, ImageView imageViewThree, ImageView imageViewTwo,
            LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerViewFive,
            RecyclerView recyclerViewFour, RecyclerView recyclerViewOne, RecyclerView recyclerViewSeven,
            RecyclerView recyclerViewSix, RecyclerView recyclerViewThree, RecyclerView recyclerViewTwo,
            ZOTextView zoTextView1, ZOTextView zoTextView2, ZOTextView zoTextView3, ZOTextView zoTextView4,
            ZOTextView zoTextView5, ZOTextView zoTextView6, ZOTextView zoTextView7, ZOTextView zoTextView8,
            ZOTextView zoTextView9, ZOTextView zoTextView10, ZOTextView zoTextView11, ZOTextView zoTextView12,
            ZOTextView zoTextView13, ZOTextView zoTextView14, ZOTextView zoTextView15, ZOTextView zoTextView16,
            ZOTextView zoTextView17, ZOTextView zoTextView18, ZOTextView zoTextView19, ZOTextView zoTextView20,
            ZOTextView zoTextView21, ZOTextView zoTextView22, ZOTextView zoTextView23, ZOTextView zoTextView24,
            ZOTextView zoTextView25, ZOTextView zoTextView26, ZOTextView zoTextView27, ZOTextView zoTextView28,
            ZOTextView zoTextView29, ZOTextView zoTextView30, ZOTextView zoTextView31, ZOTextView zoTextView32,
            ZOTextView zoTextView33, TextView textView, ZOTextView zoTextView34, ZOTextView zoTextView35,
            ZOTextView zoTextView36, ZOTextView zoTextView37, ZOTextView zoTextView38, ZOTextView zoTextView39,
            ZOTextView zoTextView40, ZOTextView zoTextView41, ZOTextView zoTextView42, ZOTextView zoTextView43,
            ZOTextView zoTextView44, ZOTextView zoTextView45, ZOTextView zoTextView46, ZOTextView zoTextView47,
            ZOTextView zoTextView48, ZOTextView zoTextView49, ZOTextView zoTextView50, ZOTextView zoTextView51,
            ZOTextView zoTextView52, ZOTextView zoTextView53, ZOTextView zoTextView54, ZOTextView zoTextView55,
            ZOTextView zoTextView56, ZOTextView zoTextView57, ZOTextView zoTextView58, ZOTextView zoTextView59,
            ZOTextView zoTextView60, ZOTextView zoTextView61, ZOTextView zoTextView62, ZOTextView zoTextView63,
            ZOTextView zoTextView64, ZOTextView zoTextView65, ZOTextView zoTextView66, ZOTextView zoTextView67,
            ZOTextView zoTextView68, ZOTextView zoTextView69, ZOTextView zoTextView70, ZOTextView zoTextView71,
            ZOTextView zoTextView72, ZOTextView zoTextView73, View viewEight, View viewFive, View viewFour,
            View viewNine, View viewOne, View viewSeven, View viewSix, View viewTen, View viewThree,
            View viewTwo) {
        // Hands the binding component, the root view and the number of observable local fields to
        // ViewDataBinding before any field is assigned. The Impl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a parameter into the field of the same name; none of them touches
        // or inspects the view.
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutThree = constraintLayoutThree;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.editTextEight = editTextEight;
        this.editTextFive = editTextFive;
        this.editTextFour = editTextFour;
        this.editTextOne = editTextOne;
        this.editTextSeven = editTextSeven;
        this.editTextSix = editTextSix;
        this.editTextThree = editTextThree;
        this.editTextTwo = editTextTwo;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutThree = frameLayoutThree;
        this.frameLayoutTwo = frameLayoutTwo;
        this.guideline = guideline;
        this.imageViewFive = imageViewFive;
        this.imageViewFour = imageViewFour;
        this.imageViewOne = imageViewOne;
        this.imageViewSix = imageViewSix;
        this.imageViewThree = imageViewThree;
        this.imageViewTwo = imageViewTwo;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewFive = recyclerViewFive;
        this.recyclerViewFour = recyclerViewFour;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewSeven = recyclerViewSeven;
        this.recyclerViewSix = recyclerViewSix;
        this.recyclerViewThree = recyclerViewThree;
        this.recyclerViewTwo = recyclerViewTwo;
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
        this.zoTextView26 = zoTextView26;
        this.zoTextView27 = zoTextView27;
        this.zoTextView28 = zoTextView28;
        this.zoTextView29 = zoTextView29;
        this.zoTextView30 = zoTextView30;
        this.zoTextView31 = zoTextView31;
        this.zoTextView32 = zoTextView32;
        this.zoTextView33 = zoTextView33;
        this.textView = textView;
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
        this.zoTextView69 = zoTextView69;
        this.zoTextView70 = zoTextView70;
        this.zoTextView71 = zoTextView71;
        this.zoTextView72 = zoTextView72;
        this.zoTextView73 = zoTextView73;
        this.viewEight = viewEight;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewNine = viewNine;
        this.viewOne = viewOne;
        this.viewSeven = viewSeven;
        this.viewSix = viewSix;
        this.viewTen = viewTen;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    /**
     * For the usual case of inflating into a parent: it uses the default binding component and
     * forwards to the four-argument overload. With attachToRoot true, LayoutInflater adds the new
     * tree to root; with false, root is used only to build the layout params.
     */
    @NonNull
    public static HireActivityRentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.hire_activity_rent_plan and returns the binding for it.
     * The explicit type argument fixes the static return type to this class.
     */
    @NonNull
    @Deprecated
    public static HireActivityRentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HireActivityRentPlanBinding>inflateInternal(inflater, R.layout.hire_activity_rent_plan, root, attachToRoot, component);
    }

    /**
     * For the case with no parent: it forwards with the default component to the overload that
     * passes a null parent.
     */
    @NonNull
    public static HireActivityRentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HireActivityRentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and attachToRoot false means the tree is not added to any view.
        // The root's layout_* attributes from the XML also have no parent to resolve against, so
        // the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<HireActivityRentPlanBinding>inflateInternal(inflater, R.layout.hire_activity_rent_plan, null, false, component);
    }

    /**
     * For a view that was already inflated from hire_activity_rent_plan; it uses the default
     * binding component.
     */
    public static HireActivityRentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireActivityRentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind returns a plain ViewDataBinding for the given layout id, and
        // the cast narrows it to this type. It succeeds only if the layout id selects this
        // binding's class.
        return (HireActivityRentPlanBinding)bind(component, view, R.layout.hire_activity_rent_plan);
    }
}
