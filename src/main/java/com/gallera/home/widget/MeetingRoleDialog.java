/*
 * Shows a full-width, bottom-anchored list of meeting entries and, when one is tapped, opens that
 * entry's route and closes. The constructor builds the views and adapter, so setData can be called
 * right after construction. setData hands the list to both the adapter and the entries field, so
 * click positions from the adapter are looked up in that same list. A close text view dismisses
 * the dialog without routing.
 */
package com.gallera.home.widget;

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
import com.gallera.home.R;
import com.gallera.home.adapter.MeetingRoleAdapter;
import com.gallera.home.bean.MeetingEntryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
* <p>会议角色入口选择</p>
*/
public class MeetingRoleDialog extends Dialog {

    /**
     * 列表
     */
    private RecyclerView recyclerView;

    /**
     * 角色列表适配器
     */
    private MeetingRoleAdapter roleAdapter;

    /**
     * 关闭
     */
    protected TextView closeView;

    /**
     * 数据
     */
    private List<MeetingEntryBean> entries;

    public MeetingRoleDialog(Context context) {
        super(context);
        initViews();
    }

    protected void initViews() {
        Window dialogWindow = getWindow();
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        // 设置边距为0
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_meeting_role);

        recyclerView = findViewById(R.id.rv_list);
        closeView = findViewById(R.id.tv_close);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roleAdapter = new MeetingRoleAdapter();
        roleAdapter.setOnItemClickListener((adapter, view, position) -> onRoleClick(adapter, view, position));
        recyclerView.setAdapter(roleAdapter);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MeetingRoleDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // These attributes are changed after setContentView and written back with setAttributes,
        // so the dialog spans the screen width, wraps its content height, sits at the bottom and
        // uses the given animation style.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        lp.windowAnimations = R.style.dialog_right_bottom_bottom_anim;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * adapter设置点击事件
     */
    private void onRoleClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps that come before setData has supplied a list, or at a position past the
        // list's end.
        if(entries != null && entries.size() > position) {
            // An entry with no route does nothing and the dialog stays open; only a tap on a
            // routed entry dismisses it.
            if(entries.get(position).route != null) {
                ActivityRouter.open(getContext(), entries.get(position).route.routing);
                dismiss();
            }
        }
    }

    public void setData(List<MeetingEntryBean> entries) {
        // A null list is ignored, leaving any earlier entries and adapter contents in place.
        if(entries == null) {
            return;
        }
        this.entries = entries;
        roleAdapter.setList(this.entries);
    }
}
