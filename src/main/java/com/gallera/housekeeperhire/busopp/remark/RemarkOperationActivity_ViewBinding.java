/*
 * Connects RemarkOperationActivity's fields and click handlers to views in the layout and detaches
 * them again in unbind. Each required view is looked up under the given root, and a lookup failure
 * names the field or method it was meant for. Clicks pass through debouncing listeners into
 * onClick or showWriteRemark. The write-remark frame listener reuses the field assigned just
 * before it, so field assignment has to come before listener wiring.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemarkOperationActivity_ViewBinding implements Unbinder {
    private RemarkOperationActivity target;

    /**
     * These views carry click listeners and are kept so that unbind can detach them.
     */
    private View backView;

    private View writeRemarkView;

    private View sourceView;

    public RemarkOperationActivity_ViewBinding(RemarkOperationActivity target) {
        // With no explicit root, the activity's decor view is searched, which covers the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public RemarkOperationActivity_ViewBinding(final RemarkOperationActivity target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mTitle'", TextView.class);
        target.mFlWriteRemark = Utils.findRequiredViewAsType(source, R.id.fl_write_remark, "field 'mFlWriteRemark'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_2, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_27, "method 'onClick'");
        writeRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // showWriteRemark is bound to the write-remark frame
        view = target.mFlWriteRemark;
        // This is the same FrameLayout as mFlWriteRemark, so that field must already be assigned
        // above.
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showWriteRemark();
            }
        });
    }

    @Override
    public void unbind() {
        RemarkOperationActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTitle = null;
        target.mFlWriteRemark = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        backView.setOnClickListener(null);
        backView = null;
        writeRemarkView.setOnClickListener(null);
        writeRemarkView = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
