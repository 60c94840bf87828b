/*
 * Binds the new-renew detail user item layout, which is rooted at a LinearLayout, to 60 typed
 * views, among them a ConvenientOptiBanner, a FlowLayout, a PictureView, two RecyclerViews, and
 * many text, image and container views. The id table places each view at slots 1 to 60 of a
 * 61-slot array, and mapBindings fills that array by scanning the inflated tree, with the root in
 * slot 0. The private constructor casts each slot and passes it to the superclass in that class's
 * parameter order, then sets up the root and schedules a first rebind. Rebind state is one
 * dirty-flag long, guarded by the instance lock, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireNewRenewBusoppDetailItemUserBindingImpl extends HireNewRenewBusoppDetailItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot besides the root comes from the id table below.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These ids are read from the com.zaldevex.android.manager.R class rather than an
        // unqualified R, so they only resolve if that class declares the same ids that appear in
        // the inflated layout. A view whose id is missing from the tree leaves its slot null.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_8, 1);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_7, 2);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id, 3);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_9, 4);
        // Slot 5, tv_picture_number, is cast to a plain TextView in the constructor, not a
        // ZOTextView. The cast type must be compatible with the view class declared in the layout.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_picture_number, 5);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_3, 6);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_4, 7);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_18, 8);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_2, 9);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_17, 10);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_name_3, 11);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.image_view_4, 12);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_see_more_owner, 13);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_2, 14);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_house_address, 15);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_11, 16);
        // Slots keep the table's order, not the order of the names, so size_text sits at 17 even
        // though nearby entries carry unrelated numeric suffixes.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.size_text, 17);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_15, 18);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_14, 19);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_22, 20);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.house_type_text, 21);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_16, 22);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_floor, 23);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_21, 24);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_20, 25);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.decoration_text, 26);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_26, 27);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.zo_text_view10_3, 28);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_12, 29);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.first_group_text1, 30);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_house_copy, 31);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_19, 32);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_7, 33);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_25, 34);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_23, 35);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_is_download_owner_app_value, 36);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.arrow_view, 37);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_guide_owner_content, 38);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_guide_owner_share, 39);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_5, 40);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_5, 41);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_32, 42);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_36, 43);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_3, 44);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_24, 45);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_34, 46);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_30, 47);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_29, 48);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_28, 49);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_27, 50);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_6, 51);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_4, 52);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.zo_text_view37_2, 53);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_35, 54);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id, 55);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_13, 56);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_33, 57);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_10, 58);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_6, 59);
        // The last entry, slot 60, is the highest index, so the array passed to mapBindings needs
        // at least 61 elements.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_31, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireNewRenewBusoppDetailItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the root slot plus 60 table entries. Adding a view to the table means raising this
        // count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private HireNewRenewBusoppDetailItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The first argument is slot 3 (the banner
        // view), and the second is slot 14 (the FlowLayout). Slot 2, the PictureView, appears in
        // the middle, because the arguments follow the superclass's parameter list rather than
        // slot numbers.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner) bindings[3]
            , (com.gallera.commonlib.ui.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[41]
            , (com.zaldevex.commonlib.ziroomimage.view.PictureView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[43]
            );
        // Slot 0 is the root view, and the cast requires the layout root to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on the same
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones value
        // with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, so a set here and a
        // clear there never overlap.
        synchronized(this) {
                // Only bit 1 is used. There are no per-variable bits, because no variable is
                // bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock. Any nonzero value, including the all-ones starting
        // value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value, keeps nothing, and returns true for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observable is watched, so returning
        // false never triggers a rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a concurrent invalidateAll lands
        // either before the copy or after the clear. The copy is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
