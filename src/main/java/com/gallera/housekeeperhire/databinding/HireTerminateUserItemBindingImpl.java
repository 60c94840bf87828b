/*
 * Locates the 58 child views of the terminate-user item layout, plus its root LinearLayout, by
 * walking the inflated tree once. It passes the children to the superclass constructor and keeps
 * the root privately. Unlike the other bindings in this package, the ids in the static map come
 * from a resource class in another package, so those ids must exist in the inflated layout for
 * their slots to be filled. After mapping, the constructor clears the root's tag, registers this
 * binding on the root and marks it dirty. The bind pass that follows only clears that mark,
 * because no variables or observed fields are bound.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireTerminateUserItemBindingImpl extends HireTerminateUserItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // No include tags are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // mapBindings looks up each view's id here while walking the tree. A child view whose id
        // is not listed is not stored in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the numbers in the id names.
        // hire_new_renew_busopp_detail_item_user_id_8 gets slot 1, while the unsuffixed
        // hire_new_renew_busopp_detail_item_user_id gets slot 3.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_8, 1);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_7, 2);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id, 3);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_9, 4);
        // tv_picture_number maps to slot 5, which the constructor passes as a plain TextView.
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
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_25, 32);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_23, 33);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_is_download_owner_app_value, 34);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.arrow_view, 35);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_guide_owner_content, 36);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.tv_guide_owner_share, 37);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_5, 38);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_5, 39);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_32, 40);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_36, 41);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_3, 42);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_24, 43);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_34, 44);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_30, 45);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_29, 46);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_28, 47);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_27, 48);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_6, 49);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_4, 50);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.zo_text_view37_2, 51);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_35, 52);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id, 53);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_13, 54);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_33, 55);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_10, 56);
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.new_renew_busopp_detail_user_item_fragment_id_6, 57);
        // Slot 58 is the highest index, which is why the bindings array needs 59 entries.
        sViewsWithIds.put(com.zaldevex.android.manager.R.id.hire_new_renew_busopp_detail_item_user_id_31, 58);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 1.
     * executeBindings later resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootView;

    public HireTerminateUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 59 slots: 58 mapped ids plus the root at index 0. When a view is added to
        // the static map, this count must grow so the highest slot stays below the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private HireTerminateUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 58 is passed exactly once, in the superclass parameter order. Slot 3
        // goes first, slot 14 second as a FlowLayout, and slot 35 (arrow_view) third as an
        // ImageView. Each cast must match the real class of the view inflated under that id, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner) bindings[3]
            , (com.gallera.commonlib.ui.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (com.zaldevex.commonlib.ziroomimage.view.PictureView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[41]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the mapping step used to recognise the root.
        // setRootTag then stores this binding on the root view that was passed in.
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first bind pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against concurrent invalidateAll and executeBindings calls.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Kept outside the lock so scheduling the pass does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 1, so this returns true. Once
        // executeBindings sets it to 0, this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variable: the value is neither checked nor stored, and true is returned for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is registered to report here. Any
        // call gets false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared in one locked step. No view is written afterwards, because
        // no binding expressions are evaluated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
