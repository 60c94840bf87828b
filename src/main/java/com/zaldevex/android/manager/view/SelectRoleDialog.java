/*
 * Shows a dialog anchored to the bottom of the screen that lists meeting roles in a RecyclerView.
 * Tapping a role that has a route opens that route through ActivityRouter and closes the dialog; a
 * cancel text also closes it. The constructor calls init, which passes through TraceAspect's
 * around advice to initViews, where the window, views, adapter and listeners are set up. Item taps
 * take the same path, through onItemClick to handleItemClick. setData supplies both the adapter's
 * rows and the list the click handler indexes, so a tapped position matches its entry.
 */
package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.MeetingRoleAdapter;
import com.zaldevex.android.manager.bean.MeetingEntryBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SelectRoleDialog extends Dialog {
    /**
     * Set once when the class loads; initStaticPart describes init, and itemClickStaticPart
     * describes the item-click lambda with its three arguments.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart itemClickStaticPart = null;
    private RecyclerView roleList;
    private MeetingRoleAdapter roleAdapter;
    protected TextView cancelButton;
    /**
     * The same list the adapter shows, kept so that handleItemClick can find a tapped row's route;
     * it is null until setData receives a non-null list.
     */
    private List<MeetingEntryBean> entries;

    static {
        initJoinPoints();
    }

    // 初始化切面连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectRoleDialog.java", SelectRoleDialog.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.zaldevex.android.manager.view.SelectRoleDialog", "", "", "", "void"),
                44);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$init$0", "com.zaldevex.android.manager.view.SelectRoleDialog",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                "void"), 54);
    }

    public SelectRoleDialog(Context context) {
        super(context);
        // The views and adapter are built here, so setData can be called on a dialog that has just
        // been constructed.
        init();
    }

    /**
     * Body of init, reached through SelectRoleInitClosure; it runs during construction, before the
     * dialog is shown.
     */
    static final void initViews(SelectRoleDialog dialog, JoinPoint point) {

        Window window = dialog.getWindow();
        // requestFeature must come before setContentView below; the platform rejects it once
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the decor view's padding so the content can reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);


        dialog.setContentView(R.layout.dialog_meeting_role_list);
        dialog.roleList = dialog.findViewById(R.id.rv_role_list);
        dialog.cancelButton = dialog.findViewById(R.id.tv_quxiao);
        // LinearLayoutManager lays the roles out in a single vertical list by default.
        dialog.roleList.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        dialog.roleAdapter = new MeetingRoleAdapter();
        // Taps go through onItemClick so that each one passes the advice before handleItemClick
        // runs.
        dialog.roleAdapter.setOnItemClickListener((adapter, view, position) -> dialog.onItemClick(adapter, view, position));
        dialog.roleList.setAdapter(dialog.roleAdapter);
        dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The layout below is full width, content height and bottom gravity; these attributes only
        // take effect once window.setAttributes applies them.
        WindowManager.LayoutParams params = window.getAttributes();
        //宽高可设置具体大小
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        params.windowAnimations = R.style.ani_bottom_in_out;//样式(底部弹出)
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
        //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    protected void init() {
        try {
            JoinPoint point = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // The closure's run passes the dialog and join point to initViews and returns null.
            aspect.around(new SelectRoleInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The join point's arguments are the adapter, the view and the boxed position, in that
            // order.
            JoinPoint point = Factory.makeJP(itemClickStaticPart, this, this,
                    new Object[]{adapter, view, Conversions.intObject(position)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, adapter, view, Conversions.intObject(position), point};
            aspect.around(new SelectRoleItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Acts only when entries is set, the position is below its size, and that entry has a route.
     * For example, with three entries, position 3 does nothing; position 1 with a route opens
     * route.routing and dismisses; an entry whose route is null leaves the dialog open.
     */
    static final void handleItemClick(SelectRoleDialog dialog, BaseQuickAdapter adapter, View view, int position, JoinPoint point) {

        List<MeetingEntryBean> entries = dialog.entries;
        if (entries != null && entries.size() > position) {
            if (dialog.entries.get(position).route != null) {
                ActivityRouter.open(dialog.getContext(), dialog.entries.get(position).route.routing);
                dialog.dismiss();
            }
        }

    }

    /**
     * A null list is ignored, which keeps any earlier list. Otherwise the new list is kept for
     * click lookup and replaces the adapter's rows.
     */
    public void setData(List<MeetingEntryBean> list) {
        if (list == null) {
            return;
        }
        entries = list;
        roleAdapter.setList(entries);

    }

    /**
     * Rethrows any Throwable unchecked through erased generics; the declared return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
