/*
 * Concrete binding for the gain level detail layout. It finds every view listed in a static id
 * table, passes them to the abstract parent's constructor, and then runs a binding pass that sets
 * nothing. The public constructor calls mapBindings, which walks the inflated tree and fills an
 * 80-slot array. It puts the root at index 0 and each view whose id is in sViewsWithIds at the
 * index stored for that id; the private constructor then casts those slots into typed fields.
 * mDirtyFlags, guarded by this object's lock, records whether a pass is pending: invalidateAll
 * sets it and schedules a pass, and executeBindings clears it. No variables or observable fields
 * are bound, so a pass updates no view.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HireActivityGainleveldetailnewBindingImpl extends HireActivityGainleveldetailnewBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null and mapBindings only matches plain
     * view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index into the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices run from 1 to 79 with no gaps, and 0 is left for the root, which mapBindings
        // places there itself. Adding a view means giving it an unused index here and enlarging
        // the array size passed in the public constructor.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.scroll_container_2, 2);
        sViewsWithIds.put(R.id.scroll_view_7, 3);
        sViewsWithIds.put(R.id.ll_gain_level, 4);
        sViewsWithIds.put(R.id.cl_system_level_parent, 5);
        sViewsWithIds.put(R.id.linear_block_two, 6);
        sViewsWithIds.put(R.id.tv_owner_type, 7);
        sViewsWithIds.put(R.id.tv_owner_type_value, 8);
        sViewsWithIds.put(R.id.thirteenth_text_2, 9);
        sViewsWithIds.put(R.id.fourteenth_text_2, 10);
        sViewsWithIds.put(R.id.layout_negotiation_tool, 11);
        sViewsWithIds.put(R.id.eighth_text_2, 12);
        sViewsWithIds.put(R.id.tenth_text_2, 13);
        sViewsWithIds.put(R.id.ninth_text_2, 14);
        sViewsWithIds.put(R.id.can_operate_layout, 15);
        sViewsWithIds.put(R.id.detail_text8, 16);
        sViewsWithIds.put(R.id.detail_text7, 17);
        sViewsWithIds.put(R.id.detail_text9, 18);
        sViewsWithIds.put(R.id.detail_text15, 19);
        sViewsWithIds.put(R.id.detail_text55, 20);
        sViewsWithIds.put(R.id.detail_text6, 21);
        sViewsWithIds.put(R.id.detail_text25, 22);
        sViewsWithIds.put(R.id.detail_text26, 23);
        sViewsWithIds.put(R.id.detail_text35, 24);
        sViewsWithIds.put(R.id.detail_text34, 25);
        sViewsWithIds.put(R.id.detail_text36, 26);
        sViewsWithIds.put(R.id.detail_text11, 27);
        sViewsWithIds.put(R.id.row_three, 28);
        sViewsWithIds.put(R.id.row_two, 29);
        sViewsWithIds.put(R.id.detail_text3, 30);
        sViewsWithIds.put(R.id.detail_text30, 31);
        sViewsWithIds.put(R.id.detail_text47, 32);
        sViewsWithIds.put(R.id.detail_text13, 33);
        sViewsWithIds.put(R.id.detail_text40, 34);
        sViewsWithIds.put(R.id.tv_out_house_price_value, 35);
        sViewsWithIds.put(R.id.detail_text20, 36);
        sViewsWithIds.put(R.id.detail_text21, 37);
        sViewsWithIds.put(R.id.detail_text27, 38);
        sViewsWithIds.put(R.id.tv_general_rent_price_value, 39);
        sViewsWithIds.put(R.id.detail_text28, 40);
        sViewsWithIds.put(R.id.linear_block_three, 41);
        sViewsWithIds.put(R.id.detail_text37, 42);
        sViewsWithIds.put(R.id.detail_text22, 43);
        sViewsWithIds.put(R.id.detail_text41, 44);
        sViewsWithIds.put(R.id.detail_text48, 45);
        sViewsWithIds.put(R.id.detail_text12, 46);
        sViewsWithIds.put(R.id.detail_text52, 47);
        sViewsWithIds.put(R.id.detail_text53, 48);
        sViewsWithIds.put(R.id.detail_text49, 49);
        sViewsWithIds.put(R.id.detail_text5, 50);
        sViewsWithIds.put(R.id.row_nine, 51);
        sViewsWithIds.put(R.id.row_one, 52);
        sViewsWithIds.put(R.id.detail_text43, 53);
        sViewsWithIds.put(R.id.detail_text44, 54);
        sViewsWithIds.put(R.id.detail_text1, 55);
        sViewsWithIds.put(R.id.detail_text54, 56);
        sViewsWithIds.put(R.id.detail_text14, 57);
        sViewsWithIds.put(R.id.detail_text19, 58);
        sViewsWithIds.put(R.id.tv_decorate_level_value, 59);
        sViewsWithIds.put(R.id.row_seven, 60);
        sViewsWithIds.put(R.id.tv_vacant_time_value, 61);
        sViewsWithIds.put(R.id.detail_text50, 62);
        sViewsWithIds.put(R.id.tv_rent_year_value, 63);
        sViewsWithIds.put(R.id.detail_text31, 64);
        sViewsWithIds.put(R.id.tv_is_yidi_value, 65);
        sViewsWithIds.put(R.id.detail_text10, 66);
        sViewsWithIds.put(R.id.row_four, 67);
        sViewsWithIds.put(R.id.detail_text16, 68);
        sViewsWithIds.put(R.id.detail_text23, 69);
        sViewsWithIds.put(R.id.tv_expected_rent_time_value, 70);
        sViewsWithIds.put(R.id.fl_keeper_level_parent, 71);
        sViewsWithIds.put(R.id.image_view_6, 72);
        sViewsWithIds.put(R.id.ll_tab_ceiling, 73);
        sViewsWithIds.put(R.id.on_click_8, 74);
        sViewsWithIds.put(R.id.tv_current_level_tab_ceiling, 75);
        sViewsWithIds.put(R.id.view_current_level_tab_ceiling, 76);
        sViewsWithIds.put(R.id.on_click_9, 77);
        sViewsWithIds.put(R.id.tv_keeper_level_history_tab_ceiling, 78);
        sViewsWithIds.put(R.id.view_keeper_level_history_tab_ceiling, 79);
    }
    /**
     * Holds the layout's root, taken from slot 0. The cast in the constructor requires that root
     * to be a RelativeLayout.
     */
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The 80 must be one more than the largest index in sViewsWithIds (79), because slot 0 holds
     * the root. A smaller size would put the highest indices outside the array.
     */
    public HireActivityGainleveldetailnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor is private, so the bindings array can only come from mapBindings through
     * the public constructor.
     */
    private HireActivityGainleveldetailnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, and each is cast from the slot for
        // its view id. For example, titleView is the third argument and takes bindings[1], the
        // slot sViewsWithIds gives title_view. A slot whose id was not found in the tree stays
        // null, and the matching field is then null; casting null does not fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.gallera.housekeeperhire.view.CanOperateConstraintLayout) bindings[5]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView) bindings[4]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[75]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[58]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[59]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[69]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[70]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[31]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[64]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[65]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[78]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[42]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[44]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[53]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[54]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[49]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[50]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[62]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[63]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[48]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[56]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[67]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[51]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[52]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[60]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[61]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[79]
            );
        // mapBindings always places the root view it was given in slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, leaving that slot free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this same instance.
        setRootTag(root);
        // This call comes after every field is set. It marks the binding dirty and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0 is enough, because executeBindings never reads individual bits; any
        // non-zero value means a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, and it schedules executeBindings rather than
        // running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
