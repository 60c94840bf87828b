/*
 * Shows a base-frame dialog with a fixed title, subtitle, note and detail link, set in initViews.
 * Tapping the detail text forwards to an optional listener and leaves the dialog open; closing
 * happens through the base frame's close button.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ValuationTipDialog extends BaseDialog2 {
    private TextView titleTv;
    private TextView subtitleTv;
    private TextView noteTv;
    private TextView detailTv;
    View.OnClickListener detailClickListener;

    public ValuationTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        // super.initViews inflates the valuation layout into the container first, so the views
        // below can be found.
        super.initViews(context);
        titleTv = findViewById(R.id.content_tv);
        subtitleTv = findViewById(R.id.subtitle_tv);
        noteTv = findViewById(R.id.note_tv);
        detailTv = findViewById(R.id.read_detail_tv);

        titleTv.setText("实勘估价搬家啦");
        subtitleTv.setText("新入口：“待实勘”商机");
        noteTv.setText("功能全面升级，估价更准确、使用更方便，快去体验吧～");
        detailTv.setText("查看详情");
        detailTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Read at click time, so the listener can be registered after show. Without one,
            // tapping the detail text only fires the analytics hooks.
            if (detailClickListener != null) {
                detailClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void adjustWidth() {
        // Keeps the base behaviour unchanged: full display width, with no height change to the
        // container.
        super.adjustWidth();
    }

    public void setTvToDetailOnClick(View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    @Override
    public int getContentId() {
        return R.layout.layout_valuation_tip_pop;
    }
}
