/*
 * Fills one business card in the nested red/black grid. ZraHomeBackListDataAdapter supplies the
 * type together with the layout that matches it, and the type decides which text views receive the
 * card's fields. The card's position then picks a style: position 0 gets a highlighted look with
 * its picture in iv_zg_bg, and position 1 gets a second look with its picture in iv_bg_same.
 */
package com.gallera.housekeeperzrahome.adapter;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.RankChartData;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 红黑榜的数据adapter
 */
public class ZraHomeBackListDataInnerAdapter extends BaseQuickAdapter<RankChartData.BusinessCard, BaseViewHolder> {

    private int type;//1：项目类型 其他 个人类型

    public ZraHomeBackListDataInnerAdapter(int type,int layoutId) {
        super(layoutId);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankChartData.BusinessCard item) {
        bindModule(helper,item);
    }

    protected void bindModule(@NonNull BaseViewHolder holder, RankChartData.BusinessCard item) {
        if(item ==null) {
            return;
        }

        // Type 1 writes the project name and value into two text views; other types also show the
        // module name.
        if(type==1) {//1：项目类型 其他 个人类型
            holder.setText(R.id.tv_home_red_black_data_module_type, item.getProjectName());
            holder.setText(R.id.tv_home_red_black_data_module_value, item.getModuleValue());
        }else {
            holder.setText(R.id.tv_module_name, item.getModuleName());
            holder.setText(R.id.tv_project_name, item.getProjectName());
            holder.setText(R.id.tv_module_op_value, item.getModuleValue());
        }

        // Positions 2 and above, and a holder with no position (-1), match neither branch and keep
        // the styling already on the view.
        if(holder.getAdapterPosition()==0) {
            // The top card uses a fixed hex colour and a white title, and the picture views swap
            // so only iv_zg_bg and iv_religion show.
            holder.setBackgroundColor(R.id.ll_card_content,Color.parseColor("#D09B6C"));
            holder.setVisible(R.id.iv_home_red_black_data_other,false);
            holder.setVisible(R.id.iv_bg_same,false);
            holder.setVisible(R.id.iv_zg_bg,true);
            holder.setVisible(R.id.iv_religion,true);
            holder.setTextColorRes(R.id.tv_module_title,R.color.zroom_white);
            PictureView pictureView = holder.getView(R.id.iv_zg_bg);
            // Focus point (0.5, 0) is the top centre in fractions of the image, so cropping keeps
            // the top of the picture.
            PointF centerTop = new PointF(0.5f, 0.f);
            pictureView.getHierarchy().setActualImageFocusPoint(centerTop);
            pictureView.setImageUri(item.getModulePic()).display();
        }else  if(holder.getAdapterPosition()==1){
            holder.setBackgroundColor(R.id.ll_card_content,getContext().getResources().getColor(R.color.zroom_main_text_color_ff));
            holder.setVisible(R.id.iv_home_red_black_data_other,true);
            holder.setVisible(R.id.iv_bg_same,true);
            holder.setVisible(R.id.iv_zg_bg,false);
            holder.setVisible(R.id.iv_religion,false);
            holder.setTextColorRes(R.id.tv_module_title,R.color.zroom_main_text_color_ff);

            PictureView pictureView = holder.getView(R.id.iv_bg_same);
            PointF centerTop = new PointF(0.5f, 0.f);
            pictureView.getHierarchy().setActualImageFocusPoint(centerTop);
            pictureView.setImageUri(item.getModulePic()).display();
        }
        // The title is set for every position, after the style branches.
        holder.setText(R.id.tv_module_title,item.getModuleTitle());
    }
}
