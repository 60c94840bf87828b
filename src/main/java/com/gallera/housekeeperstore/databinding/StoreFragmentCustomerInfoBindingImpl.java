/*
 * Concrete binding for store_fragment_customer_info that finds its views through an id-to-slot
 * table and holds no data variables, so a binding pass only clears a dirty flag. mapBindings fills
 * an array from the inflated tree using that table. The private constructor then casts each slot
 * into the parent's fields, tags the root with this binding, and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the instance lock.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreFragmentCustomerInfoBindingImpl extends StoreFragmentCustomerInfoBinding {

    /**
     * No included layouts are declared, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the ids take slots 1 to 19 and mapBindings is
        // asked for 20 entries. The table, that count and the indexes in the constructor must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_name, 1);
        sViewsWithIds.put(R.id.image_view_4, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.recycler_view_20, 4);
        sViewsWithIds.put(R.id.linear_layout2, 5);
        sViewsWithIds.put(R.id.zo_text_view12, 6);
        sViewsWithIds.put(R.id.text_view6_2, 7);
        sViewsWithIds.put(R.id.linear_layout4_2, 8);
        sViewsWithIds.put(R.id.tv_status_2, 9);
        sViewsWithIds.put(R.id.text_view11, 10);
        sViewsWithIds.put(R.id.zo_text_view1, 11);
        sViewsWithIds.put(R.id.zo_text_view6, 12);
        sViewsWithIds.put(R.id.linear_layout5_2, 13);
        sViewsWithIds.put(R.id.zo_text_view9_4, 14);
        sViewsWithIds.put(R.id.linear_layout3, 15);
        sViewsWithIds.put(R.id.zo_text_view3_3, 16);
        sViewsWithIds.put(R.id.zo_text_view5_4, 17);
        sViewsWithIds.put(R.id.linear_layout1, 18);
        sViewsWithIds.put(R.id.tv_complete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreFragmentCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns the found views in slot order. Any id
        // absent from the layout leaves its slot null, which would then land in a field marked
        // NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StoreFragmentCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match by position, not by name. For example, tv_customer_name is slot 1, and
        // bindings[1] is the twelfth argument after the count, so it becomes zoTextView5. A view
        // whose class differs from its cast makes this call throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root under its
        // own key, so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags holds all ones until this call
        // replaces it with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // One set bit plus this request leads to an executeBindings pass, which sets the flag back
        // to 0.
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
        // Reports true for any variable id and stores nothing, since executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever asks for a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
