/*
 * Binds audit-progress steps into a BaseQuickAdapter list, choosing which views a row shows from
 * the step's status code. Statuses 10 and 50 show the description in the time slot. Status 20
 * shows the extra message there and an optional full-length reason. Statuses 40, 0, 1, 2 and 60
 * show the user name with an optional phone icon, and a reason that collapses to one line with
 * expand and collapse toggles. Expansion state and the measured line count live on each bean, so a
 * recycled row restores them on rebind. bindActions then wires the call, toggle and upgrade-rule
 * dialog actions for every row.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.AuditProgressBean;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 审核进度列表适配器
 */

public class DecorationAuditListAdapter extends BaseQuickAdapter<AuditProgressBean, BaseViewHolder> {
    public DecorationAuditListAdapter(List<AuditProgressBean> datas) {
        super(R.layout.hire_item_decoration_progress, datas);
    }

    /**
     * Runs after layout, because the line count is only known once the text has been measured. It
     * records the full count on the bean, clamps the text to one line, and shows the expand toggle
     * only when the text had more than one line.
     */
    private static void updateReasonLines(TextView reason, AuditProgressBean itemBean, BaseViewHolder helper) {
        int lines = reason.getLineCount();
        itemBean.setReasonLines(lines);
        if (lines > 1) {
            reason.setMaxLines(1);
            helper.setGone(R.id.tv_expand, false);
        } else {
            reason.setMaxLines(1);
            helper.setGone(R.id.tv_expand, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditProgressBean auditProgressBean) {
        // A null item leaves the recycled row as it was.
        if (auditProgressBean == null) {
            return;
        }

        helper.setText(R.id.tv_status_title, auditProgressBean.getTitle());
        helper.setText(R.id.tv_status, auditProgressBean.getStatusName());

        // 初始化显示状态
        helper.setGone(R.id.tv_expand, true);
        helper.setGone(R.id.tv_collapse, true);

        // Status 10 shows the description in the time slot, with no name, reason or triangle.
        if (auditProgressBean.getStatus() == 10) {
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.tv_name, true);
            helper.setGone(R.id.iv_triangle, true);
            helper.setText(R.id.tv_time, auditProgressBean.getDesc());
            helper.setGone(R.id.tv_reason, true);
        } else if (auditProgressBean.getStatus() == 20) {
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.tv_name, true);
            helper.setText(R.id.tv_time, auditProgressBean.getExtraMsg());
            if (!HousekeeperUtils.isEmpty(auditProgressBean.getDesc())) {
                helper.setGone(R.id.iv_triangle, false);
                helper.setGone(R.id.tv_reason, false);
                ((TextView) helper.getView(R.id.tv_reason)).setMaxLines(Integer.MAX_VALUE);
                helper.setText(R.id.tv_reason, auditProgressBean.getDesc());
            } else {
                helper.setGone(R.id.iv_triangle, true);
                helper.setGone(R.id.tv_reason, true);
            }
        } else if (auditProgressBean.getStatus() == 50) {
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.tv_name, true);
            helper.setGone(R.id.iv_triangle, true);
            helper.setText(R.id.tv_time, auditProgressBean.getDesc());
            helper.setGone(R.id.tv_reason, true);
        } else if (auditProgressBean.getStatus() == 40 || auditProgressBean.getStatus() == 0
                || auditProgressBean.getStatus() == 1 || auditProgressBean.getStatus() == 2
                || auditProgressBean.getStatus() == 60) {
            helper.setGone(R.id.tv_time, true);
            helper.setGone(R.id.tv_name, false);
            helper.setText(R.id.tv_name, auditProgressBean.getUserName());


            if (!HousekeeperUtils.isEmpty(auditProgressBean.getDesc())) {
                helper.setGone(R.id.iv_triangle, false);
                helper.setGone(R.id.tv_reason, false);
                helper.setText(R.id.tv_reason, auditProgressBean.getDesc());
            } else {
                helper.setGone(R.id.iv_triangle, true);
                helper.setGone(R.id.tv_reason, true);
            }


            TextView phoneNum = helper.getView(R.id.tv_name);
            // The phone icon is drawn at the text's end only when there is a number to call.
            if (!HousekeeperUtils.isEmpty(auditProgressBean.getPhone())) {
                phoneNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable
                        (getContext(), R.drawable.hire_housekeeper_icon_phone), null);
            } else {
                phoneNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        null);
            }

            TextView reason = helper.getView(R.id.tv_reason);

            // An expanded row shows only the collapse toggle and the full reason.
            if (auditProgressBean.isExpand()) {
                helper.setGone(R.id.tv_expand, true);
                helper.setGone(R.id.tv_collapse, false);
                reason.setMaxLines(Integer.MAX_VALUE);
            } else {
                helper.setGone(R.id.tv_collapse, true);
                if (auditProgressBean.getReasonLines() == 0) {//第一次
                    // A count of 0 means the reason has not been measured yet, so it is laid out
                    // at full height and the post counts all its lines.
                    reason.setMaxLines(Integer.MAX_VALUE);
                    reason.post(() -> updateReasonLines(reason, auditProgressBean, helper));
                } else {
                    // Reuses the stored count: one line hides the expand toggle, and more than one
                    // line shows it.
                    reason.setMaxLines(1);
                    helper.setGone(R.id.tv_expand, auditProgressBean.getReasonLines() == 1);
                }
            }
        }

        // Called for every status, so the listeners are reset even on rows whose toggles stay
        // hidden.
        bindActions(helper, auditProgressBean);
    }

    /**
     * 绑定动作
     * @param helper
     * @param auditProgressBean
     */
    private void bindActions(BaseViewHolder helper, AuditProgressBean auditProgressBean) {
        //拨打电话
        helper.getView(R.id.tv_name).setOnClickListener(v -> callContact(auditProgressBean, v));

        // 展开收起
        TextView expand = helper.getView(R.id.tv_expand);
        TextView collapse = helper.getView(R.id.tv_collapse);
        TextView reason = helper.getView(R.id.tv_reason);
        // The toggles change the bean's expand flag as well as the views, so the next bind of this
        // item restores the same state.
        expand.setOnClickListener(v -> expandText(auditProgressBean, reason, collapse, expand, v));
        collapse.setOnClickListener(v -> collapseText(auditProgressBean, reason, expand, collapse, v));

        // 升单规则弹窗
        if (auditProgressBean.getShowUpgradeInfo() == 1) {
            // The listener is set only when the flag is 1. The INVISIBLE branch keeps the rule
            // area's space.
            helper.getView(R.id.iv_upgrade_rule).setOnClickListener(v -> onUpgradeClick(auditProgressBean, v));
            helper.getView(R.id.rl_upgrade_rule).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_upgrade_rule).setVisibility(View.INVISIBLE);
        }
    }

    private void callContact(AuditProgressBean auditProgressBean, View v) {
        // Does nothing without a phone number, but the click is still tracked.
        if (!HousekeeperUtils.isEmpty(auditProgressBean.getPhone())) {
            ViewHelper.callContactsPhone(getContext(), auditProgressBean.getPhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void expandText(AuditProgressBean auditProgressBean, TextView reason, TextView collapse, TextView expand, View v) {
        // Acts only when collapsed, so repeated taps cannot change the state twice.
        if (!auditProgressBean.isExpand()) {
            auditProgressBean.setExpand(true);
            reason.setMaxLines(Integer.MAX_VALUE);
            collapse.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void collapseText(AuditProgressBean auditProgressBean, TextView reason, TextView expand, TextView collapse, View v) {
        // Acts only when expanded, the mirror of expandText.
        if (auditProgressBean.isExpand()) {
            auditProgressBean.setExpand(false);
            reason.setMaxLines(1);
            expand.setVisibility(View.VISIBLE);
            collapse.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUpgradeClick(AuditProgressBean auditProgressBean, View v) {
        showUpgradeRule(auditProgressBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 升单规则
     */
    private void showUpgradeRule(AuditProgressBean auditProgressBean) {
        // Builds a new dialog for each tap, filled with the bean's upgrade title and content.
        TitleDescDialog upgradeRuleDialog = new TitleDescDialog(getContext());
        HouseRoomUtils.showRuleDialog(upgradeRuleDialog, auditProgressBean.getUpgradeInfoTitle(), auditProgressBean.getUpgradeInfoContent());
    }
}
