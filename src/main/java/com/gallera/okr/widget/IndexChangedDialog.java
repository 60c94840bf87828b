/*
 * Shows a full-width dialog of target changes built from the IndexChangedBean passed to the
 * constructor. onCreate binds the bean's target list to a vertical RecyclerView and fills a title
 * and three column headers from the bean's page header. onStart then stretches the window to the
 * display width over a transparent background. Touches outside the dialog do not close it; the
 * close view dismisses it between two click-tracking calls.
 */
package com.gallera.okr.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.IndexChangedAdapter;
import com.gallera.okr.bean.IndexChangedBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IndexChangedDialog extends BaseDialog {

    private IndexChangedAdapter adapter;

    /**
     * Read only in onCreate, where its page header is dereferenced without a null check, so the
     * bean and its header must be non-null when the dialog is created.
     */
    private IndexChangedBean indexChangedBean;

    private TextView titleView;
    private TextView firstColumnView;
    private TextView secondColumnView;
    private TextView thirdColumnView;

    public IndexChangedDialog(Context context, IndexChangedBean indexChangedBean) {
        super(context);
        this.indexChangedBean = indexChangedBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is forced, to the full display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen; the height stays whatever the window attributes already hold.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.okr_index_changed_info_dialog);
        setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView tvClose = findViewById(R.id.tv_close);
        titleView = findViewById(R.id.tv_title);
        firstColumnView = findViewById(R.id.tv_01);
        secondColumnView = findViewById(R.id.tv_02);
        thirdColumnView = findViewById(R.id.tv_03);

        // Each found view is null-checked so that a layout lacking it is skipped rather than
        // crashing.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new IndexChangedAdapter();
            recyclerView.setAdapter(adapter);
            List<IndexChangedBean.TargetBean> targetList = indexChangedBean.getTargetList();
            // Rows come straight from the bean's target list, one row per TargetBean.
            adapter.setNewInstance(targetList);
        }


        if (tvClose != null) {
            tvClose.setOnClickListener(v -> onCloseClick(v));
        }

        IndexChangedBean.OkrChangePageHeader okrChangePageHeader = indexChangedBean.getOkrChangePageHeader();
        List<String> column = okrChangePageHeader.getColumn();
        String topText = okrChangePageHeader.getTopText();

        if (titleView != null) {
            titleView.setText(topText);
        }

        // A non-null column list needs at least three entries, because indices 0, 1 and 2 map to
        // the three header views; with fewer, get throws IndexOutOfBoundsException.
        if (column != null) {
            if (firstColumnView != null) {
                firstColumnView.setText(column.get(0));
            }
            if (secondColumnView != null) {
                secondColumnView.setText(column.get(1));
            }
            if (thirdColumnView != null) {
                thirdColumnView.setText(column.get(2));
            }
        }

    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        // The click is reported to both tracking hooks, one before and one after the dismissal.
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
