/*
 * Binds each row of the house-picking list. Each row inflates item_exam_choose_house, and convert
 * passes the row's bean to bindHouse. bindHouse loads the picture with 2dp rounded corners, fills
 * in the name, price and unit text, and picks the card and check-mark backgrounds from the bean's
 * selected flag. The selection state lives in the beans, so a caller flips isSelected and
 * refreshes the row to move the highlight.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamHouseBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ChooseExamHouseAdapter extends BaseQuickAdapter<ExamHouseBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamHouseBean examHouseBean) {
        bindHouse(baseViewHolder,examHouseBean);
    }

    public ChooseExamHouseAdapter() {
        super(R.layout.item_exam_choose_house);
    }

    protected void bindHouse(BaseViewHolder holder, ExamHouseBean bean) {
        PictureView pictureView = holder.getView(R.id.pic_exam_house);
        // A null bean skips all binding, so a recycled row keeps the picture, text and backgrounds
        // it last showed.
        if (bean!=null){
            pictureView.setImageUri(bean.getImage())
                    .setCornersRadii(DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2))
                    .display();
            holder.setText(R.id.tv_room_name,bean.getName())
                    .setText(R.id.tv_price,"¥"+bean.getPrice())
                    .setText(R.id.tv_price_unit,bean.getPriceUnit());
            // Each branch sets both backgrounds, so a recycled row never keeps the previous item's
            // highlight or check mark.
            if (bean.isSelected()){
                holder.setBackgroundResource(R.id.cl_house,R.drawable.com_shape_room_choose_check)
                        .setBackgroundResource(R.id.iv_check,R.drawable.ic_exam_checked);
            }else{
                holder.setBackgroundResource(R.id.cl_house,R.drawable.com_shape_room_choose)
                        .setBackgroundResource(R.id.iv_check,R.drawable.ic_exam_unchecked);
            }
        }


    }

}
