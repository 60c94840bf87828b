/*
 * Binds the customer condition selection layout. mapBindings walks the inflated tree into a
 * 28-slot array: slot 0 is the outer LinearLayout, kept privately as rootLayout, and slots 1 to 27
 * are the views whose ids appear in sViewsWithIds. The private constructor casts each of those 27
 * slots exactly once to its widget type and passes them by position to
 * StoreViewCustomerConditionSelectionBinding's constructor. No variables or observable fields are
 * handled, so the dirty-flag methods only mark and clear a single pending pass, and
 * executeBindings writes nothing to the views.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.NewFlowTagSelectLayout;

public class StoreViewCustomerConditionSelectionBindingImpl extends StoreViewCustomerConditionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are local to this layout. For example, scroll_view_6 sits at 10 here, while
        // the data condition binding puts the same id at 7, so slot numbers cannot be copied
        // between bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_10, 1);
        sViewsWithIds.put(R.id.text_view6_2, 2);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_7, 3);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_9, 4);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_17, 5);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_6, 6);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_8, 7);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_16, 8);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_5, 9);
        sViewsWithIds.put(R.id.scroll_view_6, 10);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_13, 11);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_12, 12);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_2, 13);
        sViewsWithIds.put(R.id.text_view8, 14);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_19, 15);
        sViewsWithIds.put(R.id.start_date_view, 16);
        sViewsWithIds.put(R.id.end_date_view, 17);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_7, 18);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_11, 19);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_15, 20);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_4, 21);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_14, 22);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_3, 23);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id, 24);
        sViewsWithIds.put(R.id.edit_button, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
        // Slot 27 is the highest, which is why mapBindings is given an array size of 28.
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_18, 27);
    }
    /**
     * Slot 0 of the bindings array, kept here rather than passed to the parent. Its tag is cleared
     * in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public StoreViewCustomerConditionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the tagged views and the registered ids into the array before the
        // private constructor runs. sIncludes is null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private StoreViewCustomerConditionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, tv_confirm,
        // registered at slot 26, is read as bindings[26], cast to TextView and passed as the
        // sixteenth argument. scroll_view_6 at slot 10 becomes the eleventh argument, a
        // NestedScrollView. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[13]
            , (NewFlowTagSelectLayout) bindings[23]
            , (NewFlowTagSelectLayout) bindings[21]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[10]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[27]
            , (View) bindings[15]
            );
        // A root that is not a LinearLayout would throw ClassCastException here, after the
        // parent's fields have already been assigned.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view. invalidateAll then sets the dirty bit so the
        // first executeBindings pass is scheduled.
        setRootTag(root);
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
        // The lock pairs with the one in executeBindings, so this check never sees the flag midway
        // through being cleared. It also makes the 64-bit read atomic, which Java does not promise
        // for a plain long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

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
