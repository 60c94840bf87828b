/*
 * Shows a list of other houses, each row with address, business status, receiving price,
 * decoration state, a cover picture and contract dates, hiding optional rows when their value is
 * empty.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ownerhouse.OtherHouseInfo;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class OwnerHouseAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (OtherHouseInfo) item);
    }

    public OwnerHouseAdapter(List<OtherHouseInfo> list) {
        super(R.layout.item_owner_house, list);
    }

    protected void bindItem(BaseViewHolder holder, final OtherHouseInfo bean) {
        // Both branches set visibility because rows are reused; an empty address hides the title.
        if (HousekeeperUtils.isEmpty(bean.getHouseAddress())) {
            holder.setGone(R.id.tv_title, true);
        } else {
            holder.setGone(R.id.tv_title, false);
            holder.setText(R.id.tv_title, bean.getHouseAddress());
        }
        holder.setText(R.id.tv_status, bean.getBusOppStatus());

        // Wraps the receiving price in its label and yuan unit, so 3500 becomes 收房价 3500元; an
        // empty value shows the label followed by 暂无.
        if (!HousekeeperUtils.isEmpty(bean.getReceivePrice())) {
            holder.setText(R.id.tv_price, "收房价 " + bean.getReceivePrice() + "元");
        } else {
            holder.setText(R.id.tv_price, "收房价 暂无");
        }
        holder.setText(R.id.tv_decoration, bean.getHousingSituation());
        PictureView pictureView = holder.getView(R.id.iv_pic);
        // A non-empty URL loads the remote cover picture into the view.
        if (!HousekeeperUtils.isEmpty(bean.getHouseImageUrl())) {
            pictureView.setImageUri(bean.getHouseImageUrl()).display();
        } else {
            // With no image URL, any earlier image is cleared and the default background is set on the picture view.
            pictureView.setImageDrawable(null);
            pictureView.setBackgroundResource(R.drawable.default_house_rectangle);
        }

        // The contract date range shows only when present; otherwise the subtitle is hidden.
        if (!HousekeeperUtils.isEmpty(bean.getContractStartAndEndDate())) {
            holder.setGone(R.id.tv_sub_title, false);
            holder.setText(R.id.tv_sub_title, bean.getContractStartAndEndDate());
        } else {
            holder.setGone(R.id.tv_sub_title, true);
        }
    }

}
