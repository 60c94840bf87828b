/*
 * Renders each mansion evaluation entry as an optional nested picture list, a title and value, and
 * a bottom divider. Pictures go to a new MansionHousePvAdapter on each bind, laid out in a
 * single-column vertical grid. The divider is hidden on the last entry.
 */
package com.gallera.housingaudit.audit.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.MansionPicBean;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.List;

public class MansionAuditAdapter extends BaseQuickAdapter<VideoAuditBean.MansionEvaluateGraphicsListDTO, BaseViewHolder> {

    public MansionAuditAdapter() {
        super(R.layout.housing_adapter_item_mansion_audit);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoAuditBean.MansionEvaluateGraphicsListDTO datas) {
        bindGraphics(holder, datas);
    }

    protected void bindGraphics(BaseViewHolder holder, VideoAuditBean.MansionEvaluateGraphicsListDTO datas){

        RecyclerView rvImg = holder.getView(R.id.rv_img);
        List<MansionPicBean> picBeans = datas.getPicElement();
        // With no pictures the nested list is hidden and keeps its previous adapter, since none is
        // set in this branch.
        if (CollectionUtils.isEmpty(picBeans)) {
            rvImg.setVisibility(View.GONE);
        }else {
            MansionHousePvAdapter pvAdapter = new MansionHousePvAdapter();
            rvImg.setVisibility(View.VISIBLE);
            rvImg.setLayoutManager(new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false));
            rvImg.setAdapter(pvAdapter);
            pvAdapter.setNewInstance(picBeans);
        }

        VideoAuditBean.MansionEvaluateGraphicsListDTO.TextElementDTO textBean = datas.getTextElement();
        // A null text element clears the title and value views.
        if(textBean != null){
            holder.setText(R.id.tv_title,textBean.getTitle()).setText(R.id.tv_value,textBean.getData());
        }else {
            holder.setText(R.id.tv_title,"").setText(R.id.tv_value,"");
        }

        // getItemPosition looks the entry up in the data, so with four entries the fourth hides
        // the divider and the other three show it. setGone removes the divider's space, and
        // setVisible makes it visible again.
        if(getItemPosition(datas) == (getData().size() - 1)){
            holder.setGone(R.id.v_bottom_line, true);
        }else {
          holder.setVisible(R.id.v_bottom_line, true);
        }
    }
}
