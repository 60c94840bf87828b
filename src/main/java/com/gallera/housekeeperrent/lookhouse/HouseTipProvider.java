/*
 * Binds a house child node (type 1) into the un-managed reserve layout, like the appointment row
 * but without recommendation controls. It adds a status tip whose colour scheme is chosen from the
 * tip bean's colour keyword. The trailing arrow icon is set on every bind, and the only registered
 * child click is the detail area.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

class HouseTipProvider extends BaseNodeProvider {

    public HouseTipProvider() {
        // Registers the detail area so taps on it are reported as item-child clicks; onClick below
        // is empty.
        addChildClickViewIds(
                R.id.ll_detail
        );
    }



    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zaldevex_rent_item_look_house_reserve_un_management;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        if (null == item) {
            return;
        }
        // Nodes of any other class leave the holder as it was.
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean entity = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            helper.setText(R.id.tv_house_name, entity.getHouseDesc());
            helper.setText(R.id.tv_house_info, entity.getHousePropertyDesc());
            helper.setText(R.id.tv_reserve_tag, entity.getReserveType());
            helper.setGone(R.id.tv_reserve_tag, TextUtils.isEmpty(entity.getReserveType()));
            helper.setText(R.id.tv_price, entity.getHousePriceDesc());
            PictureView imgView = helper.getView(R.id.img_house);
            imgView.setImageUri(entity.getHousePhoto())
                    .setPlaceHolderImage(R.drawable.zaldevex_rent_bg_look_house_default_img)
                    .display();
            helper.setImageResource(R.id.img_house_select, R.drawable.zaldevex_icon_next_arrow_c7);
            TextView tvTips = helper.getView(R.id.tv_tips);
            // The tip shows only when a tip bean exists and its text is non-empty; otherwise the
            // view is hidden.
            if (entity.getTipBean() != null && !TextUtils.isEmpty(entity.getTipBean().getTips())) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(entity.getTipBean().getTips());
                // The keyword match is exact and case-sensitive: "red" gets the warning icon and
                // red scheme, "green" gets the reminder icon and green scheme, and any other
                // value, null included, falls to the yellow scheme with no icon.
                if ("red".equals(entity.getTipBean().getTipsColor())) {
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.zaldevex_rent_icon_house_status_warn);
                    // setCompoundDrawables uses the drawable's own bounds, so it is sized to its
                    // minimum width and height first or it would not be drawn at a usable size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTips.setCompoundDrawables(drawable, null, null, null);
                    tvTips.setTextColor(ContextCompat.getColor(context, R.color.zaldevex_rent_maintain_c11));
                    tvTips.setBackgroundResource(R.drawable.zaldevex_rent_bg_red_r4_stroke);
                } else if ("green".equals(entity.getTipBean().getTipsColor())) {
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.zaldevex_rent_icon_keeper_remind);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTips.setCompoundDrawables(drawable, null, null, null);
                    tvTips.setTextColor(ContextCompat.getColor(context, R.color.zaldevex_rent_c_13));
                    tvTips.setBackgroundResource(R.drawable.zaldevex_rent_bg_green_r4_stroke);
                } else {
                    // A recycled view may still carry an icon from a red or green row, so the
                    // default branch clears it.
                    tvTips.setCompoundDrawables(null, null, null, null);
                    tvTips.setTextColor(ContextCompat.getColor(context, R.color.zaldevex_rent_c_11));
                    tvTips.setBackgroundResource(R.drawable.zaldevex_rent_bg_yellow_rent_r4_stroke);
                }
            } else {
                // Hiding is enough here, because the next visible bind sets text, icon, colour and
                // background again.
                tvTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {

    }



}
