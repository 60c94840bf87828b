/*
 * Shows SFModel answers, each with a check icon, and updates their check flags when a row is
 * tapped. bindItem fills a row and attaches a click handler to rl_answer_select. onItemClick
 * changes the flags, reports the choice to the registered OnSelectListener, then redraws the whole
 * list.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SFModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DiaoYanAnswerAdapter extends BaseQuickAdapter<SFModel, BaseViewHolder> {
    public interface OnSelectListener{
        /**
         * Called with -1 when a checked answer is tapped and unchecked. Called with 1 or 0 when
         * the answer named "是" or "否" becomes checked; other names report nothing.
         */
        void onSelect(int position);

    }

    private OnSelectListener onSelectListener;

    public DiaoYanAnswerAdapter(List<SFModel> data){
        super(R.layout.adapter_diaoyan_answer,data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SFModel model) {
        bindItem(baseViewHolder,model);
    }

    protected void bindItem(BaseViewHolder holder, SFModel model){
        TextView answerName = holder.getView(R.id.diaoyan_answer_name);
        ImageView selectImg = holder.getView(R.id.diaoyan_select_icon);
        answerName.setText(model.getName());
        // The name and the icon share the model's check flag, so selected-state drawables and
        // colours in the layout follow it.
        answerName.setSelected(model.isCheck());
        selectImg.setSelected(model.isCheck());

        holder.getView(R.id.rl_answer_select).setOnClickListener(v -> onItemClick(model,holder,v));

    }

    /**
     * Tapping a checked row clears only that row's flag. Tapping an unchecked row leaves only that
     * row checked.
     */
    private void onItemClick(SFModel model, BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        if(model.isCheck()){
            model.setCheck(false);
            if(onSelectListener!=null){
                onSelectListener.onSelect(-1);
            }
        }else{
            // The loop compares against the holder's current adapter position. For example,
            // tapping row 2 of three checks row 2 and clears rows 0 and 1.
            for (int i = 0; i < getData().size(); i++) {
                SFModel itemModel = getData().get(i);
                if(itemModel!=null){
                    if(i==holder.getAdapterPosition()){
                        if("是".equals(itemModel.getName())){
                            if(onSelectListener!=null){
                                onSelectListener.onSelect(1);
                            }
                        }else if("否".equals(itemModel.getName())){
                            if(onSelectListener!=null){
                                onSelectListener.onSelect(0);
                            }
                        }
                        itemModel.setCheck(true);
                    }else{
                        itemModel.setCheck(false);
                    }
                }
            }
        }
        // A full refresh is needed because rows other than the tapped one may have changed their
        // flags.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
