/*
 * Binds data-board cells: a name, a middle value drawn in a font loaded from the app assets, and
 * an optional tips icon whose click hands the tips text to a listener. The list passed to the
 * constructor is kept in a field, and setDatas refills that list in place before redrawing.
 */
package com.gallera.main.zra.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.DataBoardValueBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZraDataBoardAdapter extends CommonAdapter {
    private OnClickTipsListener clickTipsListener;
    /**
     * The list given to the constructor; setDatas changes its contents rather than replacing the
     * reference.
     */
    private List<DataBoardValueBean> datas;
    public ZraDataBoardAdapter(Context context, int mItemLayoutId, List datas) {
        super(context, mItemLayoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int i) {
        bindValue(viewHolder, (DataBoardValueBean) o,i);
    }

    protected void bindValue(ViewHolder holder, DataBoardValueBean bean,int position) {
        holder.setText(R.id.tv_data_board_name,bean.getName());

        TextView tvMiddleValue = holder.getView(R.id.tv_data_board_middle_value);
        tvMiddleValue.setText(bean.getMiddleValue());

        // The font is loaded from assets on every bind, and the asset must be present or the call
        // fails.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        tvMiddleValue.setTypeface(typeface);

        //提示图标 点击回调提示文案
        holder.setVisible(R.id.iv_tips,bean.getIsTips() == 1);
        holder.setOnClickListener(R.id.iv_tips, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call and the one after the listener report the click to the analytics SDKs;
                // the listener call between them carries the app's own handling.
                VdsAgent.onClick(this, view);
                if(clickTipsListener != null){
                    clickTipsListener.onClickTips(bean.getTips());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnClickTipsListener(OnClickTipsListener onClickTipsListener){
        this.clickTipsListener = onClickTipsListener;
    }

    public interface OnClickTipsListener{
        void onClickTips(String tips);
    }

    public void setDatas(List<DataBoardValueBean> datas){
        // Skips the copy when handed the held list itself, since clearing it first would empty the
        // source and leave nothing to add.
        if (this.datas != datas) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
