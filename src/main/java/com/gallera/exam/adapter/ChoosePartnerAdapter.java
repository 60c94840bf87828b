/*
 * Binds each partner row. bindPartner shows the head image cropped as a circle around a shared
 * focus point, then the employee name and job name, and picks the card background from the bean's
 * selected flag.
 */
package com.gallera.exam.adapter;

import android.graphics.PointF;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.PartnerListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ChoosePartnerAdapter extends BaseQuickAdapter<PartnerListBean, BaseViewHolder> {

    /**
     * One instance is shared by every row. With x at 0.5 and y at 0, the crop stays horizontally
     * centered and anchored to the top of the image.
     */
    private PointF focusPoint = new PointF(0.5f, 0); //关注点 PointF(0.5f, 0f)

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartnerListBean partnerListBean) {
        bindPartner(baseViewHolder,partnerListBean);
    }

    public ChoosePartnerAdapter() {
        super(R.layout.item_exam_choose_partner);
    }

    protected void bindPartner(BaseViewHolder holder,PartnerListBean bean){
        PictureView pictureView = holder.getView(R.id.image_avatar);
        pictureView.getHierarchy().setActualImageFocusPoint(focusPoint);
        pictureView.setImageUri(bean.getHeadImage())
                .setRoundAsCircle(true)
                .display();
        holder.setText(R.id.tv_title,bean.getEmpName())
                .setText(R.id.tv_job,bean.getJobName());
        // Each branch sets the background, so a recycled row drops a highlight left over from a
        // previously selected item.
        if (bean.isSelected()){
            holder.setBackgroundResource(R.id.cl_house,R.drawable.com_shape_room_choose_check);
        }else{
            holder.setBackgroundResource(R.id.cl_house,R.drawable.com_shape_room_choose);
        }
    }
}
