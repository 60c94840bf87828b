package com.gallera.housekeepermeeting.adapter.modules;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingVideoBean;

/**
 * 会议模块 视频模块ViewHolder
 */

public class MeetingVideoViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<MeetingVideoBean> {
    private TextView titleView;

    private MeetingModuleListAdapter.FormDataRequestListener listener;

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    public MeetingVideoViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean moduleBean, MeetingVideoBean item) {
        if (moduleBean == null) {
            return;
        }
        if (item == null) {
            titleView.setText("");
            //获取表单数据
            listener.requestFormData(moduleBean.getModelCode(), "");
            return;
        }

        titleView.setVisibility(TextUtils.isEmpty(moduleBean.getTitle()) ? View.GONE : View.VISIBLE);
        titleView.setText(moduleBean.getTitle());
    }
}
