/*
 * Implements the hire_activity_select_product_version binding for a layout whose outermost view is
 * a ConstraintLayout, with no data variables. Construction maps the inflated tree into 15 slots
 * and hands the typed views to the parent constructor in its parameter order. It then keeps slot 0
 * as its root field and marks the binding dirty. After that, the dirty flag is the only state the
 * other methods touch, each under the binding's own monitor.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireActivitySelectProductVersionBindingImpl extends HireActivitySelectProductVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are their slots. The 14 ids take slots 1 to 14, leaving
        // slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.view59720, 2);
        sViewsWithIds.put(R.id.sign_info_layout, 3);
        sViewsWithIds.put(R.id.fourth_text_3, 4);
        sViewsWithIds.put(R.id.tv_room_num, 5);
        sViewsWithIds.put(R.id.sixth_text_3, 6);
        sViewsWithIds.put(R.id.tv_decoration_degree, 7);
        sViewsWithIds.put(R.id.third_text_2, 8);
        sViewsWithIds.put(R.id.first_frame, 9);
        sViewsWithIds.put(R.id.first_linear_layout, 10);
        sViewsWithIds.put(R.id.first_text_2, 11);
        sViewsWithIds.put(R.id.second_frame, 12);
        sViewsWithIds.put(R.id.content_layout_7, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HireActivitySelectProductVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: root slot 0 plus slots 1 to 14. It must grow along with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HireActivitySelectProductVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 3, sign_info_layout, not slot 0; the root ConstraintLayout in
        // slot 0 goes only to rootConstraintLayout below. Each cast throws ClassCastException if
        // that slot's view has another class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Runs as the last step so every field is set before requestRebind; it replaces the
        // initial all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Reading and zeroing in one locked step clears the pending state, so
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
