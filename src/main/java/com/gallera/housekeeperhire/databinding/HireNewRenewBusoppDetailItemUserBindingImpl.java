package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for a layout of sixty mapped views and no variables, so binding work is only a
 * single dirty flag.
 */
public class HireNewRenewBusoppDetailItemUserBindingImpl extends HireNewRenewBusoppDetailItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 1–60 must stay unique and below the slot count; index 0 is the root
        // LinearLayout. A view added to the layout needs both an entry here and a matching
        // argument in the constructor.
        sViewsWithIds.put(2131369973, 1);
        sViewsWithIds.put(2131369009, 2);
        sViewsWithIds.put(2131362804, 3);
        sViewsWithIds.put(2131370690, 4);
        sViewsWithIds.put(2131376989, 5);
        sViewsWithIds.put(2131366562, 6);
        sViewsWithIds.put(2131367312, 7);
        sViewsWithIds.put(2131374687, 8);
        sViewsWithIds.put(2131367313, 9);
        sViewsWithIds.put(2131374686, 10);
        sViewsWithIds.put(2131376771, 11);
        sViewsWithIds.put(2131365917, 12);
        sViewsWithIds.put(2131378042, 13);
        sViewsWithIds.put(2131364658, 14);
        sViewsWithIds.put(2131375133, 15);
        sViewsWithIds.put(2131372737, 16);
        sViewsWithIds.put(2131372733, 17);
        sViewsWithIds.put(2131374245, 18);
        sViewsWithIds.put(2131374244, 19);
        sViewsWithIds.put(2131375251, 20);
        sViewsWithIds.put(2131375245, 21);
        sViewsWithIds.put(2131374641, 22);
        sViewsWithIds.put(2131374639, 23);
        sViewsWithIds.put(2131375247, 24);
        sViewsWithIds.put(2131375246, 25);
        sViewsWithIds.put(2131374099, 26);
        sViewsWithIds.put(2131377674, 27);
        sViewsWithIds.put(2131377190, 28);
        sViewsWithIds.put(2131373114, 29);
        sViewsWithIds.put(2131373102, 30);
        sViewsWithIds.put(2131373732, 31);
        sViewsWithIds.put(2131375227, 32);
        sViewsWithIds.put(2131373740, 33);
        sViewsWithIds.put(2131377619, 34);
        sViewsWithIds.put(2131375474, 35);
        sViewsWithIds.put(2131375475, 36);
        sViewsWithIds.put(2131365367, 37);
        sViewsWithIds.put(2131374947, 38);
        sViewsWithIds.put(2131374948, 39);
        sViewsWithIds.put(2131367622, 40);
        sViewsWithIds.put(2131367917, 41);
        sViewsWithIds.put(2131379121, 42);
        sViewsWithIds.put(2131380137, 43);
        sViewsWithIds.put(2131367445, 44);
        sViewsWithIds.put(2131375726, 45);
        sViewsWithIds.put(2131379962, 46);
        sViewsWithIds.put(2131377921, 47);
        sViewsWithIds.put(2131377920, 48);
        sViewsWithIds.put(2131377738, 49);
        sViewsWithIds.put(2131377737, 50);
        sViewsWithIds.put(2131367709, 51);
        sViewsWithIds.put(2131367715, 52);
        sViewsWithIds.put(2131377679, 53);
        sViewsWithIds.put(2131380089, 54);
        sViewsWithIds.put(2131367177, 55);
        sViewsWithIds.put(2131373511, 56);
        sViewsWithIds.put(2131379916, 57);
        sViewsWithIds.put(2131370988, 58);
        sViewsWithIds.put(2131370111, 59);
        sViewsWithIds.put(2131378210, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireNewRenewBusoppDetailItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots: the root at index 0 plus sixty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private HireNewRenewBusoppDetailItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order, e.g. the
        // ConvenientOptiBanner comes from index 3 and the FlowLayout from 14. Every cast must
        // match the view type in the layout or construction throws ClassCastException. The leading
        // 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner) bindings[3]
            , (com.gallera.commonlib.ui.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[41]
            , (com.zaldevex.commonlib.ziroomimage.view.PictureView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[43]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once views are mapped; setRootTag then attaches this binding to
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock so a request arriving during the swap stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
