package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;

/**
 * Binding of store_item_unknown_type.xml with no variables: it looks the views up once and rebinds nothing.
 */
public class StoreItemUnknownTypeBindingImpl extends StoreItemUnknownTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_group_first, 1);
        sViewsWithIds.put(R.id.decoration_group_second, 2);
        sViewsWithIds.put(R.id.decoration_group_third, 3);
        sViewsWithIds.put(R.id.decoration_recycler, 4);
        sViewsWithIds.put(R.id.decoration_text_first, 5);
        sViewsWithIds.put(R.id.decoration_text_second, 6);
        sViewsWithIds.put(R.id.decoration_text_third, 7);
        sViewsWithIds.put(R.id.decoration_text_fifth, 8);
        sViewsWithIds.put(R.id.decoration_text_sixth, 9);
        sViewsWithIds.put(R.id.decoration_text_seventh, 10);
        sViewsWithIds.put(R.id.decoration_text_eighth, 11);
        sViewsWithIds.put(R.id.decoration_text_ninth, 12);
        sViewsWithIds.put(R.id.decoration_text_eleventh, 13);
        sViewsWithIds.put(R.id.decoration_text_thirteenth, 14);
        sViewsWithIds.put(R.id.decoration_text_fourteenth, 15);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreItemUnknownTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StoreItemUnknownTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
