/*
 * Binds the follow-up activity's widgets to its fields and sends clicks on the save text and the
 * back button to the activity's onViewClicked. The one-argument constructor searches from the
 * activity's decor view; the two-argument constructor does the lookups. unbind clears the fields
 * and both listeners, and a second unbind throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAddFollowActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind depends on this.
     */
    private NewAddFollowActivity target;
    /**
     * Keeps the save view, and the next field keeps the back button, so unbind can detach their
     * listeners.
     */
    private View view2131368424;
    private View view2131365183;

    public NewAddFollowActivity_ViewBinding(NewAddFollowActivity target) {
        // The layout must be set before this call, because every required lookup searches the
        // decor view and throws if an id is missing.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddFollowActivity_ViewBinding(final NewAddFollowActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        target.mNewAddFollowTvDate = Utils.findRequiredViewAsType(source, R.id.new_add_follow_tv_date, "field 'mNewAddFollowTvDate'", TextView.class);
        target.mNewAddFollowTvFollowPerson = Utils.findRequiredViewAsType(source, R.id.new_add_follow_tv_follow_person, "field 'mNewAddFollowTvFollowPerson'", TextView.class);
        target.mNewAddFollowLlFollowResult = Utils.findRequiredViewAsType(source, R.id.new_add_follow_ll_follow_result, "field 'mNewAddFollowLlFollowResult'", LinearLayout.class);
        target.mNewAddFollowLlOwnerOpinion = Utils.findRequiredViewAsType(source, R.id.new_add_follow_ll_owner_opinion, "field 'mNewAddFollowLlOwnerOpinion'", LinearLayout.class);
        target.mEtFollowAddRemark = Utils.findRequiredViewAsType(source, R.id.et_follow_add_remark, "field 'mEtFollowAddRemark'", EditText.class);
        target.mNewAddFollowTvRemark = Utils.findRequiredViewAsType(source, R.id.new_add_follow_tv_remark, "field 'mNewAddFollowTvRemark'", TextView.class);
        // The save view is both a field and a click target, so it is found once, cast to TextView
        // and kept.
        view = Utils.findRequiredView(source, R.id.new_add_follow_tv_save, "field 'mNewAddFollowTvSave' and method 'onViewClicked'");
        target.mNewAddFollowTvSave = Utils.castView(view, R.id.new_add_follow_tv_save, "field 'mNewAddFollowTvSave'", TextView.class);
        view2131368424 = view;
        // Debouncing lets only one of several rapid taps through. Both listeners call the same
        // onViewClicked, which must branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvFlowLayoutOne = Utils.findRequiredViewAsType(source, R.id.rv_flow_layout_one, "field 'mRvFlowLayoutOne'", RecyclerView.class);
        target.mRvFlowLayoutTwo = Utils.findRequiredViewAsType(source, R.id.rv_flow_layout_two, "field 'mRvFlowLayoutTwo'", RecyclerView.class);
        target.mRvHousepic = Utils.findRequiredViewAsType(source, R.id.pic_recycler_view, "field 'mRvHousepic'", RecyclerView.class);
        target.mFlReasonContainer = Utils.findRequiredViewAsType(source, R.id.fl_reason_container, "field 'mFlReasonContainer'", FrameLayout.class);
        // The back button is not stored in the activity; it is kept here only so its listener can
        // be removed.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        view2131365183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewAddFollowActivity target = this.target;
        // Without this check, a second unbind would call setOnClickListener on the view fields
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMiddleTitle = null;
        target.mNewAddFollowTvDate = null;
        target.mNewAddFollowTvFollowPerson = null;
        target.mNewAddFollowLlFollowResult = null;
        target.mNewAddFollowLlOwnerOpinion = null;
        target.mEtFollowAddRemark = null;
        target.mNewAddFollowTvRemark = null;
        target.mNewAddFollowTvSave = null;
        target.mRvFlowLayoutOne = null;
        target.mRvFlowLayoutTwo = null;
        target.mRvHousepic = null;
        target.mFlReasonContainer = null;

        // The anonymous listeners capture the activity, so detaching them breaks the views' path
        // back to it.
        view2131368424.setOnClickListener(null);
        view2131368424 = null;
        view2131365183.setOnClickListener(null);
        view2131365183 = null;
    }
}
