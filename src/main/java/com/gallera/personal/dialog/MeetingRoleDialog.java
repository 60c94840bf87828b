/*
 * Shows a bottom sheet that lists meeting entries and opens the route of the tapped entry. The
 * window and views are built in the constructor. `setData` then hands the list both to the adapter
 * and to the `entries` field, which the click handler reads by position. Tapping the title closes
 * the sheet.
 */
package com.gallera.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.personal.R;
import com.gallera.personal.adapter.MeetingRoleAdapter;
import com.gallera.personal.bean.MeetingEntryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 会议角色选择面板
 *
 */
public class MeetingRoleDialog extends Dialog {

    protected TextView titleView;
    private RecyclerView recyclerView;
    private MeetingRoleAdapter adapter;
    /**
     * Kept next to the adapter's copy so that a click position can be mapped back to its
     * `MeetingEntryBean`.
     */
    private List<MeetingEntryBean> entries;

    /**
     * The views exist as soon as the dialog is constructed, so `setData` may be called before
     * `show`.
     */
    public MeetingRoleDialog(Context context) {
        super(context);
        initViews();
    }

    protected void initViews() {
        Window dialogWindow = getWindow();
        // The title feature has to be removed before `setContentView`, because Android rejects
        // feature requests once content has been added.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.widget_meeting_role_dialog);

        recyclerView = findViewById(R.id.meeting_role_recycler_view);
        titleView = findViewById(R.id.dialog_meeting_role_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MeetingRoleAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The sheet spans the full width, is as tall as its content and is pinned to the bottom,
        // with a slide-up animation style.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.dialog_up_down;
        // 底部展示dialog
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // 背景透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Ignores a position outside `entries`, for example position 3 when only 3 entries exist. It
     * also ignores entries without a route. In both cases the sheet stays open.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (entries != null && entries.size() > position) {
            if (entries.get(position).route != null) {
                ActivityRouter.open(getContext(), entries.get(position).route.routing);
                dismiss();
            }
        }
    }

    /**
     * A null list is ignored and the previous data stays. Any other list replaces both the adapter
     * contents and the click lookup list.
     */
    public void setData(List<MeetingEntryBean> entries) {
        if (entries == null) {
            return;
        }
        this.entries = entries;
        adapter.setList(entries);
    }
}
