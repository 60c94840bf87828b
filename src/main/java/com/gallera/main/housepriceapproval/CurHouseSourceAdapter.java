package com.gallera.main.housepriceapproval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.CurHouseSourceBean;
import com.zaldevex.commonlib.utils.DateFormatUtil;

/**
 * Binds one contract row of the current house source list.
 */
public class CurHouseSourceAdapter extends BaseQuickAdapter<CurHouseSourceBean.ListBean, BaseViewHolder> {

    public CurHouseSourceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurHouseSourceBean.ListBean item) {
        bindHouseSourceItem(helper, item);
    }

    protected void bindHouseSourceItem(BaseViewHolder holder, CurHouseSourceBean.ListBean item) {
        //合同编号
        holder.setText(2131375227, item.getRentContractCode()) ;
        //合同状态
        holder.setText(2131373702, item.getContractStatusCode()) ;
        //签约日
        holder.setText(2131378239, DateFormatUtil.long2String(item.getLesseeSignDate(), "yyyy.MM.dd")) ;
        //合同开始时间
        holder.setText(2131378398, DateFormatUtil.long2String(item.getLesseeStartDate(), "yyyy.MM.dd"));
        //合同结束时间
        holder.setText(2131374351, DateFormatUtil.long2String(item.getLesseeEndDate(),"yyyy.MM.dd"));
        //租金
        holder.setText(2131374256, item.getSellPrice()+"元");
        //出房次数
        holder.setText(2131374077, "0".equals(item.getRentOrder()) ? "首次出房" : ((item.getIfExtend()==0) ? "续约出房" : "二次出房"));
        //已出房时长
        holder.setText(2131377678, item.getSalesCycle()+"天");
    }
}
