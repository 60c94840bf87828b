/*
 * Binds one house entry of a viewing-history record into a list row. The description, property and
 * price texts are set directly, and each optional label is hidden when its source value is empty.
 * The photo is loaded through PictureView with a default house drawable as its placeholder. The
 * row layout comes from the id passed to the constructor.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 房源列表
 */
public class LookHouseHistoryInfoAdapter  extends BaseQuickAdapter<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean, BaseViewHolder> {
    public LookHouseHistoryInfoAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean appointHouseListBean) {
       // convert is the per-row hook BaseQuickAdapter calls when a row is bound; it only forwards
       // to bindVillage.
       bindVillage(holder,appointHouseListBean);
    }

    /**
     * Each optional text is paired with a setGone on the same view, so a recycled row shows no
     * stale label: an empty intentionTip, lockInfo or reserveType hides its view, and the lock
     * tips view appears only when appointStatus equals 3.
     */
    protected void bindVillage(BaseViewHolder holder, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean houseModel) {
        holder.setText(R.id.tv_look_house_history_house_desc,houseModel.getHouseDesc())
                .setText(R.id.tv_look_house_history_house_info, houseModel.getHousePropertyDesc())
                .setText(R.id.tv_look_house_history_house_price, houseModel.getHousePriceDesc())
                .setText(R.id.tv_look_house_intention_info,houseModel.getIntentionTip())
                .setGone(R.id.tv_look_house_intention_info,TextUtils.isEmpty(houseModel.getIntentionTip()))
                .setGone(R.id.tv_look_house_lock_tips,houseModel.getAppointStatus() != 3)
                .setGone(R.id.tv_look_house_history_lock_desc,TextUtils.isEmpty(houseModel.getLockInfo()))
                .setText(R.id.tv_look_house_history_lock_desc,houseModel.getLockInfo())
                .setText(R.id.tv_look_house_economize,houseModel.getReserveType())
                .setGone(R.id.tv_look_house_economize,TextUtils.isEmpty(houseModel.getReserveType()));
        // A placeholder drawable from the adapter's context is set before display() starts loading
        // housePhoto.
        PictureView pictureView = holder.getView(R.id.iv_look_house_history_pic);
        pictureView.setImageUri(houseModel.getHousePhoto())
                .setPlaceHolderImage(ContextCompat.getDrawable(getContext(), R.drawable.lookhouse_bg_house_default))
                .display();
    }
}
