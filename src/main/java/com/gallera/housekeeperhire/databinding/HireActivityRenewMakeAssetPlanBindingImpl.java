package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binding for a layout with 110 identified views and no variables or observable fields. The only
 * state it tracks is whether a rebind is pending.
 */
public class HireActivityRenewMakeAssetPlanBindingImpl extends HireActivityRenewMakeAssetPlanBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    /**
     * The root here is a LinearLayout, unlike the other views. The cast of slot 0 depends on that.
     */
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Keys are view ids and values are slots 1 to 110 in the bindings array. Slot 0 is kept
        // for the root. A new view needs a new slot, and the array size passed to mapBindings must
        // grow with it.
        sparseIntArray.put(2131368481, 1);
        viewsWithIds.put(2131365023, 2);
        viewsWithIds.put(2131379944, 3);
        viewsWithIds.put(2131379945, 4);
        viewsWithIds.put(2131372521, 5);
        viewsWithIds.put(2131377863, 6);
        viewsWithIds.put(2131380094, 7);
        viewsWithIds.put(2131380082, 8);
        viewsWithIds.put(2131377679, 9);
        viewsWithIds.put(2131378377, 10);
        viewsWithIds.put(2131378376, 11);
        viewsWithIds.put(2131379228, 12);
        viewsWithIds.put(2131365861, 13);
        viewsWithIds.put(2131376159, 14);
        viewsWithIds.put(2131376158, 15);
        viewsWithIds.put(2131379229, 16);
        viewsWithIds.put(2131379586, 17);
        viewsWithIds.put(2131364359, 18);
        viewsWithIds.put(2131375412, 19);
        viewsWithIds.put(2131377703, 20);
        viewsWithIds.put(2131364307, 21);
        viewsWithIds.put(2131375410, 22);
        viewsWithIds.put(2131378269, 23);
        viewsWithIds.put(2131371091, 24);
        viewsWithIds.put(2131376891, 25);
        viewsWithIds.put(2131370894, 26);
        viewsWithIds.put(2131379127, 27);
        viewsWithIds.put(2131379126, 28);
        viewsWithIds.put(2131378211, 29);
        viewsWithIds.put(2131377042, 30);
        viewsWithIds.put(2131370912, 31);
        viewsWithIds.put(2131380058, 32);
        viewsWithIds.put(2131380079, 33);
        viewsWithIds.put(2131374114, 34);
        viewsWithIds.put(2131378374, 35);
        viewsWithIds.put(2131378373, 36);
        viewsWithIds.put(2131379236, 37);
        viewsWithIds.put(2131374112, 38);
        viewsWithIds.put(2131370510, 39);
        viewsWithIds.put(2131363079, 40);
        viewsWithIds.put(2131374252, 41);
        viewsWithIds.put(2131370591, 42);
        viewsWithIds.put(2131374110, 43);
        viewsWithIds.put(2131364548, 44);
        viewsWithIds.put(2131370511, 45);
        viewsWithIds.put(2131374111, 46);
        viewsWithIds.put(2131364549, 47);
        viewsWithIds.put(2131370512, 48);
        viewsWithIds.put(2131370513, 49);
        viewsWithIds.put(2131375862, 50);
        viewsWithIds.put(2131375863, 51);
        viewsWithIds.put(2131379923, 52);
        viewsWithIds.put(2131380080, 53);
        viewsWithIds.put(2131376043, 54);
        viewsWithIds.put(2131379684, 55);
        viewsWithIds.put(2131364364, 56);
        viewsWithIds.put(2131375414, 57);
        viewsWithIds.put(2131379218, 58);
        viewsWithIds.put(2131379685, 59);
        viewsWithIds.put(2131364365, 60);
        viewsWithIds.put(2131375415, 61);
        viewsWithIds.put(2131379222, 62);
        viewsWithIds.put(2131379683, 63);
        viewsWithIds.put(2131364363, 64);
        viewsWithIds.put(2131375413, 65);
        viewsWithIds.put(2131379223, 66);
        viewsWithIds.put(2131376445, 67);
        viewsWithIds.put(2131364250, 68);
        viewsWithIds.put(2131375404, 69);
        viewsWithIds.put(2131379219, 70);
        viewsWithIds.put(2131376446, 71);
        viewsWithIds.put(2131364251, 72);
        viewsWithIds.put(2131375405, 73);
        viewsWithIds.put(2131379220, 74);
        viewsWithIds.put(2131376444, 75);
        viewsWithIds.put(2131364249, 76);
        viewsWithIds.put(2131375403, 77);
        viewsWithIds.put(2131379221, 78);
        viewsWithIds.put(2131380035, 79);
        viewsWithIds.put(2131380081, 80);
        viewsWithIds.put(2131377121, 81);
        viewsWithIds.put(2131373718, 82);
        viewsWithIds.put(2131373717, 83);
        viewsWithIds.put(2131373719, 84);
        viewsWithIds.put(2131363024, 85);
        viewsWithIds.put(2131377681, 86);
        viewsWithIds.put(2131364305, 87);
        viewsWithIds.put(2131379234, 88);
        viewsWithIds.put(2131375409, 89);
        viewsWithIds.put(2131377131, 90);
        viewsWithIds.put(2131364277, 91);
        viewsWithIds.put(2131375407, 92);
        viewsWithIds.put(2131379232, 93);
        viewsWithIds.put(2131374340, 94);
        viewsWithIds.put(2131364153, 95);
        viewsWithIds.put(2131375401, 96);
        viewsWithIds.put(2131379226, 97);
        viewsWithIds.put(2131377734, 98);
        viewsWithIds.put(2131364309, 99);
        viewsWithIds.put(2131375411, 100);
        viewsWithIds.put(2131379235, 101);
        viewsWithIds.put(2131374627, 102);
        viewsWithIds.put(2131364168, 103);
        viewsWithIds.put(2131375402, 104);
        viewsWithIds.put(2131379227, 105);
        viewsWithIds.put(2131372569, 106);
        viewsWithIds.put(2131364088, 107);
        viewsWithIds.put(2131379224, 108);
        viewsWithIds.put(2131364505, 109);
        viewsWithIds.put(2131375978, 110);
    }

    /**
     * No variables exist, so a pass only resets the pending flag. It is written under the same
     * lock that hasPendingBindings and invalidateAll use.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock before requestRebind, so the pass it schedules sees pending
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the super call passes 0 for
     * localFieldCount.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public HireActivityRenewMakeAssetPlanBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 111 is one more than the highest slot (110), counting the root at slot 0. If it were
        // smaller, mapBindings would have no room for the highest slots.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 111, includedLayouts, viewsWithIds));
    }

    private HireActivityRenewMakeAssetPlanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not in slot order; for
        // example, slot 85 goes first and slot 40 second. Each cast must match the view type at
        // that slot, or construction throws ClassCastException. 110 views are passed, one per
        // field.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[85], (ConstraintLayout) bindings[40],
                (EditText) bindings[107], (EditText) bindings[95], (EditText) bindings[103], (EditText) bindings[76],
                (EditText) bindings[68], (EditText) bindings[72], (EditText) bindings[91], (EditText) bindings[87],
                (EditText) bindings[21], (EditText) bindings[99], (EditText) bindings[18], (EditText) bindings[64],
                (EditText) bindings[56], (EditText) bindings[60], (FrameLayout) bindings[109], (FrameLayout) bindings[44],
                (FrameLayout) bindings[47], (Guideline) bindings[2], (ImageView) bindings[13], (NestedScrollView) bindings[1],
                (RecyclerView) bindings[39], (RecyclerView) bindings[45], (RecyclerView) bindings[48], (RecyclerView) bindings[49],
                (RecyclerView) bindings[42], (RecyclerView) bindings[26], (RecyclerView) bindings[31], (RecyclerView) bindings[24],
                (ZOTextView) bindings[5], (ZOTextView) bindings[106], (ZOTextView) bindings[83], (ZOTextView) bindings[82],
                (ZOTextView) bindings[84], (ZOTextView) bindings[43], (ZOTextView) bindings[46], (ZOTextView) bindings[38],
                (ZOTextView) bindings[34], (ZOTextView) bindings[41], (ZOTextView) bindings[94], (ZOTextView) bindings[102],
                (ZOTextView) bindings[96], (ZOTextView) bindings[104], (ZOTextView) bindings[77], (ZOTextView) bindings[69],
                (ZOTextView) bindings[73], (ZOTextView) bindings[92], (ZOTextView) bindings[89], (ZOTextView) bindings[22],
                (ZOTextView) bindings[100], (ZOTextView) bindings[19], (ZOTextView) bindings[65], (ZOTextView) bindings[57],
                (ZOTextView) bindings[61], (TextView) bindings[50], (TextView) bindings[51], (ZOTextView) bindings[110],
                (ZOTextView) bindings[54], (ZOTextView) bindings[15], (ZOTextView) bindings[14], (ZOTextView) bindings[75],
                (ZOTextView) bindings[67], (ZOTextView) bindings[71], (ZOTextView) bindings[25], (ZOTextView) bindings[30],
                (ZOTextView) bindings[81], (ZOTextView) bindings[90], (ZOTextView) bindings[9], (ZOTextView) bindings[86],
                (ZOTextView) bindings[20], (ZOTextView) bindings[98], (ZOTextView) bindings[6], (ZOTextView) bindings[29],
                (ZOTextView) bindings[23], (ZOTextView) bindings[36], (ZOTextView) bindings[35], (ZOTextView) bindings[11],
                (ZOTextView) bindings[10], (ZOTextView) bindings[28], (ZOTextView) bindings[27], (ZOTextView) bindings[58],
                (ZOTextView) bindings[70], (ZOTextView) bindings[74], (ZOTextView) bindings[78], (ZOTextView) bindings[62],
                (ZOTextView) bindings[66], (ZOTextView) bindings[108], (ZOTextView) bindings[97], (ZOTextView) bindings[105],
                (ZOTextView) bindings[12], (ZOTextView) bindings[16], (ZOTextView) bindings[93], (ZOTextView) bindings[88],
                (ZOTextView) bindings[101], (ZOTextView) bindings[37], (ZOTextView) bindings[17], (ZOTextView) bindings[63],
                (ZOTextView) bindings[55], (ZOTextView) bindings[59], (View) bindings[52], (View) bindings[3],
                (View) bindings[4], (View) bindings[79], (View) bindings[32], (View) bindings[33], (View) bindings[53],
                (View) bindings[80], (View) bindings[8], (View) bindings[7]);
        // Marks every bit pending until invalidateAll sets the flag to 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root tag before setRootTag, so the root's tag slot ends up holding this
        // binding.
        linearLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }
}
