/*
 * Draws the list of photo categories. The selected one gets a white background and a visible
 * marker; the others get a grey background with the marker hidden. Each row shows its
 * checked/total count, or a completion icon once the two are equal. Clicks only report the current
 * adapter position and model to the listener. Selection changes only through setSelectPosition,
 * which rewrites every model's select flag and redraws the whole list.
 */
package com.gallera.housekeeperhire.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SurveyMeasureTitlesAdapter extends BaseQuickAdapter {

    private SurveyTitlesListener listener;


    public SurveyMeasureTitlesAdapter(List<SurveyMeasureTitlesModel> list) {
        super(R.layout.item_survey_measure_titles, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        bindItem(holder, (SurveyMeasureTitlesModel) data);
    }

    protected void bindItem(BaseViewHolder holder, SurveyMeasureTitlesModel data) {

        // Views are fetched before the null check, so a null item leaves the row as previously
        // bound.
        View view=holder.getView(R.id.view);
        RelativeLayout rlContainer=holder.getView(R.id.rl_titles);
        if (data == null) return;
        if (data.isSelect()) {
            // The unselected branch uses INVISIBLE rather than GONE for the marker, so its space
            // is kept and rows stay aligned.
            view.setVisibility(View.VISIBLE);
            rlContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            rlContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_f6));
            view.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_titles, data.getName()); //名称
        // Equal counts mean complete; this includes 0 of 0, which also shows the check icon.
        if (data.getAllNum()==data.getCheckedNum()){ //当前类型检查完成，显示对号，并隐藏检查数
            holder.setVisible(R.id.tv_title_num,false);
            holder.setVisible(R.id.iv_pic_complete,true);
            holder.setGone(R.id.tv_title_two_line,true);
        }else {
            holder.setVisible(R.id.tv_title_num,true);
            holder.setVisible(R.id.iv_pic_complete,false);
            holder.setText(R.id.tv_title_num, "("+data.getCheckedNum() + "/" + data.getAllNum()+")");

            //名称超过5个字时，检查数显示在第二行
            String name=data.getName();
            // Names longer than five characters push the count to a second line. For example, a
            // six-character name with 2 of 5 checked shows "(2/5)" under the name and hides the
            // inline count.
            if (!TextUtils.isEmpty(name)&&name.length()>5){
                holder.setGone(R.id.tv_title_num, true);
                holder.setVisible(R.id.tv_title_two_line,true);
                holder.setText(R.id.tv_title_two_line, "(" + data.getCheckedNum() + "/" + data.getAllNum() + ")");
            }
            else {
                holder.setVisible(R.id.tv_title_num, true);
                holder.setGone(R.id.tv_title_two_line, true);
            }
        }


        // Passes the holder rather than a captured index, so the click reads the position at tap
        // time.
        rlContainer.setOnClickListener(v -> onItemClick(holder, data,v));
    }


    /**
     * item点击事件
     *
     * @param data
     * @param view
     */
    private void onItemClick(BaseViewHolder holder, SurveyMeasureTitlesModel data,View view) {
        if (listener != null) {
            // getAdapterPosition is read when clicked, so it follows inserts and moves; it may be
            // RecyclerView.NO_POSITION if the row is being removed.
            listener.onClickItem(holder.getAdapterPosition(), data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 添加点击监听器
     *
     * @param listener
     */
    public void setOnItemClickListener(SurveyTitlesListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中条目
     * @param position
     */
    public void setSelectPosition(int position){
        // Exactly one index is marked selected and all others are cleared; null models are
        // skipped. An out-of-range position therefore clears every selection.
        for (int i=0;i<getItemCount();i++){
            SurveyMeasureTitlesModel model  = (SurveyMeasureTitlesModel) getData().get(i);
            if (model!=null){
                if (i==position){
                    model.setSelect(true);
                }else {
                    model.setSelect(false);
                }
            }
        }
        // A full redraw is used because up to two rows change: the old selection and the new one.
        notifyDataSetChanged();
    }



    public interface SurveyTitlesListener {
        void onClickItem(int position,SurveyMeasureTitlesModel data);
    }

}
