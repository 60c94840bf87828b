/*
 * Binds each house card. bindHouse loads the picture with 2dp corners and writes the name, the
 * price with a yen sign and the unit with a leading slash. It also builds a basic-info line
 * joining layout, version name and size in square meters, and a line of up to four base labels
 * separated by bars.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamHouseBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class ExamHouseAdapter extends BaseQuickAdapter<ExamHouseBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamHouseBean examHouseBean) {
        bindHouse(baseViewHolder, examHouseBean);
    }

    public ExamHouseAdapter() {
        super(R.layout.item_leases_house);
    }

    protected void bindHouse(BaseViewHolder holder, ExamHouseBean bean) {
        PictureView pictureView = holder.getView(R.id.pic_house);
        if (bean != null) {
            pictureView.setImageUri(bean.getImage())
                    .setCornersRadii(DensityUtils.dip2px(getContext(), 2),
                            DensityUtils.dip2px(getContext(), 2),
                            DensityUtils.dip2px(getContext(), 2),
                            DensityUtils.dip2px(getContext(), 2))
                    .display();
            holder.setText(R.id.tv_title, bean.getName())
                    .setText(R.id.tv_price, "¥" + bean.getPrice())
                    .setText(R.id.tv_price_unit, "/" + bean.getPriceUnit());
            // The three parts are joined with three spaces, and "平" follows the size; a null part
            // is printed as the text "null".
            holder.setText(R.id.tv_basicInfo, bean.getLayout() + "   " + bean.getZaldevexVersionName()+ "   "+bean.getSize()+"平");
            StringBuilder stringBuilder = new StringBuilder();
            List<String> baseTags = bean.getBaseLabels();
            if (baseTags!=null){
                //最多展示4条
                for (int i=0;i<baseTags.size()&&i<4;i++){
                    stringBuilder.append(baseTags.get(i)).append(" | ");
                }
                // Every label adds " | ", so any appended label makes the length at least 3.
                // Removing two characters drops the final "| " pair but keeps its leading space,
                // so "A | B | " becomes "A | B ".
                if(stringBuilder.length()>2){
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                }

            }
            // With null labels, the builder is empty and tv_others is set to an empty string.
            holder.setText(R.id.tv_others,stringBuilder.toString());
        }

    }
}
