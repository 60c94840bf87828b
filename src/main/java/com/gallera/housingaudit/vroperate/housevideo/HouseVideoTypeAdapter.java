/*
 * Renders the horizontal status chips, storing the selection in each CodeNameBean's select flag.
 * Tapping an unselected chip clears every flag, selects that chip, passes its position to the
 * registered listener and redraws. setItemSelected does the same from code without calling the
 * listener. Because the flags live on the beans, the list the adapter was built with carries the
 * selection.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housingaudit.evaluate.bean.CodeNameBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HouseVideoTypeAdapter extends CommonAdapter<CodeNameBean> {
    /**
     * Set by setOnItemClickListener; while it is null, taps only change the selection.
     */
    private HouseVideoTypeAdapter.OnItemClickListener2 itemClickListener;
    private List<CodeNameBean> dataList;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public HouseVideoTypeAdapter(Context context, int layoutId, List<CodeNameBean> datas) {
        super(context, layoutId, datas);
        dataList = datas;
    }

    @Override
    protected void convert(ViewHolder holder, CodeNameBean item, int position) {
        bindItem(holder, item, position);
    }

    /**
     * Selected chips get the filled background and white text, and the others get the plain style.
     * Text is set only for a non-empty name.
     */
    protected void bindItem(ViewHolder holder, final CodeNameBean item, final int position) {
        TextView appBoldTextView = holder.getView(R.id.text);
        if (item.isSelect()) {
            appBoldTextView.setBackground(ContextCompat.getDrawable(mContext, com.gallera.housingaudit.R.drawable.bg_tab_selected));
            appBoldTextView.setTextColor(ContextCompat.getColor(mContext, com.gallera.housingaudit.R.color.white));
        } else {
            appBoldTextView.setBackground(ContextCompat.getDrawable(mContext, com.gallera.housingaudit.R.drawable.bg_tab));
            appBoldTextView.setTextColor(ContextCompat.getColor(mContext, com.gallera.housingaudit.R.color.color_6e747c));
        }

        if (!TextUtils.isEmpty(item.getName())) {
            appBoldTextView.setText(item.getName());
        }
        // The click handler captures the item and position from this bind.
        appBoldTextView.setOnClickListener((v) -> {
            onItemClicked(item, position, v);
        });
    }

    private void onItemClicked(CodeNameBean item, int position, View v) {
        VdsAgent.lambdaOnClick(v);
        // Tapping the chip that is already selected is only tracked, with no reload.
        if (item.isSelect()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        for (int i = 0; i < getDatas().size(); i++) {
            getDatas().get(i).setSelect(false);
        }
        item.setSelect(true);
        if (itemClickListener != null) {
            this.itemClickListener.onItemClick(position);
        }
        notifyDataSetChanged();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * position must be a valid index, or List.get throws after every flag has been cleared.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelect(false);
        }
        dataList.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    //提供set方法
    public void setOnItemClickListener(final HouseVideoTypeAdapter.OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
