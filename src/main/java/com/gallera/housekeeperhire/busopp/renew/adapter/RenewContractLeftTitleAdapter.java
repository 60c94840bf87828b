/*
 * Left column of section titles in the contract picture guide. Each row shows a title, its upload
 * progress as filled/total, and a highlight when it is the checked section. A tap hands the row's
 * position and model to the registered listener, and the adapter never changes the checked flags
 * itself.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.ContractLeftTitleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 合同页图片导览左侧title适配器
 */
public class RenewContractLeftTitleAdapter extends BaseQuickAdapter<ContractLeftTitleModel, BaseViewHolder> {

    /**
     * Optional; when it is null, a tap is only tracked.
     */
    private ItemClickListener listener;

    public RenewContractLeftTitleAdapter(List<ContractLeftTitleModel> datas) {
        super(R.layout.item_renew_contract_left_title, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ContractLeftTitleModel item) {
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder helper, ContractLeftTitleModel item) {

        ConstraintLayout constraintLayout = helper.getView(R.id.cons_content);
        ZOTextView tvName = helper.getView(R.id.tv_title_name);
        ZOTextView tvAllNum = helper.getView(R.id.tv_fill_num);

        tvName.setText(item.getTitleName());
        // Shows the counts as filled/total; for example, 2 filled of 5 gives 2/5.
        tvAllNum.setText(item.getFillNum()+"/"+item.getAllNum());
        // Sets the views' selected state from the checked flag, and any state-based color or
        // drawable on them follows it.
        tvName.setSelected(item.isChecked());
        tvAllNum.setSelected(item.isChecked());
        ImageView ivTag = helper.getView(R.id.iv_tag);
        // Three cases, by count. A total of 0 hides both the tick and the count. A total equal to
        // filled, such as 3/3, shows only the tick. Anything else, such as 1/3, shows only the
        // count.
        if(item.getAllNum()==0){
            //所有数量是0的时候，隐藏icon 和数量
            ivTag.setVisibility(View.GONE);
            tvAllNum.setVisibility(View.GONE);
        }else if(item.getAllNum()==item.getFillNum()){
            //如果都上传了，显示对号icon，隐藏数量
            ivTag.setVisibility(View.VISIBLE);
            tvAllNum.setVisibility(View.GONE);
        }else {
            //非以上两种情况展示数量，隐藏icon
            ivTag.setVisibility(View.GONE);
            tvAllNum.setVisibility(View.VISIBLE);
        }
        // The checked row gets a white background and a visible marker. Other rows get a
        // transparent background and an invisible marker that still holds its space.
        if (item.isChecked()) {
            helper.setVisible(R.id.v_select_content, true);
            constraintLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.setVisible(R.id.v_select_content, false);
            constraintLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // The listener is set again on each bind so it carries the item now shown in this row.
        constraintLayout.setOnClickListener(v -> onItemClick(helper, item, v));
    }


    /**
     * Sends the adapter position read at click time, which is -1 while the row is being removed.
     */
    private void onItemClick(BaseViewHolder holder, ContractLeftTitleModel item, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClickItem(holder.getAdapterPosition(), item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setOnClickItemListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onClickItem(int position, ContractLeftTitleModel item);
    }


}
