/*
 * Shows single-choice options and, on a tap, marks the tapped option selected, clears the rest and
 * sends a numeric code for its name to OwnerTypeSelectListener. setModifyType and setIsClickable
 * control taps: with modifyType 0 a tap is only tracked, and while clickable is false the "公司"
 * (company) option shows a toast instead of being chosen. Selection is held in each model's select
 * flag, and notifyDataSetChanged then redraws every row from those flags.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractOwnerTypeAdapter extends BaseQuickAdapter<SurveyConfigSingleChooseModel, BaseViewHolder> {
    /**
     * Defaults to false, which blocks choosing "公司" until the host enables it.
     */
    private boolean clickable;
    private int modifyType = 0;
    private OwnerTypeSelectListener listener;

    public void setIsClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public RenewContractOwnerTypeAdapter(List<SurveyConfigSingleChooseModel> configItems) {
        super(R.layout.hire_renew_single_choose_layout, configItems);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SurveyConfigSingleChooseModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, final SurveyConfigSingleChooseModel item) {
        final ZOTextView itemView = helper.getView(R.id.tv_single_choose_key);
        itemView.setText(item.getName());
        itemView.setSelected(item.isSelect());
        // The listener is replaced on every bind and captures this row's item and holder.
        itemView.setOnClickListener(v -> onItemClick(item, helper, itemView, v));
    }

    private void onItemClick(SurveyConfigSingleChooseModel item, BaseViewHolder helper, ZOTextView itemView, View v) {
        VdsAgent.lambdaOnClick(v);
        if (item == null || modifyType == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            // A blocked company tap returns before any flag changes, so the current selection is
            // kept.
            if ("公司".equals(item.getName()) && !clickable) {
                ToastUtils2.showToast("暂不支持企业签约自如轻享产品版本哦~");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Walks the whole list. The row at the holder's current adapter position becomes
            // selected and every other non-null model is cleared, so at most one stays selected.
            // Codes by name are "个人" (individual) 1, "公司" 2, "银行卡" (bank card) 3 and "存折"
            // (passbook) 4. Any other name is selected without a callback.
            for (int i = 0; i < getData().size(); i++) {
                SurveyConfigSingleChooseModel model = getData().get(i);
                if (model != null) {
                    if (i == helper.getAdapterPosition()) {
                        if ("个人".equals(model.getName())) {
                            if (listener!=null){
                                listener.onSelect(1);
                            }
                        } else if ("公司".equals(model.getName())) {
                            if (!clickable){
                                ToastUtils2.showToast("暂不支持企业签约自如轻享产品版本哦~");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }else {
                                if (listener!=null){
                                    listener.onSelect(2);
                                }
                            }
                        }else if ("银行卡".equals(model.getName())) {
                            if (listener!=null){
                                listener.onSelect(3);
                            }
                        } else if ("存折".equals(model.getName())) {
                            if (listener!=null){
                                listener.onSelect(4);
                            }
                        }
                        // itemView is the tapped view, so these calls on it are superseded by the
                        // rebind below, which sets each view from its model flag.
                        itemView.setSelected(true);
                        model.setSelect(true);
                    } else {
                        model.setSelect(false);
                        itemView.setSelected(false);
                    }
                }
            }
            // Rebinds every row so each view's selected state follows the flags set in the loop.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnSelectListener(OwnerTypeSelectListener listener) {
        this.listener=listener;
    }

    /**
     * Receives the name code 1 to 4 described above, not a list index.
     */
    public interface OwnerTypeSelectListener {
        void onSelect(int position);
    }
}
