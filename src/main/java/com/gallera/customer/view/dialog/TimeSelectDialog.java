/*
 * Shows a full-screen dialog with a title, confirm and cancel buttons, and two vertical lists (a
 * start list and an end list) driven by adapters supplied by the caller. The five-argument
 * constructor does all the setup in one pass: it inflates the layout, looks up the views,
 * stretches the window, and wires the lists and buttons. Cancel dismisses the dialog. Confirm only
 * calls ConfirmListener.ok(), so closing the dialog after a confirm is left to the listener.
 */
package com.gallera.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.customer.R;
import com.gallera.customer.adapter.BaseCustomerRecycleAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 基础dialog封装
 */
public class TimeSelectDialog extends Dialog {
    private View headView;

    private TextView title;

    private TextView confirmTv, cancelTv;
    /**
     * Default title text. The five-argument constructor always overwrites it with its title
     * argument.
     */
    private String titleStr = "选择时间";
    private ConfirmListener listener;
    private RelativeLayout layoutView;
    private RecyclerView startRecycler, endRecycler;

    private BaseCustomerRecycleAdapter startAdapter, endAdapter;

    private Context context;

    /**
     * Passes only the theme to Dialog. It inflates no layout and sets no listeners, so the view
     * fields stay unset.
     */
    public TimeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 点击确认的监听
     */
    public interface ConfirmListener {
        void ok();
    }

    /**
     * The adapters are attached as given, so their data and item clicks stay with the caller.
     */
    public TimeSelectDialog(@NonNull Context context, String title, BaseCustomerRecycleAdapter startAdapter, BaseCustomerRecycleAdapter endAdapter,
                            ConfirmListener listener) {
        super(context);
        this.context = context;
        this.titleStr = title;
        this.startAdapter = startAdapter;
        this.endAdapter = endAdapter;
        this.listener = listener;
        //注意：以下顺序不能改变
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //获取布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_select_view, null, false);
        //设置布局
        setContentView(view);

        headView = view.findViewById(R.id.inculde);
        this.title = view.findViewById(R.id.tv_title);
        confirmTv = view.findViewById(R.id.tv_confirm);
        cancelTv = view.findViewById(R.id.tv_cancel);
        layoutView = view.findViewById(R.id.layout_view);
        startRecycler = view.findViewById(R.id.recycler_view_start);
        endRecycler = view.findViewById(R.id.recycler_view_end);
        //根据布局属性值设置dialog属性
        final Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 修改布局左右边距
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // MATCH_PARENT in both directions, together with the zeroed decor padding, makes the
            // dialog fill the screen. The transparent decor background lets the layout draw its
            // own backdrop.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            //背景透明
            dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // 点击外部不关闭
        this.setCanceledOnTouchOutside(false);
        confirmTv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        this.title.setText(this.titleStr);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager strLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager endLayoutManager = new LinearLayoutManager(context);
        startRecycler.setLayoutManager(strLayoutManager);
        endRecycler.setLayoutManager(endLayoutManager);
        startRecycler.setAdapter(startAdapter);
        endRecycler.setAdapter(endAdapter);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics click hooks wrap the real action on both buttons.
                VdsAgent.onClick(this, v);
                TimeSelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Calls ok() on the listener passed to the constructor and does not dismiss the
                // dialog.
                TimeSelectDialog.this.listener.ok();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
