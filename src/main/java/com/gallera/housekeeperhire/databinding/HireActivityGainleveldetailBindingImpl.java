/*
 * Concrete binding for the gain level detail layout, whose root is a RelativeLayout. The static
 * table gives 41 view ids their slots, and mapBindings fills a 42-slot array from the inflated
 * tree. The private constructor passes all 41 id slots to the parent constructor by position, then
 * tags the root and invalidates. Some slots hold custom view classes from this app, such as a
 * constraint layout subclass and a top tab view. As in the other bindings here, there are no
 * variables and no observed fields, so a rebind only clears the dirty flag.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireActivityGainleveldetailBindingImpl extends HireActivityGainleveldetailBinding {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table holds 41 ids. Ids shared with other layouts get their own slots here:
        // R.id.detail_text19 is slot 25 here but slot 13 in the parameter modify layout.
        sViewsWithIds.put(R.id.title_view, 1);
        // Slot 0 is reserved for the root, so slots here run from 1 to 41, and each one is used by
        // exactly one constructor argument.
        sViewsWithIds.put(R.id.scroll_container_2, 2);
        sViewsWithIds.put(R.id.scroll_view_7, 3);
        sViewsWithIds.put(R.id.ll_gain_level, 4);
        sViewsWithIds.put(R.id.cl_system_level_parent, 5);
        sViewsWithIds.put(R.id.hire_activity_gainleveldetail_id_5, 6);
        sViewsWithIds.put(R.id.tv_tips_2, 7);
        sViewsWithIds.put(R.id.tv_five_year_share_income_value, 8);
        sViewsWithIds.put(R.id.hire_activity_gainleveldetail_id, 9);
        sViewsWithIds.put(R.id.hire_activity_gainleveldetail_id_4, 10);
        sViewsWithIds.put(R.id.tv_five_year_out_house_price_value, 11);
        sViewsWithIds.put(R.id.hire_activity_gainleveldetail_id_2, 12);
        sViewsWithIds.put(R.id.tv_five_yeat_decorate_price_value, 13);
        sViewsWithIds.put(R.id.hire_activity_gainleveldetail_id_3, 14);
        sViewsWithIds.put(R.id.tv_five_year_general_rent_price_value, 15);
        sViewsWithIds.put(R.id.detail_text41, 16);
        sViewsWithIds.put(R.id.tv_out_house_price_increase_value, 17);
        sViewsWithIds.put(R.id.detail_text12, 18);
        sViewsWithIds.put(R.id.detail_text40, 19);
        sViewsWithIds.put(R.id.tv_out_house_price_value, 20);
        sViewsWithIds.put(R.id.detail_text27, 21);
        sViewsWithIds.put(R.id.tv_general_rent_price_value, 22);
        sViewsWithIds.put(R.id.detail_text23, 23);
        sViewsWithIds.put(R.id.tv_expected_rent_time_value, 24);
        sViewsWithIds.put(R.id.detail_text19, 25);
        sViewsWithIds.put(R.id.tv_decorate_level_value, 26);
        sViewsWithIds.put(R.id.row_seven, 27);
        sViewsWithIds.put(R.id.tv_vacant_time_value, 28);
        sViewsWithIds.put(R.id.detail_text50, 29);
        sViewsWithIds.put(R.id.tv_rent_year_value, 30);
        sViewsWithIds.put(R.id.detail_text31, 31);
        sViewsWithIds.put(R.id.tv_is_yidi_value, 32);
        sViewsWithIds.put(R.id.fl_keeper_level_parent, 33);
        sViewsWithIds.put(R.id.image_view_6, 34);
        sViewsWithIds.put(R.id.ll_tab_ceiling, 35);
        sViewsWithIds.put(R.id.on_click_8, 36);
        sViewsWithIds.put(R.id.tv_current_level_tab_ceiling, 37);
        sViewsWithIds.put(R.id.view_current_level_tab_ceiling, 38);
        sViewsWithIds.put(R.id.on_click_9, 39);
        sViewsWithIds.put(R.id.tv_keeper_level_history_tab_ceiling, 40);
        sViewsWithIds.put(R.id.view_keeper_level_history_tab_ceiling, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HireActivityGainleveldetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 0 plus slots 1 to 41. Adding an id to the table also needs this count raised
        // and a matching argument in the constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HireActivityGainleveldetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments carry no names, so this order must match the parent constructor's parameters
        // exactly. Most neighbours are TextViews, and swapping two of them compiles but binds the
        // wrong views. bindings[5] must be a CanOperateConstraintLayout and bindings[4] a
        // GainTopTabView, while bindings[2] (scroll_container_2) is only cast to View; any other
        // type at those ids throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.CanOperateConstraintLayout) bindings[5]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then records this
        // binding on root so bind calls on that view find it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit (the value -1L) after super returned;
        // invalidateAll replaces that with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, but no field stores the value, so nothing is bound
        // from it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock that invalidateAll also takes keeps a
            // concurrent invalidate from being lost between the two steps. Only the flag is reset,
            // because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
