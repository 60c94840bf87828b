/*
 * Yes/no single choice that can also be cleared. Tapping the selected option unselects it and
 * reports -1. Tapping another option selects it, clears the rest and reports 1 for "是" (yes) or 0
 * for "否" (no). With modifyType 0 or 2 a tap is only tracked, and selection state lives in each
 * model's select flag.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractSingleChooseAdapter extends BaseQuickAdapter<SurveyConfigSingleChooseModel, BaseViewHolder> {
    private int modifyType = 0;
    private SingleChooseListener listener;

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public RenewContractSingleChooseAdapter(List<SurveyConfigSingleChooseModel> configItems) {
        super(R.layout.hire_renew_single_choose_layout, configItems);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SurveyConfigSingleChooseModel item) {
        bindItem(helper,item);
    }

    protected void bindItem(final BaseViewHolder helper, final SurveyConfigSingleChooseModel item){
        final ZOTextView itemView=helper.getView(R.id.tv_single_choose_key);
        itemView.setText(item.getName());
        itemView.setSelected(item.isSelect());
        itemView.setOnClickListener(v-> onItemClick(item,helper,itemView,v));
    }

    private void onItemClick(SurveyConfigSingleChooseModel item, BaseViewHolder helper, ZOTextView itemView, View v) {
        VdsAgent.lambdaOnClick(v);
        // In modifyType 0 or 2, or with a null item, nothing changes and the tap is only tracked.
        if (item==null||modifyType==0|| modifyType==2){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else {
            // Only the tapped item's flag is cleared here; the other models keep their flags.
            if (item.isSelect()){
                item.setSelect(false);
                if (listener!=null){
                    listener.onSelect(-1);
                }
            }else{
                // Selects the row at the holder's current adapter position and clears every other
                // non-null model. Names other than yes and no are selected without a callback.
                for (int i=0;i<getData().size();i++){
                    SurveyConfigSingleChooseModel model=getData().get(i);
                    if (model!=null){
                        if (i ==helper.getAdapterPosition()){
                            itemView.setSelected(true);
                            if ("是".equals(model.getName())){
                                if (listener!=null){
                                    listener.onSelect(1);
                                }
                            }else if ("否".equals(model.getName())){
                                if (listener!=null){
                                    listener.onSelect(0);
                                }
                            }
                            model.setSelect(true);
                        }else {
                            model.setSelect(false);
                            itemView.setSelected(false);
                        }
                    }
                }
            }
            // Runs in both branches so that every view's selected state follows the model flags.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnSelectListener(SingleChooseListener listener) {
        this.listener=listener;
    }

    public interface SingleChooseListener{
        void onSelect(int position);
    }
}
