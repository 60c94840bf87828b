/*
 * Binds each task bean to a row from adapter_mall_task_item, choosing the medal image by whether
 * the task is done.
 */
package com.zaldevex.housekeeperazeroth.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.MallTaskBean;

class MallTaskAdapter extends BaseQuickAdapter<MallTaskBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper,MallTaskBean item) {
        bindTask(helper,item);
    }

    public MallTaskAdapter() {
        super(R.layout.adapter_mall_task_item);
    }

    protected void bindTask(BaseViewHolder holder, MallTaskBean item) {
        // Done tasks hide the number text and show the complete medal; others show the number with
        // the row's one-based position, so the third row reads 3.
        if(item.isDone()){
            holder.setGone(R.id.store_dragdrop_tv,true).setBackgroundResource(R.id.store_dragdrop_img,R.mipmap.ic_medal_complete);
        }else{
            holder.setGone(R.id.store_dragdrop_tv,false).setBackgroundResource(R.id.store_dragdrop_img,R.mipmap.ic_medal_h).setText(R.id.store_dragdrop_tv,String.valueOf(holder.getAdapterPosition()+1));
        }
    }

}
