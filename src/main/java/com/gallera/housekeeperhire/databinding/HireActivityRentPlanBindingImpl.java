/*
 * Concrete binding for hire_activity_rent_plan. The public constructor calls mapBindings to walk
 * the root view and collect views into a 115-slot array, placing each one at the slot that the
 * sViewsWithIds table gives its id. The private constructor then casts those slots into the
 * superclass's typed fields and keeps slot 0 as the root LinearLayout. It declares no variables
 * and observes no fields, so its rebind cycle only moves mDirtyFlags: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without changing
 * any view. Reads and writes of mDirtyFlags happen under the instance's monitor.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireActivityRentPlanBindingImpl extends HireActivityRentPlanBinding {

    /**
     * Null tells mapBindings there are no included layouts to turn into nested binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 114; slot 0 is not listed because mapBindings puts the root view
        // there. For example, R.id.nested_scroll_view maps to 1, so bindings[1] becomes the
        // NestedScrollView passed as nestedScrollView. Adding an id here requires a new slot
        // number, a larger array size in the public constructor, and a matching cast in the
        // private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.zo_text_view41, 6);
        sViewsWithIds.put(R.id.view10, 7);
        sViewsWithIds.put(R.id.ll_decorate_fragment, 8);
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.zo_text_view37_2, 10);
        sViewsWithIds.put(R.id.zo_text_view40, 11);
        sViewsWithIds.put(R.id.view_three, 12);
        sViewsWithIds.put(R.id.zo_text_view65_2, 13);
        sViewsWithIds.put(R.id.zo_text_view70, 14);
        sViewsWithIds.put(R.id.zo_text_view72, 15);
        sViewsWithIds.put(R.id.image_view_six, 16);
        sViewsWithIds.put(R.id.zo_text_view39_2, 17);
        sViewsWithIds.put(R.id.zo_text_view43, 18);
        sViewsWithIds.put(R.id.zo_text_view45, 19);
        sViewsWithIds.put(R.id.image_view_four, 20);
        sViewsWithIds.put(R.id.zo_text_view43_2, 21);
        sViewsWithIds.put(R.id.recycler_view8, 22);
        sViewsWithIds.put(R.id.zo_text_view47, 23);
        sViewsWithIds.put(R.id.zo_text_view46, 24);
        sViewsWithIds.put(R.id.zo_text_view59, 25);
        sViewsWithIds.put(R.id.image_view_3, 26);
        sViewsWithIds.put(R.id.zo_text_view20, 27);
        sViewsWithIds.put(R.id.zo_text_view19, 28);
        sViewsWithIds.put(R.id.zo_text_view29, 29);
        sViewsWithIds.put(R.id.zo_text_view28_2, 30);
        sViewsWithIds.put(R.id.zo_text_view60, 31);
        sViewsWithIds.put(R.id.zo_text_view33, 32);
        sViewsWithIds.put(R.id.zo_text_view32_2, 33);
        sViewsWithIds.put(R.id.zo_text_view33_2, 34);
        sViewsWithIds.put(R.id.recycler_view6, 35);
        sViewsWithIds.put(R.id.zo_text_view39, 36);
        sViewsWithIds.put(R.id.tv_real_rent_month_price, 37);
        sViewsWithIds.put(R.id.zo_text_view5, 38);
        sViewsWithIds.put(R.id.zo_text_view3, 39);
        sViewsWithIds.put(R.id.image_view_three, 40);
        sViewsWithIds.put(R.id.zo_text_view56, 41);
        sViewsWithIds.put(R.id.image_view_five, 42);
        sViewsWithIds.put(R.id.zo_text_view4, 43);
        sViewsWithIds.put(R.id.zo_text_view34, 44);
        sViewsWithIds.put(R.id.view_nine, 45);
        sViewsWithIds.put(R.id.zo_text_view49, 46);
        sViewsWithIds.put(R.id.zo_text_view48, 47);
        sViewsWithIds.put(R.id.text_view_8, 48);
        sViewsWithIds.put(R.id.iv_triangle, 49);
        sViewsWithIds.put(R.id.cl_discount_service_rate_tips, 50);
        sViewsWithIds.put(R.id.tv_discount_service_rate_tips, 51);
        sViewsWithIds.put(R.id.tv_discount_service_rate_owner_phone, 52);
        sViewsWithIds.put(R.id.on_view_clicked_18, 53);
        sViewsWithIds.put(R.id.zo_text_view49_2, 54);
        sViewsWithIds.put(R.id.zo_text_view48_2, 55);
        sViewsWithIds.put(R.id.zo_text_view42, 56);
        sViewsWithIds.put(R.id.view5, 57);
        sViewsWithIds.put(R.id.view6, 58);
        sViewsWithIds.put(R.id.zo_text_view9, 59);
        sViewsWithIds.put(R.id.zo_text_view45_2, 60);
        sViewsWithIds.put(R.id.zo_text_view44, 61);
        sViewsWithIds.put(R.id.zo_text_view64_2, 62);
        sViewsWithIds.put(R.id.zo_text_view8, 63);
        sViewsWithIds.put(R.id.recycler_view1_2, 64);
        sViewsWithIds.put(R.id.cl_gain_activity, 65);
        sViewsWithIds.put(R.id.zo_text_view10_2, 66);
        sViewsWithIds.put(R.id.rv_gain_activity, 67);
        sViewsWithIds.put(R.id.tv_pay_bank, 68);
        sViewsWithIds.put(R.id.frame_layout2, 69);
        sViewsWithIds.put(R.id.rv_pay_type_bank, 70);
        sViewsWithIds.put(R.id.zo_text_view7, 71);
        sViewsWithIds.put(R.id.frame_layout3, 72);
        sViewsWithIds.put(R.id.recycler_view3, 73);
        sViewsWithIds.put(R.id.recycler_view4, 74);
        sViewsWithIds.put(R.id.view4, 75);
        sViewsWithIds.put(R.id.view8, 76);
        sViewsWithIds.put(R.id.zo_text_view35, 77);
        sViewsWithIds.put(R.id.zo_text_view4_2, 78);
        sViewsWithIds.put(R.id.zo_text_view3_2, 79);
        sViewsWithIds.put(R.id.zo_text_view5_2, 80);
        sViewsWithIds.put(R.id.first_constraint_layout, 81);
        sViewsWithIds.put(R.id.zo_text_view73, 82);
        sViewsWithIds.put(R.id.edit_text_two_2, 83);
        sViewsWithIds.put(R.id.zo_text_view69, 84);
        sViewsWithIds.put(R.id.zo_text_view27, 85);
        sViewsWithIds.put(R.id.zo_text_view31_2, 86);
        sViewsWithIds.put(R.id.edit_text_one, 87);
        sViewsWithIds.put(R.id.zo_text_view64, 88);
        sViewsWithIds.put(R.id.zo_text_view23, 89);
        sViewsWithIds.put(R.id.zo_text_view38, 90);
        sViewsWithIds.put(R.id.edit_text8, 91);
        sViewsWithIds.put(R.id.zo_text_view62, 92);
        sViewsWithIds.put(R.id.zo_text_view19_2, 93);
        sViewsWithIds.put(R.id.zo_text_view37, 94);
        sViewsWithIds.put(R.id.edit_text_seven, 95);
        sViewsWithIds.put(R.id.zo_text_view24, 96);
        sViewsWithIds.put(R.id.zo_text_view65, 97);
        sViewsWithIds.put(R.id.zo_text_view11_2, 98);
        sViewsWithIds.put(R.id.edit_text2, 99);
        sViewsWithIds.put(R.id.zo_text_view13_2, 100);
        sViewsWithIds.put(R.id.zo_text_view57, 101);
        sViewsWithIds.put(R.id.zo_text_view40_2, 102);
        sViewsWithIds.put(R.id.edit_text10, 103);
        sViewsWithIds.put(R.id.zo_text_view21, 104);
        sViewsWithIds.put(R.id.zo_text_view63, 105);
        sViewsWithIds.put(R.id.zo_text_view12_3, 106);
        sViewsWithIds.put(R.id.edit_text3, 107);
        sViewsWithIds.put(R.id.zo_text_view14_2, 108);
        sViewsWithIds.put(R.id.zo_text_view58, 109);
        sViewsWithIds.put(R.id.zo_text_view2, 110);
        sViewsWithIds.put(R.id.edit_text1, 111);
        sViewsWithIds.put(R.id.zo_text_view56_2, 112);
        sViewsWithIds.put(R.id.frame_layout1, 113);
        sViewsWithIds.put(R.id.zo_text_view28, 114);
    }
    /**
     * Slot 0 of the bindings array. The cast requires the layout's root element to be a
     * LinearLayout, or the constructor throws ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * 115 is the array length: the root at slot 0 plus ids at slots 1 to 114. A table value of 115
     * or more would index past the end of the array.
     */
    public HireActivityRentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * The Java array starts with every slot null, and mapBindings fills only the slots whose ids
     * it finds in the tree, so an id missing from the inflated layout reaches the superclass as
     * null. The 0 passed to super means no observable fields are tracked.
     */
    private HireActivityRentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. For example, the
        // first argument is bindings[81], R.id.first_constraint_layout, which becomes
        // constraintLayoutOne, and bindings[5], R.id.tv_address, becomes zoTextView1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.EditText) bindings[111]
            , (android.widget.EditText) bindings[99]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[95]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[103]
            , (android.widget.EditText) bindings[83]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[110]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[79]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[78]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[80]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[68]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[71]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[63]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[59]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[66]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[53]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[52]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[51]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[98]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[106]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[100]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[108]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[89]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[96]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[93]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[104]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[85]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[114]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[86]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[44]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[77]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[94]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[90]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[102]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[46]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[56]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[61]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[60]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[41]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[55]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[54]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[112]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[101]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[109]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[31]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[88]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[97]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[92]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[105]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[62]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[84]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[82]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, so the next line can record this binding on the root view.
        this.rootLinearLayout.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil lookup on that view returns
        // this object instead of creating a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, because it marks the binding dirty and asks
        // for a rebind that may call executeBindings.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x1, the only bit this class uses, instead of OR-ing into it.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Locking on this keeps the write consistent with the reads in hasPendingBindings and
        // executeBindings, even if they run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set. After construction that holds until
     * executeBindings first runs. There are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value, stores nothing, and returns true for any variableId, null
     * included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false, so no change notification ever triggers a rebind; the superclass was told
     * there are zero local fields to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a flag set concurrently is either seen
     * here or left for the next pass. The copy is not used, since no view values are computed.
     * Afterward hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
