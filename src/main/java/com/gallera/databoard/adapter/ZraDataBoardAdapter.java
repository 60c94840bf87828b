/*
 * Binds DataBoardValueBean items into rows showing a name, a value drawn in a font loaded from the
 * assets file DINAlternateBold.ttf, and an optional tips icon. Tapping the icon hands that item's
 * tips text to whichever ClickTipsListener was last set, so the hosting screen decides how to show
 * it. setDatas refills the list held here in place and redraws all rows.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.DataBoardValueBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * zra数据看板  列表
 */
public class ZraDataBoardAdapter extends CommonAdapter<DataBoardValueBean> {

    /**
     * Read at click time, so a listener set after rows are bound still receives taps. While it is
     * null, taps are only reported to the tracking hooks.
     */
    private ClickTipsListener tipsListener;
    /**
     * Same reference passed to the base constructor; setDatas mutates it instead of replacing it.
     */
    private List<DataBoardValueBean> datas;

    public ZraDataBoardAdapter(Context context, int layoutId, List<DataBoardValueBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, DataBoardValueBean dataBoardValueBean, int position) {
        bindValue(holder, dataBoardValueBean, position);
    }

    /**
     * value is final because the anonymous click listener captures it, so each icon reports the
     * tips of the row it was bound with.
     */
    protected void bindValue(ViewHolder holder, final DataBoardValueBean value, int position) {
        holder.setText(R.id.tv_title, value.getName());

        TextView tvValue = holder.getView(R.id.tv_value);
        tvValue.setText(value.getMiddleValue());
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(),"DINAlternateBold.ttf");
        tvValue.setTypeface(fontFace);
        // Only an isTips of exactly 1 shows the icon; 0 or any other value hides it.
        holder.setVisible(R.id.iv_tips, value.getIsTips() == 1);
        holder.setOnClickListener(R.id.iv_tips, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking calls wrap the real work: VdsAgent is told before the listener
                // runs, SensorsDataAutoTrackHelper after it.
                VdsAgent.onClick(this, v);
                if (tipsListener != null)
                    tipsListener.onClickTips(value.getTips());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setOnClickTipsListener(ClickTipsListener tipsListener) {
        this.tipsListener = tipsListener;
    }

    public interface ClickTipsListener {
        /**
         * 点击了提示
         */
        void onClickTips(String tips);

    }

    /**
     * Copies the new values into the list shared with the base adapter, then asks every row to rebind.
     */
    public void setDatas(List<DataBoardValueBean> datas) {
        // Passing this same list would otherwise clear it and then add back nothing, leaving zero
        // rows. A null argument also ends with an empty list.
        if (this.datas != datas) {
            this.datas.clear();
            if (datas != null)
                this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

}
