package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binding for a layout with no variables. It looks up the views once and hands them to the base
 * class; no view value is rebound afterwards.
 */
public class StoreFragmentFollowUpRecordBindingImpl extends StoreFragmentFollowUpRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at slot 1, and every slot number here must match an index read in the
        // private constructor.
        sViewsWithIds.put(2131374685, 1);
        sViewsWithIds.put(2131375515, 2);
        sViewsWithIds.put(2131363018, 3);
        sViewsWithIds.put(2131378476, 4);
        sViewsWithIds.put(2131378475, 5);
        sViewsWithIds.put(2131374729, 6);
        sViewsWithIds.put(2131374728, 7);
        sViewsWithIds.put(2131379443, 8);
        sViewsWithIds.put(2131379444, 9);
        sViewsWithIds.put(2131373487, 10);
        sViewsWithIds.put(2131373488, 11);
        sViewsWithIds.put(2131373514, 12);
        sViewsWithIds.put(2131373513, 13);
        sViewsWithIds.put(2131366114, 14);
        sViewsWithIds.put(2131373900, 15);
        sViewsWithIds.put(2131373899, 16);
        sViewsWithIds.put(2131374731, 17);
        sViewsWithIds.put(2131374730, 18);
        sViewsWithIds.put(2131374703, 19);
        sViewsWithIds.put(2131374702, 20);
        sViewsWithIds.put(2131377427, 21);
        sViewsWithIds.put(2131377426, 22);
        sViewsWithIds.put(2131377571, 23);
        sViewsWithIds.put(2131377560, 24);
        sViewsWithIds.put(2131363061, 25);
        sViewsWithIds.put(2131374418, 26);
        sViewsWithIds.put(2131374419, 27);
        sViewsWithIds.put(2131379886, 28);
        sViewsWithIds.put(2131370384, 29);
        sViewsWithIds.put(2131376423, 30);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreFragmentFollowUpRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: root slot 0 plus the 30 ids mapped above. A new id mapped to slot
        // 31 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private StoreFragmentFollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange never has to react. Arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[25]
                , (ImageView) bindings[14]
                , (RecyclerView) bindings[29]
                , (ZOTextView) bindings[10]
                , (ZOTextView) bindings[11]
                , (ZOTextView) bindings[13]
                , (ZOTextView) bindings[12]
                , (ZOTextView) bindings[16]
                , (ZOTextView) bindings[15]
                , (ZOTextView) bindings[26]
                , (ZOTextView) bindings[27]
                , (ZOTextView) bindings[1]
                , (ZOTextView) bindings[20]
                , (ZOTextView) bindings[19]
                , (ZOTextView) bindings[7]
                , (ZOTextView) bindings[6]
                , (ZOTextView) bindings[18]
                , (ZOTextView) bindings[17]
                , (ZOTextView) bindings[2]
                , (ZOTextView) bindings[30]
                , (ZOTextView) bindings[22]
                , (ZOTextView) bindings[21]
                , (ZOTextView) bindings[24]
                , (ZOTextView) bindings[23]
                , (ZOTextView) bindings[5]
                , (ZOTextView) bindings[4]
                , (ZOTextView) bindings[8]
                , (ZOTextView) bindings[9]
                , (View) bindings[28]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the inflated layout left on the root. setRootTag then links the root view
        // to this binding so a later lookup from the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. invalidateAll sets it and executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A change arriving during the pass then sets
        // the flag again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
