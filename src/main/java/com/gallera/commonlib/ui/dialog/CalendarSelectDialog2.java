/*
 * Shows a full-width sheet at the bottom of the screen with months in a four-column grid, and
 * returns the chosen start and end through OnCompleteClickListener. The one-argument constructor
 * delegates to the themed constructor, which sets the content view. It then sizes the window and
 * calls initViews, so findViewById has a layout to search. MonthSelectAdapter holds the range. It
 * calls onMonthClick to enable or disable the confirm button. A confirm tap reads the range back
 * from it, replaces hyphens with dots, notifies the listener and dismisses.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.MonthSelectAdapter;
import com.gallera.commonlib.calendarselect.CalendarUtils2;
import com.gallera.commonlib.calendarselect.MonthItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

/**
 * 日历月份选择弹框
 */
public class CalendarSelectDialog2 extends Dialog implements View.OnClickListener, MonthSelectAdapter.OnMonthClickListener {
    private Context context;
    private ImageView closeView;
    private RecyclerView monthList;
    private LinearLayout topLayout;
    private TextView confirmButton;
    private MonthSelectAdapter adapter;

    public CalendarSelectDialog2(Context context) {
        // Delegating sets the content view first, and initViews at the end of this constructor
        // depends on it.
        this(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        // 设置Dialog宽度为手机屏幕宽度，显示在底部
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen while
        // growing only as tall as its grid.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height =WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);// 外部点击取消
        setCancelable(true);
        initViews();
    }

    public CalendarSelectDialog2(Context context, int theme) {
        super(context, theme);
        this.setContentView(R.layout.dialog_select_month);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first created on show, after the constructor's window setup, so
        // the dialog_anim_bottom animation applies from the first appearance.
        getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
    }

    private void initViews() {
        closeView = findViewById(R.id.close);
        monthList = findViewById(R.id.month_list);
        topLayout = findViewById(R.id.top_layout);
        confirmButton = findViewById(R.id.btn_confirm);
        // The argument counts years from 2019 inclusive: in 2019 it is 1, and each later year adds
        // one, so the list grows every year without code changes.
        List<MonthItem> months = CalendarUtils2.getMonthList(Calendar.getInstance().get(Calendar.YEAR) - 2019 + 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items with an empty month string take all 4 spans and sit alone on a row, and
                // every other item takes 1 span, so months fill rows four at a time.
                return TextUtils.isEmpty(months.get(position).getMonth()) ? 4 : 1;
            }
        });
        monthList.setLayoutManager(gridLayoutManager);
        adapter = new MonthSelectAdapter(months);
        monthList.setAdapter(adapter);
        // The adapter reports selection changes back through onMonthClick, which sets the confirm
        // button state.
        adapter.setOnItemClickListener(this);
        bindListeners();
    }


    private void bindListeners() {
        closeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.close) { // 取消
            CalendarSelectDialog2.this.dismiss();
        } else if (id == R.id.btn_confirm) {
            // With no listener set, the confirm tap still dismisses and the selection is
            // discarded.
            if (completeListener != null) {
                String start = adapter.getStartDate();
                String end = adapter.getEndDate();
                // replace swaps every hyphen, so a value like "a-b-c" becomes "a.b.c". Null or
                // empty values reach the listener unchanged.
                if (!TextUtils.isEmpty(start) && start.contains("-")) {
                    start = start.replace("-", ".");
                }
                if (!TextUtils.isEmpty(end) && end.contains("-")) {
                    end = end.replace("-", ".");
                }
                completeListener.onCompleteClick(start, end);
            }
            CalendarSelectDialog2.this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnCompleteClickListener completeListener;

    public interface OnCompleteClickListener {
        void onCompleteClick(String start, String end);
    }

    /**
     * 点击完成按钮的回调监听
     */
    public void setOnCompleteClickListener(OnCompleteClickListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onMonthClick(boolean enable) {
        // The flag comes from the adapter. Disabling the button stops confirm taps, and the
        // background switches between the two button drawables to match.
        confirmButton.setEnabled(enable);
        confirmButton.setBackgroundResource(enable ? R.drawable.shape_blue_bottom_btn : R.drawable.shape_gray_bottom_btn);
    }
}
