/*
 * Concrete binding for the approve layout. A static table gives each view id a slot, mapBindings
 * fills a 22-slot array from the inflated tree, and the private constructor passes those slots to
 * the parent constructor before tagging the root. Dirty-flag handling follows the ViewDataBinding
 * contract, but there are no variables and no observed fields, so a rebind only clears the flag.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireActivityGainLevelModifyGeneralrentApproveBindingImpl extends HireActivityGainLevelModifyGeneralrentApproveBinding {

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
        // Slot 0 is kept for the root layout, so id slots start at 1 and run to 21. Each slot from
        // 1 to 21 is passed to exactly one constructor argument.
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.tv_house_address, 2);
        sViewsWithIds.put(R.id.item_text_nine, 3);
        sViewsWithIds.put(R.id.tv_look_detail, 4);
        sViewsWithIds.put(R.id.house_type_text, 5);
        sViewsWithIds.put(R.id.item_text_seven, 6);
        sViewsWithIds.put(R.id.tv_house_area, 7);
        sViewsWithIds.put(R.id.item_text_fourteen, 8);
        sViewsWithIds.put(R.id.tv_decorate_type, 9);
        sViewsWithIds.put(R.id.item_text_fifteen, 10);
        sViewsWithIds.put(R.id.item_text_sixteen, 11);
        sViewsWithIds.put(R.id.item_text_two, 12);
        sViewsWithIds.put(R.id.status_text_3, 13);
        sViewsWithIds.put(R.id.item_text_ten, 14);
        sViewsWithIds.put(R.id.item_text_thirteen, 15);
        sViewsWithIds.put(R.id.item_text_three_2, 16);
        sViewsWithIds.put(R.id.item_text_twelve, 17);
        sViewsWithIds.put(R.id.image_view_6, 18);
        sViewsWithIds.put(R.id.bottom_bar, 19);
        sViewsWithIds.put(R.id.tv_reject, 20);
        sViewsWithIds.put(R.id.accept_button_2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireActivityGainLevelModifyGeneralrentApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 22 sizes the array for slot 0 plus the 21 id slots; a smaller count would put
        // slot 21 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HireActivityGainLevelModifyGeneralrentApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent by position, so the view each field receives is fixed here. For
        // example, contentLayout gets slot 19 (bottom_bar), headerText gets slot 21
        // (accept_button_2) and statusText gets slot 20 (tv_reject). Each cast throws
        // ClassCastException during construction if the view at that slot has a different type.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag then stores this
        // binding on root so that later bind calls on the same view find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all 64 dirty bits (the value -1L).
        // invalidateAll narrows them to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. While it is set, hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, but no field stores the value, so nothing is bound
        // from it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and a change
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags under the same lock as invalidateAll means an
            // invalidate that runs concurrently cannot be lost between the read and the reset.
            // Nothing else happens here, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
