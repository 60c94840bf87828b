/*
 * Concrete binding for the hire_activity_renew_make_asset_plan layout. A static table maps 110
 * view ids to slots 1 to 110, leaving slot 0 for the root LinearLayout. The public constructor has
 * mapBindings fill a 111-slot array from the inflated tree. The private constructor casts each
 * slot and passes it to the abstract parent in that class's field order. No data variables or
 * observed fields are kept, so the dirty-flag methods only record whether a rebind is pending and
 * executeBindings writes nothing to the views.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireActivityRenewMakeAssetPlanBindingImpl extends HireActivityRenewMakeAssetPlanBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers follow this table, not the field names. R.id.edit_text1 is slot 107 but feeds
     * editText1; R.id.tv_address is slot 5 and feeds zoTextView1.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Rebind state: -1 right after construction, 1 after invalidateAll and 0 after
     * executeBindings. It is accessed only while holding this object's lock.
     */
    private long dirtyFlags;
    /**
     * Root of the inflated tree, taken from slot 0.
     */
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is the root, so numbering of the ids starts at 1.
        sparseIntArray.put(R.id.nested_scroll_view, 1);
        viewsWithIds.put(R.id.guideline, 2);
        viewsWithIds.put(R.id.view2, 3);
        viewsWithIds.put(R.id.view3, 4);
        viewsWithIds.put(R.id.tv_address, 5);
        viewsWithIds.put(R.id.zo_text_view41, 6);
        viewsWithIds.put(R.id.view10, 7);
        viewsWithIds.put(R.id.view9, 8);
        viewsWithIds.put(R.id.zo_text_view37_2, 9);
        viewsWithIds.put(R.id.zo_text_view47, 10);
        viewsWithIds.put(R.id.zo_text_view46, 11);
        viewsWithIds.put(R.id.zo_text_view59, 12);
        viewsWithIds.put(R.id.image_view_3, 13);
        viewsWithIds.put(R.id.zo_text_view29, 14);
        viewsWithIds.put(R.id.zo_text_view28_2, 15);
        viewsWithIds.put(R.id.zo_text_view60, 16);
        viewsWithIds.put(R.id.zo_text_view65_2, 17);
        viewsWithIds.put(R.id.edit_text11, 18);
        viewsWithIds.put(R.id.zo_text_view22, 19);
        viewsWithIds.put(R.id.zo_text_view39_2, 20);
        viewsWithIds.put(R.id.edit_text9, 21);
        viewsWithIds.put(R.id.zo_text_view20_2, 22);
        viewsWithIds.put(R.id.zo_text_view43_2, 23);
        viewsWithIds.put(R.id.recycler_view8, 24);
        viewsWithIds.put(R.id.zo_text_view33_2, 25);
        viewsWithIds.put(R.id.recycler_view6, 26);
        viewsWithIds.put(R.id.zo_text_view49_2, 27);
        viewsWithIds.put(R.id.zo_text_view48_2, 28);
        viewsWithIds.put(R.id.zo_text_view42, 29);
        viewsWithIds.put(R.id.zo_text_view34_2, 30);
        viewsWithIds.put(R.id.recycler_view7, 31);
        viewsWithIds.put(R.id.view5, 32);
        viewsWithIds.put(R.id.view6, 33);
        viewsWithIds.put(R.id.zo_text_view9, 34);
        viewsWithIds.put(R.id.zo_text_view45_2, 35);
        viewsWithIds.put(R.id.zo_text_view44, 36);
        viewsWithIds.put(R.id.zo_text_view64_2, 37);
        viewsWithIds.put(R.id.zo_text_view8, 38);
        viewsWithIds.put(R.id.recycler_view1_2, 39);
        viewsWithIds.put(R.id.cl_gain_activity, 40);
        viewsWithIds.put(R.id.zo_text_view10_2, 41);
        viewsWithIds.put(R.id.rv_gain_activity, 42);
        viewsWithIds.put(R.id.tv_pay_bank, 43);
        viewsWithIds.put(R.id.frame_layout2, 44);
        viewsWithIds.put(R.id.rv_pay_type_bank, 45);
        viewsWithIds.put(R.id.zo_text_view7, 46);
        viewsWithIds.put(R.id.frame_layout3, 47);
        viewsWithIds.put(R.id.recycler_view3, 48);
        viewsWithIds.put(R.id.recycler_view4, 49);
        viewsWithIds.put(R.id.tv_loan_sf, 50);
        viewsWithIds.put(R.id.tv_loan_sf_value, 51);
        viewsWithIds.put(R.id.view1, 52);
        viewsWithIds.put(R.id.view7, 53);
        viewsWithIds.put(R.id.zo_text_view27_2, 54);
        viewsWithIds.put(R.id.zo_text_view67, 55);
        viewsWithIds.put(R.id.edit_text13, 56);
        viewsWithIds.put(R.id.zo_text_view24_2, 57);
        viewsWithIds.put(R.id.zo_text_view50, 58);
        viewsWithIds.put(R.id.zo_text_view68, 59);
        viewsWithIds.put(R.id.edit_text14, 60);
        viewsWithIds.put(R.id.zo_text_view25, 61);
        viewsWithIds.put(R.id.zo_text_view54, 62);
        viewsWithIds.put(R.id.zo_text_view66, 63);
        viewsWithIds.put(R.id.edit_text12, 64);
        viewsWithIds.put(R.id.zo_text_view23_2, 65);
        viewsWithIds.put(R.id.zo_text_view55, 66);
        viewsWithIds.put(R.id.zo_text_view31, 67);
        viewsWithIds.put(R.id.edit_text5, 68);
        viewsWithIds.put(R.id.zo_text_view16, 69);
        viewsWithIds.put(R.id.zo_text_view51, 70);
        viewsWithIds.put(R.id.zo_text_view32, 71);
        viewsWithIds.put(R.id.edit_text6, 72);
        viewsWithIds.put(R.id.zo_text_view17, 73);
        viewsWithIds.put(R.id.zo_text_view52, 74);
        viewsWithIds.put(R.id.zo_text_view30, 75);
        viewsWithIds.put(R.id.edit_text4, 76);
        viewsWithIds.put(R.id.zo_text_view15_2, 77);
        viewsWithIds.put(R.id.zo_text_view53, 78);
        viewsWithIds.put(R.id.view4, 79);
        viewsWithIds.put(R.id.view8, 80);
        viewsWithIds.put(R.id.zo_text_view35, 81);
        viewsWithIds.put(R.id.zo_text_view4_2, 82);
        viewsWithIds.put(R.id.zo_text_view3_2, 83);
        viewsWithIds.put(R.id.zo_text_view5_2, 84);
        // This slot, 85, is passed to the parent as firstConstraintLayout.
        viewsWithIds.put(R.id.first_constraint_layout, 85);
        viewsWithIds.put(R.id.zo_text_view38, 86);
        viewsWithIds.put(R.id.edit_text8, 87);
        viewsWithIds.put(R.id.zo_text_view62, 88);
        viewsWithIds.put(R.id.zo_text_view19_2, 89);
        viewsWithIds.put(R.id.zo_text_view36, 90);
        viewsWithIds.put(R.id.edit_text7, 91);
        viewsWithIds.put(R.id.zo_text_view18, 92);
        viewsWithIds.put(R.id.zo_text_view61, 93);
        viewsWithIds.put(R.id.zo_text_view11_2, 94);
        viewsWithIds.put(R.id.edit_text2, 95);
        viewsWithIds.put(R.id.zo_text_view13_2, 96);
        viewsWithIds.put(R.id.zo_text_view57, 97);
        viewsWithIds.put(R.id.zo_text_view40_2, 98);
        viewsWithIds.put(R.id.edit_text10, 99);
        viewsWithIds.put(R.id.zo_text_view21, 100);
        viewsWithIds.put(R.id.zo_text_view63, 101);
        viewsWithIds.put(R.id.zo_text_view12_3, 102);
        viewsWithIds.put(R.id.edit_text3, 103);
        viewsWithIds.put(R.id.zo_text_view14_2, 104);
        viewsWithIds.put(R.id.zo_text_view58, 105);
        viewsWithIds.put(R.id.zo_text_view2, 106);
        viewsWithIds.put(R.id.edit_text1, 107);
        viewsWithIds.put(R.id.zo_text_view56_2, 108);
        viewsWithIds.put(R.id.frame_layout1, 109);
        viewsWithIds.put(R.id.zo_text_view26, 110);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag before requestRebind so the pending state is visible while the rebind
        // waits to run.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public HireActivityRenewMakeAssetPlanBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 111 slots are the root plus the 110 ids in viewsWithIds. The size must stay above the
        // largest slot number in that table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 111, includedLayouts, viewsWithIds));
    }

    private HireActivityRenewMakeAssetPlanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must match the parent constructor. For example, bindings[85] becomes
        // firstConstraintLayout, bindings[107] becomes editText1, bindings[5] becomes zoTextView1,
        // and bindings[50] and bindings[51] become the plain textView1 and textView2. Each cast
        // checks the inflated view's class, so changing a view's type in the layout without
        // changing its cast throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[85], (ConstraintLayout) bindings[40],
                (EditText) bindings[107], (EditText) bindings[95], (EditText) bindings[103], (EditText) bindings[76],
                (EditText) bindings[68], (EditText) bindings[72], (EditText) bindings[91], (EditText) bindings[87],
                (EditText) bindings[21], (EditText) bindings[99], (EditText) bindings[18], (EditText) bindings[64],
                (EditText) bindings[56], (EditText) bindings[60], (FrameLayout) bindings[109], (FrameLayout) bindings[44],
                (FrameLayout) bindings[47], (Guideline) bindings[2], (ImageView) bindings[13], (NestedScrollView) bindings[1],
                (RecyclerView) bindings[39], (RecyclerView) bindings[45], (RecyclerView) bindings[48], (RecyclerView) bindings[49],
                (RecyclerView) bindings[42], (RecyclerView) bindings[26], (RecyclerView) bindings[31], (RecyclerView) bindings[24],
                (ZOTextView) bindings[5], (ZOTextView) bindings[106], (ZOTextView) bindings[83], (ZOTextView) bindings[82],
                (ZOTextView) bindings[84], (ZOTextView) bindings[43], (ZOTextView) bindings[46], (ZOTextView) bindings[38],
                (ZOTextView) bindings[34], (ZOTextView) bindings[41], (ZOTextView) bindings[94], (ZOTextView) bindings[102],
                (ZOTextView) bindings[96], (ZOTextView) bindings[104], (ZOTextView) bindings[77], (ZOTextView) bindings[69],
                (ZOTextView) bindings[73], (ZOTextView) bindings[92], (ZOTextView) bindings[89], (ZOTextView) bindings[22],
                (ZOTextView) bindings[100], (ZOTextView) bindings[19], (ZOTextView) bindings[65], (ZOTextView) bindings[57],
                (ZOTextView) bindings[61], (TextView) bindings[50], (TextView) bindings[51], (ZOTextView) bindings[110],
                (ZOTextView) bindings[54], (ZOTextView) bindings[15], (ZOTextView) bindings[14], (ZOTextView) bindings[75],
                (ZOTextView) bindings[67], (ZOTextView) bindings[71], (ZOTextView) bindings[25], (ZOTextView) bindings[30],
                (ZOTextView) bindings[81], (ZOTextView) bindings[90], (ZOTextView) bindings[9], (ZOTextView) bindings[86],
                (ZOTextView) bindings[20], (ZOTextView) bindings[98], (ZOTextView) bindings[6], (ZOTextView) bindings[29],
                (ZOTextView) bindings[23], (ZOTextView) bindings[36], (ZOTextView) bindings[35], (ZOTextView) bindings[11],
                (ZOTextView) bindings[10], (ZOTextView) bindings[28], (ZOTextView) bindings[27], (ZOTextView) bindings[58],
                (ZOTextView) bindings[70], (ZOTextView) bindings[74], (ZOTextView) bindings[78], (ZOTextView) bindings[62],
                (ZOTextView) bindings[66], (ZOTextView) bindings[108], (ZOTextView) bindings[97], (ZOTextView) bindings[105],
                (ZOTextView) bindings[12], (ZOTextView) bindings[16], (ZOTextView) bindings[93], (ZOTextView) bindings[88],
                (ZOTextView) bindings[101], (ZOTextView) bindings[37], (ZOTextView) bindings[17], (ZOTextView) bindings[63],
                (ZOTextView) bindings[55], (ZOTextView) bindings[59], (View) bindings[52], (View) bindings[3],
                (View) bindings[4], (View) bindings[79], (View) bindings[32], (View) bindings[33], (View) bindings[53],
                (View) bindings[80], (View) bindings[8], (View) bindings[7]);
        // Marks everything dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1L;
        // Unlike the other slots, slot 0 holds the layout's root, which is a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Removes the tag that mapBindings read from the root. setRootTag then records this
        // binding on the root view so it can be found from the view later.
        linearLayout.setTag(null);
        setRootTag(view);
        // Puts the binding into the pending state, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }
}
