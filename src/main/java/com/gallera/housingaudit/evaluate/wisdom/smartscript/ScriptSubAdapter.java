/*
 * Renders one row per field of a section: the field name, the keys of every selected candidate run
 * together without a separator, and a question icon that opens a dialog with the field's tip.
 * Fields not marked visible collapse their root view, and the icon is hidden when the tip is empty
 * or null.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SelectBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptSubBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 录配置子脚本 适配器
 */
public class ScriptSubAdapter extends BaseQuickAdapter<SmartScriptSubBean,BaseViewHolder> {

    public ScriptSubAdapter(List<SmartScriptSubBean> list) {
        super(R.layout.evaluate_item_wisdom_script_sub,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, SmartScriptSubBean item) {
        bindSubItem(helper, item);
    }

    /**
     * Both branches set visibility explicitly because rows are recycled; a collapsed row must be
     * shown again when it is bound to a visible field.
     */
    protected void bindSubItem(BaseViewHolder helper, SmartScriptSubBean item) {
        if (item.isVisible()){
            helper.setVisible(R.id.cl_root,true);
        }else {
            helper.setGone(R.id.cl_root,true);
        }
        helper.setText(R.id.tv_field_name,item.getFieldName());
        // Example: candidates A (selected), B, C (selected) give "AC"; with none selected the text
        // is empty.
        StringBuffer sb = new StringBuffer("");
        for (SelectBean selectBean:item.getCandidateList()){
            if (selectBean.isSelected()){
                sb.append(selectBean.getKey());
            }
        }
        helper.setText(R.id.tv_select_msg,sb.toString());
        // Set on every bind so a recycled row does not keep the previous field's icon state.
        if (TextUtils.isEmpty(item.getTip())){
            helper.setGone(R.id.iv_question,true);
        }else {
            helper.setGone(R.id.iv_question,false);
        }
        //说明弹框
        helper.getView(R.id.iv_question).setOnClickListener(view -> {
            showTipDialog(item, view);
        });
    }

    /**
     * The click is reported to the two analytics libraries around showing the dialog titled "说明"
     * with the field's tip.
     */
    private void showTipDialog(SmartScriptSubBean item, View view) {
        VdsAgent.lambdaOnClick(view);
        TitleDescDialog dialog = new TitleDescDialog(getContext());
        dialog.setTitle("说明");
        dialog.setDesc(item.getTip());
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
