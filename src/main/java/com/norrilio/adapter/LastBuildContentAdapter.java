/*
 * Fills one data row of the last-build table: the stock name and a rent-status badge from the
 * house info, then the keeper name, business performance, ROA and rent income as text.
 */
package com.norrilio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.LastBuildModel;

public class LastBuildContentAdapter extends BaseQuickAdapter<LastBuildModel.TableBean.DataListBean, BaseViewHolder> {
    public LastBuildContentAdapter() {
        super(R.layout.item_build_last_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastBuildModel.TableBean.DataListBean item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, LastBuildModel.TableBean.DataListBean item) {
        // Without house info, the name is cleared and the badge is made INVISIBLE, so it keeps its
        // space in the layout.
        if (item.getHouseInfo() != null) {
            TextView textView = helper.getView(R.id.tv_room_status_build_detail);
            helper.setText(R.id.tv_stock_name_build_detail,item.getHouseInfo().getStockName());
            textView.setVisibility(View.VISIBLE);
            // Only the exact string "0" gives the "空" badge with its own background and color; any
            // other status, null included, gives the "租" badge.
            if ("0".equals(item.getHouseInfo().getRentStatus())) {
                textView.setText("空");
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_room_status_v));
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_597DEE));
            } else  {
                textView.setText("租");
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_room_status_bl_v));
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FED23B));
            }

        } else {
            helper.setText(R.id.tv_stock_name_build_detail, "");
            helper.getView(R.id.tv_room_status_build_detail).setVisibility(View.INVISIBLE);
        }

        // These four fields are set whether or not house info is present.
        helper.setText(R.id.tv_keeper_name_build_detail,item.getKeeperName());
        helper.setText(R.id.tv_business_build_detail,item.getBusinessPerformance());
        helper.setText(R.id.tv_roa_build_detail,item.getRoa());
        helper.setText(R.id.tv_rent_build_detail,item.getRentIncome());
    }
}
