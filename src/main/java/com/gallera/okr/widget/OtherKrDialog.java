/*
 * A full-width dialog that shows an OtherKr's description as its title and the OtherKr's detail
 * data as rows of a vertical list, with a close view. onStart widens the window to the screen and
 * clears its background; each time the window regains focus, its height is capped at 60% of the
 * screen. All content comes from the OtherKr passed to the constructor. If it is null, the title
 * and list are left unfilled and the close view gets no listener.
 */
package com.gallera.okr.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.OtherIndexAdapter;
import com.gallera.okr.bean.OtherKr;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OtherKrDialog extends BaseDialog {

    private OtherIndexAdapter indexAdapter;

    private OtherKr otherKr;

    private Context context;

    public OtherKrDialog(Context context, OtherKr otherKr) {
        super(context);
        this.otherKr = otherKr;
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is forced to the display width in pixels, while the height keeps its current
        // attribute value until adjustWindowHeight caps it.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //窗口获取焦点
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus changes nothing, and every regain re-applies the cap.
        if (!hasFocus) {
            return;
        }
        adjustWindowHeight();
    }

    private void adjustWindowHeight() {
        //Content高度超屏幕60%时，限制显示高度，否则显示实际高度
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        int baseHeight = window.getDecorView().getHeight();
        // Example: on a 2000-pixel-high screen, the cap is 1200. A 1500-pixel decor view is cut to
        // 1200, while a 900-pixel one keeps its height. The decor height is only measured after
        // layout, which is why this runs on focus gain rather than in onCreate.
        if (baseHeight >= (int) (dm.heightPixels * 0.6)) {
            wlp.height = (int) (dm.heightPixels * 0.6);
        }
        window.setAttributes(wlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.okr_other_index_dialog);
        setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        View tvClose = findViewById(R.id.iv_close);
        ZOTextView tvTitle = findViewById(R.id.tv_title_desc);

        if (otherKr != null) {

            String desc = otherKr.getDesc();
            // A null or empty desc falls back to a fixed default title. tvTitle is not
            // null-checked, unlike the other views.
            tvTitle.setText(TextUtils.isEmpty(desc) ? "汇总指标" : desc);

            OtherKr.DetailDTO detail = otherKr.getDetail();
            if (detail != null) {
                List<List<OtherKr.DetailDTO.DataDTO>> data = detail.getData();
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    indexAdapter = new OtherIndexAdapter();
                    recyclerView.setAdapter(indexAdapter);

                    // The nested list is passed as a raw List, so each adapter item is one inner
                    // List of DataDTO, i.e. one row.
                    indexAdapter.setNewInstance((List) data);
                }
            }


            if (tvClose != null) {
                tvClose.setOnClickListener(v -> onCloseClick(v));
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
