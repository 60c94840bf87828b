/*
 * Binds each contract item to a list row: contract code and status as given, sign, start and end
 * dates in yyyy.MM.dd form, rent followed by 元, the rental round, and the days out followed by 天.
 * convert passes every item to bindHouseSourceItem.
 */
package com.gallera.main.housepriceapproval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.CurHouseSourceBean;
import com.zaldevex.commonlib.utils.DateFormatUtil;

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
        holder.setText(R.id.hire_new_renew_busopp_detail_item_user_id_19, item.getRentContractCode()) ;
        //合同状态
        holder.setText(R.id.cur_house_source_adapter_id, item.getContractStatusCode()) ;
        //签约日
        holder.setText(R.id.cur_house_source_adapter_id_5, DateFormatUtil.long2String(item.getLesseeSignDate(), "yyyy.MM.dd")) ;
        //合同开始时间
        holder.setText(R.id.cur_house_source_adapter_id_6, DateFormatUtil.long2String(item.getLesseeStartDate(), "yyyy.MM.dd"));
        //合同结束时间
        holder.setText(R.id.cur_house_source_adapter_id_4, DateFormatUtil.long2String(item.getLesseeEndDate(),"yyyy.MM.dd"));
        //租金
        holder.setText(R.id.cur_house_source_adapter_id_3, item.getSellPrice()+"元");
        //出房次数
        holder.setText(R.id.cur_house_source_adapter_id_2, "0".equals(item.getRentOrder()) ? "首次出房" : ((item.getIfExtend()==0) ? "续约出房" : "二次出房"));
        //已出房时长
        holder.setText(R.id.cur_build_adapter_id, item.getSalesCycle()+"天");
    }
}
