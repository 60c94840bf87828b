/*
 * Fills the service order editing binding from an inflated tree. Thirty-four ids map to slots 1 to
 * 34, and mapBindings places each view it finds in an array of 35 with the LinearLayout root at
 * slot 0. The private constructor casts slots 1 to 34 and forwards them to the parent. The rebind
 * cycle has no expressions: invalidateAll sets a dirty flag under a lock and requests a rebind,
 * and executeBindings only clears the flag.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreActivityEditServiceOrderBindingImpl extends StoreActivityEditServiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 34, with no slot repeated. For example,
     * R.id.zo_text_view1_3 is slot 30 and ends up in the parent's textView30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view_3, 1);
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
        sViewsWithIds.put(R.id.linear_layout1_2, 24);
        sViewsWithIds.put(R.id.zo_text_view13, 25);
        sViewsWithIds.put(R.id.zo_text_view11, 26);
        sViewsWithIds.put(R.id.zo_text_view10, 27);
        sViewsWithIds.put(R.id.edit_text1_2, 28);
        sViewsWithIds.put(R.id.zo_text_view12_2, 29);
        sViewsWithIds.put(R.id.zo_text_view1_3, 30);
        sViewsWithIds.put(R.id.image_view_6, 31);
        sViewsWithIds.put(R.id.content_layout_7, 32);
        sViewsWithIds.put(R.id.tv_save, 33);
        // R.id.text_view2_6 takes 34, the highest slot, so the bindings array needs 35 entries.
        sViewsWithIds.put(R.id.text_view2_6, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreActivityEditServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, storing each view whose id is in the table at its slot and
        // the root at 0. Any new entry must keep its slot below 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private StoreActivityEditServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: bindings[28] comes
        // second because editText28 is the second parameter. If a slot's view in the layout no
        // longer matches its cast, for example if slot 33 were no longer a TextView, construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
        );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag records this
        // binding on it so the library can look it up from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It leaves only bit 0 set and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock before requesting the rebind, so any thread that later checks
     * hasPendingBindings sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag, which holds from construction until executeBindings runs.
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
     * Nothing is stored, and true is returned for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so a change notification never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag in one locked step. No view is written because no expression
     * depends on data.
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
