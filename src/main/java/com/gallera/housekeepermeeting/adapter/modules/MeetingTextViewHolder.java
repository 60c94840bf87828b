/*
 * Shows a text module with an optional title, an optional tip icon and HTML-formatted content.
 * When the item is null it clears the texts and asks the FormDataRequestListener for the module's
 * data, so setListener must be called before such a bind.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingMultiFunctionTextBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 会议模块 文本模块ViewHolder
 */

public class MeetingTextViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<
        MeetingMultiFunctionTextBean> {
    private TextView titleView, contentView;

    private ImageView tipIcon;

    private MeetingModuleListAdapter.FormDataRequestListener listener;

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    public MeetingTextViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        tipIcon = itemView.findViewById(R.id.iv_tip);
        contentView = itemView.findViewById(R.id.tv_content);
    }


    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean moduleBean, MeetingMultiFunctionTextBean item) {
        if (moduleBean == null) {
            return;
        }
        // The listener is called without a null check here. Title visibility and the tip icon keep
        // whatever state the previous bind left.
        if (item == null) {
            titleView.setText("");
            contentView.setText("");
            //获取表单数据
            listener.requestFormData(moduleBean.getModelCode(), "");
            return;
        }

        // The title is hidden when it is empty and shown otherwise.
        titleView.setVisibility(TextUtils.isEmpty(moduleBean.getTitle()) ? View.GONE : View.VISIBLE);
        titleView.setText(moduleBean.getTitle());

        if (moduleBean.getTip() == null) {
            tipIcon.setVisibility(View.GONE);
        } else {
            tipIcon.setVisibility(View.VISIBLE);
            tipIcon.setOnClickListener(v -> handleTipClick(moduleBean, v));
        }
        // The content is parsed as HTML so that its markup is rendered as styled text. Null or
        // empty text clears the view.
        if (!TextUtils.isEmpty(item.getText())) {
            contentView.setText(Html.fromHtml(item.getText()));
        } else {
            contentView.setText("");
        }

    }

    /**
     * Reached only through a listener set while getTip() was non-null. It shows that tip and
     * records the click for both analytics SDKs.
     */
    private void handleTipClick(MeetingModuleListLayoutBean.ModulesBean moduleBean, View v) {
        VdsAgent.lambdaOnClick(v);
        TitleContentDialog titleContentDialog = new TitleContentDialog(itemView.getContext());
        titleContentDialog.setTitle(moduleBean.getTip().getTitle()).setContent(moduleBean.getTip().getContent()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
