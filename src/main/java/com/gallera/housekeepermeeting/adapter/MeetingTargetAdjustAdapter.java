/*
 * Binds editable rows of per-person hire targets, each with a name, a target count and a
 * cancel-contract count, and a minus and a plus button for each count. Both counts live on the
 * row's bean as numeric strings. Each click parses the string, steps it by one, writes it back to
 * the bean and updates only that row's text, so the edits stay in the bean objects of the list
 * given to the constructor. Every click handler reports the click to both analytics helpers, one
 * before and one after the change, whether or not the change happened.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MeetingTargetAdjustAdapter extends BaseQuickAdapter {
    private Context context;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, Object obj) {
        bindRow(baseViewHolder, (MeetingHireTargetModel.TableBeanX.TableBean) obj);
    }

    /**
     * i is the item layout resource handed to BaseQuickAdapter; the list is held by the base
     * adapter, and its beans are edited in place.
     */
    public MeetingTargetAdjustAdapter(int i, Context context, List<MeetingHireTargetModel.TableBeanX.TableBean> list) {
        super(i, list);
        this.context = context;
    }

    protected void bindRow(final BaseViewHolder baseViewHolder, final MeetingHireTargetModel.TableBeanX.TableBean tableBean) {
        // A null entry returns before any text or listener is set.
        if (tableBean == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_content_2, tableBean.getKeeperName());
        baseViewHolder.setText(R.id.summary_value_text, String.valueOf(tableBean.getTargetNum()));
        baseViewHolder.setText(R.id.meeting_target_adjust_adapter_id_3, String.valueOf(tableBean.getCancelContractNum()));
        // Listeners are set anew on every bind so that each one captures the bean and holder of
        // the row shown now; without this, a recycled holder would keep editing the bean it showed
        // before.
        baseViewHolder.getView(R.id.img_reduce).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeetingTargetAdjustAdapter.decreaseTarget(tableBean, baseViewHolder, view);
            }
        });
        baseViewHolder.getView(R.id.img_add).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeetingTargetAdjustAdapter.increaseTarget(tableBean, baseViewHolder, view);
            }
        });
        baseViewHolder.getView(R.id.meeting_target_adjust_adapter_id_2).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeetingTargetAdjustAdapter.decreaseCancelContract(tableBean, baseViewHolder, view);
            }
        });
        baseViewHolder.getView(R.id.meeting_target_adjust_adapter_id).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeetingTargetAdjustAdapter.increaseCancelContract(tableBean, baseViewHolder, view);
            }
        });
    }

    private static void decreaseTarget(MeetingHireTargetModel.TableBeanX.TableBean tableBean, BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        try {
            // Lower bound: at 0 or below, the count stays unchanged and a toast says the target
            // cannot go below 0. A string that is not an integer throws inside the try, and the
            // click then does nothing and shows no toast.
            if (Integer.parseInt(tableBean.getTargetNum()) <= 0) {
                ToastUtils2.showToast("目标不能小于0");
            } else {
                tableBean.setTargetNum(String.valueOf(Integer.parseInt(tableBean.getTargetNum()) - 1));
                baseViewHolder.setText(R.id.summary_value_text, tableBean.getTargetNum());
            }
        } catch (Exception unused) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void increaseTarget(MeetingHireTargetModel.TableBeanX.TableBean tableBean, BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        try {
            // No upper bound is checked. Example: "4" becomes "5" on the bean and in
            // summary_value_text.
            tableBean.setTargetNum(String.valueOf(Integer.parseInt(tableBean.getTargetNum()) + 1));
            baseViewHolder.setText(R.id.summary_value_text, tableBean.getTargetNum());
        } catch (Exception unused) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void decreaseCancelContract(MeetingHireTargetModel.TableBeanX.TableBean tableBean, BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        try {
            // Applies the same floor of 0 and the same toast as the target count, here to the
            // cancel-contract count.
            if (Integer.parseInt(tableBean.getCancelContractNum()) <= 0) {
                ToastUtils2.showToast("目标不能小于0");
            } else {
                tableBean.setCancelContractNum(String.valueOf(Integer.parseInt(tableBean.getCancelContractNum()) - 1));
                baseViewHolder.setText(R.id.meeting_target_adjust_adapter_id_3, String.valueOf(tableBean.getCancelContractNum()));
            }
        } catch (Exception unused) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void increaseCancelContract(MeetingHireTargetModel.TableBeanX.TableBean tableBean, BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        try {
            tableBean.setCancelContractNum(String.valueOf(Integer.parseInt(tableBean.getCancelContractNum()) + 1));
            baseViewHolder.setText(R.id.meeting_target_adjust_adapter_id_3, String.valueOf(tableBean.getCancelContractNum()));
        } catch (Exception unused) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
