/*
 * Binds clue items to list rows and forwards row taps to a listener. Each row shows the user name
 * and follow-up status as given. Block, price and business circle are set to an empty string when
 * HousekeeperUtils.isEmpty reports them empty, so a recycled row never keeps the previous item's
 * text. A tap on the row's main layout passes the clue user code and user id to the listener, when
 * one was given.
 */
package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueListMode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PoolListAdapterV1 extends BaseQuickAdapter<ClueListMode, BaseViewHolder> {


    /**
     * Can be null. Taps are then still reported to the analytics helpers but go nowhere else.
     */
    private OnClueClickListener clickListener;

    public PoolListAdapterV1( List<ClueListMode> data,OnClueClickListener clickListener) {
        // The given list is used as the adapter's data, so changes made to it elsewhere show up
        // after a notify.
        super(R.layout.adapter_cluepool_list_item_v1, data);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueListMode item) {
        bindClue(helper,item);
    }


    protected void bindClue(BaseViewHolder helper,ClueListMode item) {
        helper.setText(R.id.clue_user_name,item.getUserName());
        if(!HousekeeperUtils.isEmpty(item.getIntentResblock())){
            helper.setText(R.id.tv_block_name,item.getIntentResblock());
        }else{
            helper.setText(R.id.tv_block_name,"");
        }
        if(!HousekeeperUtils.isEmpty(item.getPsychoPrice())){
            helper.setText(R.id.tv_price,item.getPsychoPrice());
        }else{
            helper.setText(R.id.tv_price,"");
        }
        if(!HousekeeperUtils.isEmpty(item.getIntentCircle())){
            helper.setText(R.id.tv_business_name,item.getIntentCircle());
        }else{
            helper.setText(R.id.tv_business_name,"");
        }
        helper.setText(R.id.clue_follow_status_v1,item.getFollowUpStatus());
        ConstraintLayout view = helper.getView(R.id.main_cl);
        // The click listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        view.setOnClickListener(v -> onClueClick(item,v));
    }

    private void onClueClick(ClueListMode item, View v){
        VdsAgent.lambdaOnClick(v);
        if(clickListener != null){
            clickListener.onclick(item.getClueUserCode(), item.getUserId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * onClueClick passes the clue user code as the first argument, despite the parameter's name.
     */
    public interface OnClueClickListener {
        void onclick(String clueUserId, String userId);
    }
}
