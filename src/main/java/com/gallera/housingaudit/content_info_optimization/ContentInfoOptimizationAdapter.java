/*
 * Binds one content-optimization task to each row. Status, title and names go straight to text
 * views, and the four code rows and the address row are hidden when their value is empty. The
 * address is masked until the eye icon is tapped. convert delegates to bindItem, which does all of
 * the binding.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoOptimizationBean;
import com.gallera.housingaudit.view.KeyAndValueView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 内容优化适配器
 */
public class ContentInfoOptimizationAdapter extends BaseQuickAdapter<ContentInfoOptimizationBean.TasksDTO, BaseViewHolder> {
    public ContentInfoOptimizationAdapter() {
        super(R.layout.item_content_optimization);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentInfoOptimizationBean.TasksDTO tasksDTO) {
        bindItem(holder,tasksDTO);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, ContentInfoOptimizationBean.TasksDTO item) {
        // Rows are only ever hidden here, never shown again. The holder is therefore kept out of
        // recycling, so a row hidden for one item cannot carry over to another.
        holder.setIsRecyclable(false);
        KeyAndValueView kvTaskCode = holder.getView(R.id.taskCode);
        KeyAndValueView kvOrderCode = holder.getView(R.id.orderCode);
        KeyAndValueView kvRentCode = holder.getView(R.id.rentCode);
        KeyAndValueView kvHouseCode = holder.getView(R.id.houseCode);
        View llAddressInfo = holder.getView(R.id.llAddressInfo);
        ZOTextView tvAddr = holder.getView(R.id.tvAddr);

        // An empty task name, name or time field shows "-"; the order tag is hidden when
        // getIsApproval() is 0.
        holder.setText(R.id.status, item.getStatusName())
                .setText(R.id.title,TextUtils.isEmpty(item.getTaskName())?"-":item.getTaskName())
                .setText(R.id.versionTv,item.getZaldevexVersion())
                .setText(R.id.tvZoName,TextUtils.isEmpty(item.getZoName())?"-":item.getZoName())
                .setText(R.id.tvZeName,TextUtils.isEmpty(item.getZeName())?"-":item.getZeName())
                .setText(R.id.tvLatestTime,TextUtils.isEmpty(item.getZdName())?"-":item.getZdName())
                .setGone(R.id.orderTag,item.getIsApproval()==0);

        String taskCode = item.getTaskNo();
        String orderCode = item.getOrderCode();
        String addrDetail = item.getPropertyAddress();
        // 地址默认只显示前7个字符
        String addrShow = "***";
        // Examples: "ABCDEFGHIJ" shows as "ABCDEFG***", "ABC" shows as "A***", and an empty or
        // null address shows as "***".
        if (!TextUtils.isEmpty(addrDetail)){
            if (addrDetail.length()>7){
                addrShow = addrDetail.substring(0,7)+"***";
            }else {
                addrShow = addrDetail.charAt(0) + "***";
            }
        }

        String rentCode = item.getHireContractCode();
        String houseCode = item.getHouseSourceCode();
        if (TextUtils.isEmpty(taskCode)){
            kvTaskCode.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderCode)){
            kvOrderCode.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(addrDetail)){
            llAddressInfo.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rentCode)){
            kvRentCode.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(houseCode)){
            kvHouseCode.setVisibility(View.GONE);
        }
        // Values are set even on hidden rows; visibility alone decides what the user sees.
        kvTaskCode.setKeyAndValue("任务编号",taskCode);
        kvOrderCode.setKeyAndValue("配置订单号",orderCode);
        kvRentCode.setKeyAndValue("收房合同号",rentCode);
        kvHouseCode.setKeyAndValue("房源编号",houseCode);
        tvAddr.setText(addrShow);

        String finalAddrShow = addrShow;
        String finalAddrDetail = addrDetail;
        // The eye icon always passes true, so a tap replaces the masked text with the full
        // address.
        holder.getView(R.id.iv_eyes).setOnClickListener(v -> setAddressText(true,tvAddr, finalAddrDetail, finalAddrShow,v));
    }

    /**
     * Shows the full address when isShowThird is true and the masked one otherwise, then records
     * the click for analytics.
     */
    private static void setAddressText(boolean isShowThird, ZOTextView tvAddr, String addrDetail, String addrShow,View v) {
        if (isShowThird){
            tvAddr.setText(addrDetail);
        }else {
            tvAddr.setText(addrShow);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
