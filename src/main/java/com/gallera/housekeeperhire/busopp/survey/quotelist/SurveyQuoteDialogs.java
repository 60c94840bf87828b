/*
 * Builds and shows the notice and confirmation dialogs of the survey quote list. Each static
 * method configures a CommonDialog or CommonEditDialog, shows it at once and keeps no state
 * between calls. The caller passes an OnSimpleClickListener that fires only on the affirmative
 * choice, and each method checks it for null before calling it. The CommonDialog handlers dismiss
 * the dialog before invoking the listener, so the dialog is already closing when the callback
 * runs.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.watcher.OnSimpleClickListener;

/**
 * 弹窗管理类
 */
public class SurveyQuoteDialogs {

    /**
     * 显示测量报价提示弹窗
     */
    public static void showSurveyDialog(Context context, SurveyPriceAgainModel data, OnSimpleClickListener listener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle(data.getDialogTitle());
        commonDialog.setContent(data.getDialogContent());
        // Single-button layout, so the tap handler is registered with
        // setOnSingleClickDialogListener instead of the left/right OnDialogClickListener that the
        // two confirmation dialogs below use.
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        commonDialog.setOnSingleClickDialogListener(() -> onSurveyPriceConfirm(commonDialog, data, listener));
        commonDialog.show();
    }

    private static void onSurveyPriceConfirm(CommonDialog commonDialog, SurveyPriceAgainModel data, OnSimpleClickListener listener) {
        commonDialog.dismiss();
        // The notice always closes, but the follow-up action runs only when the dialog type is
        // exactly the string "1". Calling equals on the literal keeps a null type from throwing; a
        // null type, like any other value, just dismisses.
        if ("1".equals(data.getDialogType()) && listener != null) {
            listener.onClickButton();
        }
    }

    /**
     * 显示撤销申请弹窗
     */
    public static void showRebackApplyDialog(Context context, OnSimpleClickListener listener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setContent("撤销申请后，标准价定价申请将被取消，是否撤销申请？");
        commonDialog.setLeftButton("不撤销啦");
        commonDialog.setRightButton("撤销申请");
        // The left button only closes the dialog and the right button closes it and then runs the
        // caller's action, so backing out never triggers the listener.
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                commonDialog.dismiss();
                if (listener != null) {
                    listener.onClickButton();
                }
            }
        });
        commonDialog.show();
    }

    /**
     * 更改报价提示弹窗
     */
    public static void showChangeInfoDialog(Context context, OnSimpleClickListener listener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setContent("本次修改操作会需要重新走报价流程，确认要修改吗？");
        commonDialog.setLeftButton("我再想想");
        commonDialog.setTitle("重要提醒");
        commonDialog.setRightButton("确认");
        // Same two-button contract as the revoke dialog: only the right-hand confirm reaches the
        // listener, after dismissal.
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                commonDialog.dismiss();
                if (listener != null) {
                    listener.onClickButton();
                }
            }
        });
        commonDialog.show();
    }

    /**
     * 更新标准价弹窗
     */
    public static void showUpdateDialog(Context context, SurveyOfferListItemModel data, OnSimpleClickListener listener) {
        String syncStandardPrice = data.getSyncStandardPrice();
        String message;
        // The price figure is optional. With an empty syncStandardPrice the message omits it; with
        // "3500" the text reads "…已更新为3500元，…".
        if (HousekeeperUtils.isEmpty(syncStandardPrice)) {
            message = "当前价格系统中该房型的标准价已更新，是否确认更新此价格？";
        } else {
            message = "当前价格系统中该房型的标准价已更新为" + syncStandardPrice + "元，是否确认更新此价格？";
        }
        CommonEditDialog.newBuilder(context)
                .setTitle("标准价更新确认")
                .setContent(message)
                .setConfirmText("确认更新")
                .setCancelText("暂不更新")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.jy))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener((view, confirm) -> onUpdateConfirm(listener, view, confirm))
                .build()
                .show();
    }

    private static void onUpdateConfirm(OnSimpleClickListener listener, View view, boolean confirm) {
        // Only a true confirm flag reaches the listener; a false flag does nothing here.
        if (confirm && listener != null) {
            listener.onClickButton();
        }
    }
}
