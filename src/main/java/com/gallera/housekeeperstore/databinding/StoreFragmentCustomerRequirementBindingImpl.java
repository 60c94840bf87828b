/*
 * Concrete binding for store_fragment_customer_requirement that locates 41 views through an
 * id-to-slot table and carries no data variables, so a binding pass only clears the dirty flag.
 * mapBindings fills a 42-entry array from the inflated tree. The private constructor then casts
 * each slot into the parent's fields by position, tags the root with this binding, and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under
 * the instance lock.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreFragmentCustomerRequirementBindingImpl extends StoreFragmentCustomerRequirementBinding {

    /**
     * No included layouts are declared, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and slots 1 to 41 go to the ids in table order. The
        // table, the size 42 passed to mapBindings and the indexes in the constructor must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_20, 1);
        sViewsWithIds.put(R.id.linear_layout2_2, 2);
        sViewsWithIds.put(R.id.tv_house_address_title, 3);
        sViewsWithIds.put(R.id.tv_house_address, 4);
        sViewsWithIds.put(R.id.edit_text2_2, 5);
        sViewsWithIds.put(R.id.zo_text_view15, 6);
        sViewsWithIds.put(R.id.zo_text_view14, 7);
        sViewsWithIds.put(R.id.linear_layout5, 8);
        sViewsWithIds.put(R.id.zo_text_view3_5, 9);
        sViewsWithIds.put(R.id.zo_text_view25_2, 10);
        sViewsWithIds.put(R.id.edit_text5_2, 11);
        sViewsWithIds.put(R.id.zo_text_view24_3, 12);
        sViewsWithIds.put(R.id.zo_text_view23_3, 13);
        sViewsWithIds.put(R.id.linear_layout6, 14);
        sViewsWithIds.put(R.id.zo_text_view6_2, 15);
        sViewsWithIds.put(R.id.edit_text6_2, 16);
        sViewsWithIds.put(R.id.zo_text_view5_5, 17);
        sViewsWithIds.put(R.id.zo_text_view4_4, 18);
        sViewsWithIds.put(R.id.linear_layout7, 19);
        sViewsWithIds.put(R.id.zo_text_view9_3, 20);
        sViewsWithIds.put(R.id.edit_text7_2, 21);
        sViewsWithIds.put(R.id.zo_text_view8_2, 22);
        sViewsWithIds.put(R.id.zo_text_view7_2, 23);
        sViewsWithIds.put(R.id.linear_layout3_2, 24);
        sViewsWithIds.put(R.id.zo_text_view20_3, 25);
        sViewsWithIds.put(R.id.edit_text3_2, 26);
        sViewsWithIds.put(R.id.zo_text_view2_2, 27);
        sViewsWithIds.put(R.id.zo_text_view19_3, 28);
        sViewsWithIds.put(R.id.linear_layout4, 29);
        sViewsWithIds.put(R.id.zo_text_view22_2, 30);
        sViewsWithIds.put(R.id.edit_text4_2, 31);
        sViewsWithIds.put(R.id.zo_text_view21_2, 32);
        sViewsWithIds.put(R.id.zo_text_view18_2, 33);
        sViewsWithIds.put(R.id.linear_layout1_2, 34);
        sViewsWithIds.put(R.id.zo_text_view13, 35);
        sViewsWithIds.put(R.id.zo_text_view11, 36);
        sViewsWithIds.put(R.id.zo_text_view10, 37);
        sViewsWithIds.put(R.id.edit_text1_2, 38);
        sViewsWithIds.put(R.id.zo_text_view12_2, 39);
        sViewsWithIds.put(R.id.zo_text_view1_3, 40);
        sViewsWithIds.put(R.id.image_view_6, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreFragmentCustomerRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id missing from the inflated layout leaves its slot null, which then lands in a
        // field marked NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private StoreFragmentCustomerRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match by position. For example, tv_house_address is slot 4 and is the 24th
        // argument after the count, so it becomes zoTextView8, and edit_text1_2 is slot 38 and
        // becomes editText1. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then stores this binding under its own key,
        // so DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones start into 1 and scheduling the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked per variable, and executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock that invalidateAll and executeBindings use, so a flag
            // set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            // The flag is read and cleared under one lock. An invalidateAll that comes after the
            // clear sets the flag again and requests its own pass, so that request is not lost.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
