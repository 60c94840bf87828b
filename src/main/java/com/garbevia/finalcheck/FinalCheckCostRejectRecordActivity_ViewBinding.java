/*
 * Binds the reject-record activity's title-bar views and its RecyclerView to fields by id, and
 * clears them again on unbind. There are no click listeners here; the activity wires its own
 * title-bar click in code. Binding happens once in the constructor, and unbind may be called once,
 * a second call throwing.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FinalCheckCostRejectRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null signals that bindings were already cleared.
     */
    private FinalCheckCostRejectRecordActivity target;

    public FinalCheckCostRejectRecordActivity_ViewBinding(FinalCheckCostRejectRecordActivity target) {
        // Uses the decor view as the lookup root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public FinalCheckCostRejectRecordActivity_ViewBinding(FinalCheckCostRejectRecordActivity target, View source) {
        this.target = target;

        //顶部布局
        target.mIvBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mMiddleTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        target.mRightTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
        target.mRightImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_img_title, "field 'mRightImg'", ImageView.class);
        target.mRightTitleToRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
        target.mEdtSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        target.mIvClear = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mMiddleSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
        target.mCommonTitles = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        // The list view the activity later fills in setAdapter; a missing or mistyped rv view
        // throws here.
        target.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinalCheckCostRejectRecordActivity target = this.target;
        // Rejects a second unbind instead of silently nulling a different or absent target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mMiddleTitle = null;
        target.mRightTitle = null;
        target.mRightImg = null;
        target.mRightTitleToRight = null;
        target.mEdtSearch = null;
        target.mIvClear = null;
        target.mMiddleSearch = null;
        target.mCommonTitles = null;
        // Nulling the fields lets the destroyed activity drop its view references even if this
        // binding object lives on.
        target.mRv = null;
    }
}
