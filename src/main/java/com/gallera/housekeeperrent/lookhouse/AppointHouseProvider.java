/*
 * Binds a reserved-house child node (type 1) of the look-house list into the reserve-record room
 * layout: photo, name, property text, price, an optional reserve tag, an optional source line and
 * an optional recommendation reason with an avatar. Three flags on the provider, not on the data,
 * shape every row alike. recommendRoom and updateChooseHouse decide whether the recommend button
 * shows and which label the edit button carries, and canRecommend picks the button's look. The
 * host sets the flags through the three setters, and each setter forces the whole adapter to
 * rebind so rows already drawn pick up the change.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

class AppointHouseProvider extends BaseNodeProvider {

    /**
     * Shared by every row; the recommend button can only show while this is true and
     * updateChooseHouse is false.
     */
    private boolean recommendRoom;
    private boolean updateChooseHouse;
    /**
     * Changes only the recommend button's background and text colour, never whether it is shown.
     */
    private boolean canRecommend;

    /**
     * Registers these four child views so taps on them are reported as item-child clicks; onClick
     * below is empty, so a tap on the row itself does nothing here.
     */
    public AppointHouseProvider() {
        //多点击事件
        addChildClickViewIds(
                R.id.ll_detail,
                R.id.tv_recommend,
                R.id.tv_edit,
                R.id.tv_recommend_reason
        );
    }



    @Override
    public int getItemViewType() {
        // The node adapter routes each node to a provider by this type value.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zaldevex_rent_item_look_house_reserve_record_item_room;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        if (null == item) {
            return;
        }
        // Nodes of any other class leave the holder as it was.
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean entity = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            helper.setVisible(R.id.ll_detail, true);
            helper.setText(R.id.tv_house_name, entity.getHouseDesc());
            helper.setText(R.id.tv_house_info, entity.getHousePropertyDesc());
            helper.setText(R.id.tv_reserve_tag, entity.getReserveType());
            helper.setGone(R.id.tv_reserve_tag, TextUtils.isEmpty(entity.getReserveType()));

            helper.setText(R.id.tv_house_resource, entity.getHouseSrcAndTime());
            helper.setGone(R.id.ll_resource, TextUtils.isEmpty(entity.getHouseSrcAndTime()));

            helper.setText(R.id.tv_price, entity.getHousePriceDesc());

            PictureView imgView = helper.getView(R.id.img_house);
            imgView.setImageUri(entity.getHousePhoto())
                    .setPlaceHolderImage(R.drawable.zaldevex_rent_bg_look_house_default_img)
                    .display();
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo = entity.getRecommendInfo();
            TextView tvRecommend = helper.getView(R.id.tv_recommend);
            // Example: recommendRoom true with updateChooseHouse false shows the button;
            // recommendRoom false, or updateChooseHouse true, removes it.
            tvRecommend.setVisibility(recommendRoom && !updateChooseHouse ? View.VISIBLE : View.GONE);
            helper.setBackgroundResource(R.id.tv_recommend, !canRecommend ? R.drawable.zaldevex_rent_bg_normal_stroke_8dp_c7 : R.drawable.zaldevex_rent_bg_select_stroke_8dp_c7);
            helper.setTextColor(R.id.tv_recommend, !canRecommend ? ContextCompat.getColor(getContext(), R.color.zaldevex_rent_c_8) : ContextCompat.getColor(getContext(), R.color.zaldevex_rent_c_1));
            // Shows the first literal while updateChooseHouse is true and the second otherwise.
            helper.setText(R.id.tv_edit, updateChooseHouse ? "预览" : "编辑");
            PictureView recommendPhotoView = helper.getView(R.id.img_recommend_header);
            // A null info or an empty reason hides both the reason row and the avatar; a non-null
            // info with an empty reason is still bound below but stays hidden.
            helper.setGone(R.id.ll_recommend_reason, recommendInfo == null || TextUtils.isEmpty(recommendInfo.getReason()));
            helper.setGone(R.id.img_recommend_header, recommendInfo == null || TextUtils.isEmpty(recommendInfo.getReason()));
            if (recommendInfo != null) {
                helper.setText(R.id.tv_recommend_reason, recommendInfo.getReason());
                recommendPhotoView.setImageUri(recommendInfo.getHeadCorn()).display();
            }

        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {

    }


    /**
     * Rebinds every row because the flag applies to all of them; before the provider is attached
     * to an adapter the value is only stored and takes effect at the first bind.
     */
    public void setRecommendRoom(boolean recommendRoom) {
        this.recommendRoom = recommendRoom;
        BaseNodeAdapter adapter = getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void isUpdateChooseHouse(boolean updateChooseHouse) {
        this.updateChooseHouse = updateChooseHouse;
        BaseNodeAdapter adapter = getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setIsCanRecommend(boolean canRecommend){
        this.canRecommend = canRecommend;
        BaseNodeAdapter adapter = getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
