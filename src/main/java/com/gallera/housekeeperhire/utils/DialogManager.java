/*
 * Singleton that shows the dialogs for applying to use manual mode. handleApply picks the dialog
 * from the data's status flag: an information notice for 0, a reason-entry dialog for 1, and a
 * confirm dialog for 2. The entry dialog passes flag 1 and the typed text to the listener, while
 * the confirm button passes flag 2 and an empty description. Those two dialogs are kept in fields
 * so the dismiss methods can close whichever is still showing, and each new call replaces the
 * stored one.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;

public class DialogManager {
    private CommonDialog inputDialog;
    private EditContentDialog editDialog;

    private DialogManager() {
    }

    public void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    public void dissmissEditDialog() {
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
    }

    /**
     * Shows a one-button notice and falls back to the title "申请已提交" when the data carries no
     * title.
     */
    public void showApplySubmitedDialog(Context context, CheckoutSubmitApproveData.DialogInfoBean data) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setSingleBottom(true);
        dialog.setRightButton("关闭");
        dialog.setContent(data.getContent());
        if (!HousekeeperUtils.isEmpty(data.getTitle())) {
            dialog.setTitle(data.getTitle());
        } else {
            dialog.setTitle("申请已提交");
        }
        dialog.show();
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final DialogManager instance = new DialogManager();
    }

    public static DialogManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A null listener makes the method show nothing, even for flag 0, which never uses the
     * listener. A flag other than 0, 1 or 2 also shows nothing. Each dialog branch reads
     * getDialogInfo(), so it must be non-null for those flags.
     */
    public void handleApply(Context context, CheckoutSubmitApproveData data, OnSelectListener listener) {
        if (listener == null) {
            return;
        }

        int statusFlag = data.getStatusFlag();
        if (statusFlag == 0) {//已提交，或者审批结果出来提醒
            CommonDialog dialog = new CommonDialog(context);
            dialog.setSingleBottom(true);
            dialog.setRightButton("关闭");
            dialog.setContent(data.getDialogInfo().getContent());
            dialog.setTitle(data.getDialogInfo().getTitle());
            dialog.show();
        } else if (1 == statusFlag) {//可以申请
            if (editDialog != null) {
                editDialog = null;
            }
            // Input is capped at 15 characters, and the title falls back to "申请使用手动模式" when the
            // data has none.
            editDialog = new EditContentDialog.EditContentDialogBuilder()
                    .setHintStr("请填写申请原因")
                    .setLeftButton("取消")
                    .setMaxInputNum(15)
                    .setToastStr("请填写申请原因")
                    .setRightButton("提交")
                    .setOnDialogClickListener(inputText -> invokeSelect(listener, inputText))
                    .setTitle(HousekeeperUtils.isEmpty(data.getDialogInfo().getTitle()) ? "申请使用手动模式" : data.getDialogInfo().getTitle())
                    .create(context);
            editDialog.show();


        } else if (2 == statusFlag) {//可以使用
            if (inputDialog != null) {
                inputDialog = null;
            }
            inputDialog = new CommonDialog(context);
            inputDialog.setRightButton("确认使用");
            inputDialog.setLeftButton("取消");
            inputDialog.setContent(data.getDialogInfo().getContent());
            inputDialog.setTitle(data.getDialogInfo().getTitle());
            // The final local lets the left button dismiss this particular dialog even after a
            // later call has replaced the inputDialog field.
            final CommonDialog currentDialog = inputDialog;
            inputDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    currentDialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    listener.onSelect(2,"");
                }
            });
            inputDialog.show();
        }
    }

    /**
     * Turns the reason dialog's text into a flag-1 selection for the listener.
     */
    private static void invokeSelect(OnSelectListener listener, String desc) {
        listener.onSelect(1, desc);
    }

    public interface OnSelectListener {
        void onSelect(int flag, String desc);
    }
}
