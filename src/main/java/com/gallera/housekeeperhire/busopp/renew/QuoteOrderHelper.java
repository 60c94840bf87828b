/*
 * Static actions for one renewal quote entry. Each takes a Context and acts on it right away. Two
 * of them show confirmation dialogs, and each of those runs its OnSimpleClickListener only for the
 * confirming choice. One copies the quote order text to the clipboard, and two open
 * SurveyQuoteDetailActivity through ActivityRouter with a Bundle built from the entry. The methods
 * that take an entry return without doing anything when it is null.
 */
package com.gallera.housekeeperhire.busopp.renew;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.watcher.OnSimpleClickListener;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class QuoteOrderHelper {

    /**
     * 显示撤销申请对话框
     */
    public static void showRebackApplyDialog(Context context, OnSimpleClickListener listener) {
        // Only onClickRight is overridden, so the listener runs for the right-hand "撤销申请" button;
        // the other button leaves it untouched.
        DialogUtils.showBottomTwoButtonDialog(context, "", "撤销申请后，标准价定价申请将被取消，是否撤销申请？", "不撤销啦", "撤销申请",
                0, 0, new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        if (listener != null) {
                            listener.onClickButton();
                        }
                    }
                });
    }

    /**
     * 复制定价单到剪切板
     */
    public static void copyQuoteOrder(Context context, RenewOfferListItemModel.QuotedPriceListBean data) {
        if (data == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the copied text is the value returned by
        // getQuoteOrder.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", data.getQuoteOrder()));
        ToastHelper.showToast("已复制到剪切板");
    }

    /**
     * 申请定价/更新价格
     */
    public static void applyPrice(Context context, RenewOfferListItemModel.QuotedPriceListBean data) {
        if (data == null) {
            return;
        }
        // The extras match seeQuote except isList, which is false here and true there; the three
        // ids come straight from the entry.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putBoolean("isList", false);
        bundle.putBoolean("isRenew", true);
        bundle.putString("busOppNum", data.getBusOppNum());
        bundle.putString("configPlanId", data.getConfigPlanId());
        bundle.putString("quoteOrderId", data.getQuoteOrderId());
        // The route string names the target screen; the bundle keys must match what that screen
        // reads.
        ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
    }

    /**
     * 查看报价单
     */
    public static void seeQuote(Context context, RenewOfferListItemModel.QuotedPriceListBean data) {
        if (data == null) {
            return;
        }
        // The same keys and route as applyPrice, with isList set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putBoolean("isList", true);
        bundle.putBoolean("isRenew", true);
        bundle.putString("busOppNum", data.getBusOppNum());
        bundle.putString("configPlanId", data.getConfigPlanId());
        bundle.putString("quoteOrderId", data.getQuoteOrderId());
        ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
    }

    /**
     * 标准价更新提示
     */
    public static void showUpdateDialog(Context context, RenewOfferListItemModel.QuotedPriceListBean data, OnSimpleClickListener listener) {
        if (data == null) {
            return;
        }

        // Concatenated as-is into the message, so a value of 120 reads as "...更新为120元...".
        String syncStandardPrice = data.getSyncStandardPrice();
        CommonEditDialog.newBuilder(context)
                // 标题
                .setTitle("标准价更新确认")
                // 提示文案
                .setContent("当前价格系统中该房型的标准价已更新为" + syncStandardPrice + "元，是否确认更新此价格？")
                // 确认按钮文本
                .setConfirmText("确认更新")
                // 取消按钮文本
                .setCancelText("暂不更新")
                // 确认按钮颜色
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.ui_color_orange_invite_red))
                // 设置点击空白区域是否可关闭弹窗
                .setCanceledOnTouchOutside(false)
                // 确认按钮点击事件
                .setOnConfirmClickListener(((view, b) -> {
                    // The listener fires only when the dialog reports true in its second argument;
                    // any other outcome just closes the dialog.
                    if (b) {
                        // 确认更新按钮
                        if (listener != null) {
                            listener.onClickButton();
                        }
                    }
                }))
                .build()
                .show();
    }
}
