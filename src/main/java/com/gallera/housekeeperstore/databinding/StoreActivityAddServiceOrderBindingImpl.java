/*
 * Concrete binding for the add-service-order layout. A static table maps five view ids to slots 1
 * to 5. mapBindings fills a six-slot array from the inflated tree, with the root in slot 0, and
 * the constructor hands the slots to the parent. There are no variables or observed fields, so
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// @formatter:off
@SuppressWarnings("unchecked")
public class StoreActivityAddServiceOrderBindingImpl extends StoreActivityAddServiceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array used below. textView1 is read from slot 4
        // (tv_save) and textView2 from slot 5.
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.content_frame_2, 2);
        sViewsWithIds.put(R.id.content_layout_7, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.text_view2_6, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreActivityAddServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 is the largest slot plus one; a new table entry needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityAddServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here because the parent type declares no field for it. Setting its tag
        // to null removes the layout tag left on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set so the first pass runs. hasPendingBindings reports true until
        // executeBindings clears the bit.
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
        // Accepts every variable id and keeps nothing, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so an invalidateAll from another thread is not
        // lost.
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
