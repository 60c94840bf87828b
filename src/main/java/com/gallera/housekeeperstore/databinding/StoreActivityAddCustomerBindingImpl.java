/*
 * Concrete binding for the add-customer layout. A static table maps view ids to slots in an array,
 * mapBindings fills that array from the inflated tree, and the constructor hands each slot to the
 * parent. The layout declares no variables or observed fields, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one dirty bit and writes nothing to the
 * views.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// @formatter:off
@SuppressWarnings("unchecked")
public class StoreActivityAddCustomerBindingImpl extends StoreActivityAddCustomerBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root view and needs
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.relative_layout1_2, 2);
        sViewsWithIds.put(R.id.recycler_view2_2, 3);
        sViewsWithIds.put(R.id.tv_content_2, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.recycler_view1, 6);
        sViewsWithIds.put(R.id.relative_layout2_2, 7);
        sViewsWithIds.put(R.id.text_view2_4, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.relative_layout4, 10);
        sViewsWithIds.put(R.id.text_view7_2, 11);
        sViewsWithIds.put(R.id.address_edit_text, 12);
        sViewsWithIds.put(R.id.recycler_view4_2, 13);
        sViewsWithIds.put(R.id.rv_sex, 14);
        sViewsWithIds.put(R.id.text_view6_2, 15);
        sViewsWithIds.put(R.id.relative_layout3, 16);
        sViewsWithIds.put(R.id.text_view4_2, 17);
        sViewsWithIds.put(R.id.text_view3_2, 18);
        sViewsWithIds.put(R.id.content_frame_2, 19);
        sViewsWithIds.put(R.id.content_layout_7, 20);
        sViewsWithIds.put(R.id.tv_save, 21);
    }

    public StoreActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length and must be the largest slot plus one (21 + 1). A new view needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoreActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not follow the ids. For example, nameEditText is slot 5 (et_name),
        // textView5 is slot 21 (tv_save), recyclerView3 is slot 14 (rv_sex) and infoLayout is slot
        // 20. Reordering these casts silently swaps views.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            );
        // Clears the layout tag left on the root. setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first binding pass runs. hasPendingBindings reports
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the binding's own lock, because hasPendingBindings and executeBindings read the
        // same flags.
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so an invalidateAll from another thread is not
        // lost. With no expressions, nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
// @formatter:on
