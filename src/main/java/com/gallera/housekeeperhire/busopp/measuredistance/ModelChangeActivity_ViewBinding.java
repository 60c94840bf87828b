/*
 * Connects ModelChangeActivity's views to its fields and its single click handler. Five views are
 * looked up and cast straight into fields. The approver name view becomes both a field and a click
 * target, and the two mode buttons are click targets only. Every listener calls onViewClicked,
 * which tells them apart by id. unbind nulls the fields, removes the three listeners and throws
 * IllegalStateException on a second call.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class ModelChangeActivity_ViewBinding implements Unbinder {
    private ModelChangeActivity target;

    /**
     * Clickable views are held so unbind can remove their listeners.
     */
    private View view2131362970;
    private View view2131363086;
    private View view2131376301;

    public ModelChangeActivity_ViewBinding(ModelChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelChangeActivity_ViewBinding(final ModelChangeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvZhuAuto = Utils.findRequiredViewAsType(source, R.id.tv_zhu_auto, "field 'mTvZhuAuto'", ZOTextView.class);
        target.mTvZhuHand = Utils.findRequiredViewAsType(source, R.id.tv_zhu_hand, "field 'mTvZhuHand'", ZOTextView.class);
        target.mTvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'mTvCountNum'", ZOTextView.class);
        target.mTvUseCountNum = Utils.findRequiredViewAsType(source, R.id.tv_use_count_num, "field 'mTvUseCountNum'", ZOTextView.class);
        target.mLlApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'mLlApproval'", LinearLayout.class);
        // Found as a plain View so the same object can be cast into the field and also get a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_name_approval, "field 'mTvNameApproval' and method 'onViewClicked'");
        target.mTvNameApproval = Utils.castView(view, R.id.tv_name_approval, "field 'mTvNameApproval'", ZOTextView.class);
        view2131376301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id matches the auto branch in onViewClicked; the view is never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.on_view_clicked, "method 'onViewClicked'");
        view2131362970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id matches the manual branch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_3, "method 'onViewClicked'");
        view2131363086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModelChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so calling unbind again reaches the exception above.
        this.target = null;

        target.mTvZhuAuto = null;
        target.mTvZhuHand = null;
        target.mTvCountNum = null;
        target.mTvUseCountNum = null;
        target.mLlApproval = null;
        target.mTvNameApproval = null;

        // Listeners are removed because each one keeps a reference to the activity.
        view2131376301.setOnClickListener(null);
        view2131376301 = null;
        view2131362970.setOnClickListener(null);
        view2131362970 = null;
        view2131363086.setOnClickListener(null);
        view2131363086 = null;
    }
}
