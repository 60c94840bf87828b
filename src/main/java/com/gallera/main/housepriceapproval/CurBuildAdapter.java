/*
 * Binds each build item to one list row: a picture, an address line, the sale count, the average
 * price, a layout line and a description line. Sale count and average price show "0" when empty.
 * convert passes every item to bindBuildItem, which subclasses can override. The description is
 * built from the house face, then rebuilt from the room face when the product version name
 * contains 友家.
 */
package com.gallera.main.housepriceapproval;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.CurBuildBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class CurBuildAdapter extends BaseQuickAdapter<CurBuildBean.ListBean, BaseViewHolder> {

    public CurBuildAdapter(int layoutResId) {
        // The caller supplies the row layout id, so that layout must contain every view id that
        // bindBuildItem writes to.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurBuildBean.ListBean item) {
        bindBuildItem(helper, item);
    }

    protected void bindBuildItem(BaseViewHolder holder, CurBuildBean.ListBean item) {
        //布局图片
        final String layoutPic = item.getLayoutPic();
        PictureView layoutPicIv = holder.getView(R.id.layout_pic_view);
        // The same drawable is shown as the placeholder while the picture loads and as the error
        // image if the load fails.
        Glide.with(getContext())
        .load(layoutPic).placeholder(R.drawable.cur_build_adapter_drawable).error(R.drawable.cur_build_adapter_drawable).into(layoutPicIv);

        //楼盘以及房间号
        final String ratingAddress = item.getRatingAddress();
        final String houseCode = item.getRoomCode();
        StringBuilder builder = new StringBuilder();
        // The dash is added only when the rating address is non-empty, so "A" and "101" give
        // "A-101", and an empty address gives just "101".
        builder.append(TextUtils.isEmpty(ratingAddress) ? "" : ratingAddress + "-").append(houseCode);
        holder.setText(R.id.address_text_3, builder.toString());
        //项目房源数量
        final String resblockSaleNum = item.getSaleHouse();
        holder.setText(R.id.cur_build_adapter_id, TextUtils.isEmpty(resblockSaleNum) ? "0" : resblockSaleNum);
        //项目在售均价
        final String unsetAvgPrice = item.getSalePrice();
        holder.setText(R.id.zo_text_view37_2, TextUtils.isEmpty(unsetAvgPrice) ? "0" : unsetAvgPrice);
        //房型 卧室 客厅  类型 面积
        final String bedroomNum = item.getDisposeBedroomAmount();
        final String parlorNum = item.getDisposeParlorAmount();
        final String productVersion = item.getProductVersionName();
        final String buildArea = item.getUsageArea();
        StringBuilder sb = new StringBuilder();
        // None of these values is checked first, so bedrooms "2", parlors "1", version "V" and
        // area "12.5" give "2室1厅  V  12.5平".
        sb.append(bedroomNum).append("室").append(parlorNum)
        .append("厅").append("  ").append(productVersion).append("  ").append(buildArea).append("平");
        holder.setText(R.id.size_text, sb.toString()) ;
        //朝向 楼层  是否有独立阳台  客餐厅是否有独立卫浴  是否优化间
        final String buildFace = item.getHouseFace();
        final String roomFace = item.getRoomFace();
        final String buildFloor = item.getFloor();
        final String isIndependent = item.getIsBalcony();
        final String isBath = item.getIsDw();
        String isOpt = item.getIsYhj();
        StringBuilder sbDesc = new StringBuilder();
        // Each separator check reads sbDesc as it stands after the previous append, so " | " goes
        // in only when text already comes before it. Face "南", floor "5", balcony "是", bath "否"
        // and optimised "是" give "南 | 5层 | 独立阳台 | 优化间". An empty face with floor "5" gives just
        // "5层". The flags count only when they equal "是" exactly.
        sbDesc.append(TextUtils.isEmpty(buildFace) ? "" : buildFace)
        .append(TextUtils.isEmpty(sbDesc.toString()) || TextUtils.isEmpty(buildFloor) ? "" : " | ")
        .append(TextUtils.isEmpty(buildFloor) ? "" : buildFloor + "层")
        .append("是".equals(isIndependent)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
        .append("是".equals(isIndependent) ? "独立阳台" : "")
        .append("是".equals(isBath)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
        .append("是".equals(isBath) ? "独卫" : "")
        .append("是".equals(isOpt)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
        .append("是".equals(isOpt) ? "优化间" : "");
        // The first description is always built and then dropped here; the new builder follows the
        // same separator rules, with the room face in place of the house face.
        if(productVersion.contains("友家")){//如果是友家 显示朝向就是房间朝向
            sbDesc = new StringBuilder();
            sbDesc.append(TextUtils.isEmpty(roomFace) ? "" : roomFace)
            .append(TextUtils.isEmpty(sbDesc.toString()) || TextUtils.isEmpty(buildFloor) ? "" : " | ")
            .append(TextUtils.isEmpty(buildFloor) ? "" : buildFloor + "层")
            .append("是".equals(isIndependent)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
            .append("是".equals(isIndependent) ? "独立阳台" : "")
            .append("是".equals(isBath)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
            .append("是".equals(isBath) ? "独卫" : "")
            .append("是".equals(isOpt)&&!TextUtils.isEmpty(sbDesc.toString()) ? " | " : "")
            .append("是".equals(isOpt) ? "优化间" : "");
        }
        holder.setText(R.id.emty_msg_text, sbDesc.toString());
    }
}
