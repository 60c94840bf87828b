/*
 * Shows a bottom sheet that lists jobs, marks the tapped job as major and reports it to a
 * listener. Callers configure it through the nested Builder. The Builder creates the dialog
 * eagerly and forwards the data and cancel-text styling to private setters, and build returns that
 * same instance. The constructor inflates the layout, sets up the window and wires the list and
 * cancel view, so the view fields exist before any Builder setter runs. show and dismiss do
 * nothing unless the context is an Activity that is still alive.
 */
package com.gallera.okr.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.adapter.IdChangeAdapter;
import com.gallera.okr.bean.IdChangeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class JobSelectDialog extends Dialog implements OnItemClickListener {
    /**
     * This context is used by isActivityAlive. If it is not an Activity, show and dismiss silently
     * do nothing.
     */
    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelView;
    private List<IdChangeBean.JobsBean> jobs = new ArrayList<>();
    private IdChangeAdapter adapter;
    private JobSelectDialog.OnJobSelectedListener listener;

    public JobSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The layout must be inflated before initViews, because initViews looks up views by id.
        setContentView(R.layout.c2c_view_job_select_dialog);

        setupWindow();
        initViews();
    }

    public JobSelectDialog(Context context) {
        this(context, R.style.c2c_list_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window animations are applied here, in onCreate, after the constructor has set up the
        // window.
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }

    private void setupWindow() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The sheet is full width and its height
        // wraps the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        recyclerView = (RecyclerView)findViewById(R.id.id_rv_jobs);
        cancelView = (TextView)findViewById(R.id.c2c_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JobSelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new IdChangeAdapter(R.layout.okr_id_change_item_layout);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
    }

    private void setJobs(List<IdChangeBean.JobsBean> jobs) {
        this.jobs = jobs;
        adapter.setNewInstance(jobs);

        // cap the list at 12 rows of 50dp
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.recyclerView.getLayoutParams();
        // The height is capped only when there are more than 12 items. With 20 jobs at a density
        // of 3, the height is 150 px times 12, or 1800 px, and a list of 12 or fewer wraps its
        // content.
        if (this.adapter.getItemCount() > 12) {
            params.height = DensityUtils.dip2px(this.getContext(), 50.0F) * 12;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void setCancelText3(String cancelText) {
        this.cancelView.setText(cancelText);
    }

    private void setCancelTextColor(int color) {
        this.cancelView.setTextColor(color);
    }

    private void setCancelTextSize(int cancelTextSize) {
        this.cancelView.setTextSize((float)cancelTextSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<IdChangeBean.JobsBean> list = this.adapter.getData();
        IdChangeBean.JobsBean data = list.get(position);
        // Tapping the job that is already major returns early, without notifying the listener or
        // dismissing the dialog.
        if (data.isMajor()) {
            return;
        }

        // Every flag is cleared before the tapped item is set, so exactly one job is major after a
        // change.
        for (IdChangeBean.JobsBean item : list) {
            item.setMajor(false);
        }
        data.setMajor(true);
        this.adapter.notifyDataSetChanged();

        // With no listener set, the selection still moves but the dialog stays open.
        if (listener != null) {
            listener.onItemClick(data);
            dismiss();
        }
    }

    public void setOnItemClickListener(JobSelectDialog.OnJobSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * If the hosting Activity is finishing or destroyed, show is skipped rather than attempted.
     */
    public void show() {
        if (this.isActivityAlive()) {
            super.show();
        }

    }

    /**
     * Dismiss follows the same liveness rule as show.
     */
    public void dismiss() {
        if (this.isActivityAlive()) {
            super.dismiss();
        }

    }

    private boolean isActivityAlive() {
        // A context that is not an Activity throws ClassCastException here, which is caught and
        // treated as not alive.
        try {
            Activity activity = (Activity)this.context;
            // isDestroyed is only available from API 17, so earlier versions check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !activity.isDestroyed() && !activity.isFinishing();
            } else {
                return !activity.isFinishing();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static class Builder {
        private JobSelectDialog dialog;

        public Builder(Context context) {
            // The dialog is built immediately with the default list-dialog theme, so every setter
            // acts on a live instance.
            this.dialog = new JobSelectDialog(context);
        }

        public JobSelectDialog.Builder setData(List<IdChangeBean.JobsBean> data) {
            this.dialog.setJobs(data);
            return this;
        }

        public JobSelectDialog.Builder setCancelText(String cancelText) {
            this.dialog.setCancelText3(cancelText);
            return this;
        }

        public JobSelectDialog.Builder setCancelColor(int color) {
            this.dialog.setCancelTextColor(color);
            return this;
        }

        public JobSelectDialog.Builder setCancelSize(int size) {
            this.dialog.setCancelTextSize(size);
            return this;
        }

        public JobSelectDialog.Builder setOnItemClickListener(JobSelectDialog.OnJobSelectedListener listener) {
            // A null listener is ignored, which keeps any listener set earlier.
            if (listener != null) {
                this.dialog.setOnItemClickListener(listener);
            }

            return this;
        }

        /**
         * Returns the same instance on every call and does not show it.
         */
        public JobSelectDialog build() {
            return this.dialog;
        }
    }

    public interface OnJobSelectedListener {
        /**
         * Receives the bean after it has been marked major, and the dialog is dismissed right
         * after this returns.
         */
        void onItemClick(IdChangeBean.JobsBean data);
    }
}
