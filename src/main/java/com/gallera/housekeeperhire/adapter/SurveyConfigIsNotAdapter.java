/*
 * Turns a list of SurveyConfigSingleChooseModel rows into a single-choice group. Tapping an
 * unselected row selects it and clears every other row. Tapping the selected row clears it, unless
 * setNotCancel(true) was called. The selection is stored on the models, and notifyDataSetChanged
 * redraws each row from isSelect. The listener receives 0 when the selection is cleared, 1 when
 * the row named "是" is picked and 2 for "否"; picking a row with any other name notifies nothing.
 * After setEditable(false), taps are only tracked.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 配置信息选择是否的适配器
 */
public class SurveyConfigIsNotAdapter extends CommonAdapter {
    private SurveyConfigIsNotAdapter.OnSelectListener selectListener;
    /**
     * Defaults to true. When false, a tap changes nothing and only records the analytics click.
     */
    private boolean editable = true;
    private boolean notCancel;//选中后是否可以取消，true不能取消，false可以取消


    public SurveyConfigIsNotAdapter(Context context, List datas) {
        super(context, R.layout.adapter_survey_config_single_choose, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Assumes every data item is a SurveyConfigSingleChooseModel; any other type throws
        // ClassCastException here.
        SurveyConfigSingleChooseModel configIsNotModel = (SurveyConfigSingleChooseModel) item;
        bindItem(holder,configIsNotModel,position);
    }

    protected void bindItem(ViewHolder holder, SurveyConfigSingleChooseModel item, final int position) {
        final SurveyConfigSingleChooseModel configIsNotModel = item;
        if (configIsNotModel == null) {
            return;
        }
        final TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(configIsNotModel.getName());
        tvName.setSelected(configIsNotModel.isSelect());
        // The handler reads the model at the captured position from getDatas() again, so it acts
        // on whatever sits at that index when tapped.
        tvName.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
        //不可编辑直接返回
            if (!editable){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SurveyConfigSingleChooseModel model = null;
            //更新model
            model = (SurveyConfigSingleChooseModel) getDatas().get(position);
            if (model == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // In notCancel mode, tapping the selected row only triggers a redraw and sends no
            // callback.
            if (model.isSelect()) {
                //变为未选中
                if (!notCancel) {
                    model.setSelect(false);
                    if (selectListener != null) {
                        selectListener.onSelect(0);
                    }
                }
            } else {
                // Leaves at most one non-null row selected. Example: rows [是, 否] with 否 selected;
                // tapping row 0 calls onSelect(1) and marks 是, then i=1 clears 否.
                for (int i = 0; i < getDatas().size(); i++) {
                    SurveyConfigSingleChooseModel model1 = (SurveyConfigSingleChooseModel) getDatas().get(i);
                    if (model1 == null) {
                        continue;
                    }
                    if (i == position) {
                        tvName.setSelected(true);
                        if ("是".equals(model1.getName())) {
                            if (selectListener != null) {
                                selectListener.onSelect(1);
                            }
                        } else if ("否".equals(model1.getName())) {
                            if (selectListener != null) {
                                selectListener.onSelect(2);
                            }
                        }
                        model1.setSelect(true);
                    } else {
                        //其他变为未选中
                        model1.setSelect(false);
                        tvName.setSelected(false);
                    }
                }

            }
            // Rebinding every row from the models settles each TextView's selected state,
            // replacing the direct setSelected calls made in the loop.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnSelectListener(SurveyConfigIsNotAdapter.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
    public void setEditable(boolean editable){
        this.editable = editable;
    }

    public void setNotCancel(boolean notCancel) {
        this.notCancel = notCancel;
    }

    public interface OnSelectListener {
        void onSelect(int type);
    }


}
