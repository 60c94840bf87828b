/*
 * Bottom-sheet dialog that shares a valuation result either to WeChat or by multimedia message.
 * Both routes record an analytics event, dismiss the dialog and ask the hosting
 * EvaluatePriceActivity to download the share pictures. When the download reports back,
 * shareToWechat passes the first picture path to the activity, while sendSMS reorders the paths to
 * match ShareContentModel's pictures and starts a send-multiple intent. setShareContentModel and
 * setType must be called before the user taps a share option. The host must be an
 * EvaluatePriceActivity, because context is cast to it.
 */
package com.gallera.housekeeperownerreport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.activity.detail.EvaluatePriceActivity;
import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desription 评估结果分享
 */
public class EvaluateShareDialog extends DialogFragment {

    @BindView(R2.id.ll_wechat)
    LinearLayout mDialogEvaluateShareLlWechat;
    @BindView(R2.id.ll_mms)
    LinearLayout mDialogEvaluateShareLlMms;
    @BindView(R2.id.container)
    ConstraintLayout mLlContainer;
    @BindView(R2.id.cl_container)
    ConstraintLayout mDialogEvaluateShareClContainer;
    @BindView(R2.id.tv_cancel)
    TextView mDialogEvaluateShareTvCancel;
    private Unbinder unbinder;
    private Context context;
    /**
     * Read only when a share option is tapped and when the download returns, so it must be set
     * before then.
     */
    private ShareContentModel shareContent;
    private View.OnClickListener listener;
    /**
     * Chooses the analytics event in onTrack: 1 picks the KuaiSu events, and any other value,
     * including the default 0, picks the ShiKan ones.
     */
    private int type;

    /**
     * 设置分享消息
     */
    public void setShareContentModel(ShareContentModel shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置Content前设定
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        int width = DensityUtils.getScreenWidth(getContext());
        // 宽度铺满屏幕，高度自适应
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(EvaluateShareDialog.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_evaluate_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When set before onCreateView, this listener replaces the ButterKnife click handlers on
        // the WeChat and MMS rows. Taps on those rows then no longer reach onClickedView, its
        // tracking or the built-in share flows.
        if (listener != null) {
            mDialogEvaluateShareLlWechat.setOnClickListener(listener);
            mDialogEvaluateShareLlMms.setOnClickListener(listener);
        }

        //        1.获得dialog的window窗口
        Window window = getDialog().getWindow();
        //        2.设置window的属性
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(com.gallera.commonlib.R.style.evaluate_dialogstyle);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    //关闭彩信
    public void hideMms() {
        // Uses a bound view, so it works only between onCreateView and onDestroyView; called
        // earlier, the field is still null.
        mDialogEvaluateShareLlMms.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_cancel, R2.id.ll_wechat, R2.id.ll_mms})
    public void onClickedView(View view) {

        int id = view.getId();
        // planId is always empty here, so the event onTrack picks depends only on type.
        onTrack(id, "");

        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.ll_wechat) {
            // The dialog is dismissed before the download starts; the callback still runs later
            // because it calls into the activity, not into the dialog's views.
            dismiss();
            ((EvaluatePriceActivity) context).showProgress();
            ((EvaluatePriceActivity) context).downloadSharePIC(shareContent, 1, list -> shareToWechat(list));
        } else if (id == R.id.ll_mms) {
            dismiss();
            ((EvaluatePriceActivity) context).showProgress();
            ((EvaluatePriceActivity) context).downloadSharePIC(shareContent, 2, new OnResultListener() {
                @Override
                public void onResult(List<String> list) {
                    ((EvaluatePriceActivity) context).dismissProgress();
                    if (ListUtil.isEmpty(list)) {
                        return;
                    }
                    sendSMS(list);
                }
            });
        }
    }

    private void shareToWechat(List<String> list) {
        ((EvaluatePriceActivity) context).dismissProgress();
        if (ListUtil.isEmpty(list)) {
            return;
        }
        // Only the first downloaded path is shared here, whereas MMS attaches them all. The WeChat
        // content string is passed for both text arguments.
        String s = list.get(0);
        ((EvaluatePriceActivity) context).shareByWexin(shareContent.getJumpLink(), shareContent.getWechatContent(), shareContent.getWechatContent(), s);
    }

    /**
     * First targets the com.android.mms package. If anything in that attempt throws, it starts the
     * same intent, the text with the downloaded images, without a package, so any app that accepts
     * it can handle it.
     */
    public void sendSMS(List<String> list) {

        try {
            // Filters the paths and puts them in the order of shareContent's picture list before
            // they become attachments.
            list = filterImagesByName(shareContent, list);

            Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.setType("image/*");
            sendIntent.putExtra("sms_body", shareContent.getMessageContent());
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, toUris(list));
            // Lets the receiving app read the FileProvider uris it gets in EXTRA_STREAM.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, which sends control to the catch below.
            sendIntent.setPackage("com.android.mms");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            //捕获异常说明没有找到该指定包名，调用一般彩信
            Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.setType("image/*");
            sendIntent.putExtra("sms_body", shareContent.getMessageContent());
            // The text goes even when the images can't be attached.
            try {
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, toUris(filterImagesByName(shareContent, list)));
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception ignored) {
            }
            context.startActivity(sendIntent);
        }
    }

    /**
     * The downloaded files as content uris of the report's file provider, for the MMS to attach.
     */
    private ArrayList<Uri> toUris(List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        // FileProvider.getUriForFile throws IllegalArgumentException for a path outside the
        // provider's configured roots; in sendSMS, that throw lands in a catch.
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(context, "com.zaldevex.android.manager.activity.fileProvider", new File(path)));
        }
        return uris;
    }

    /**
     * A non-empty planId selects the plan events and ignores type; an empty planId falls back to
     * type. Other ids, such as cancel, record nothing. For example, a WeChat tap with planId ""
     * and type 1 records YzBtnKuaiSuChatsSend.
     */
    public void onTrack(int id, String planId) {
        if (id == R.id.ll_wechat) {
            if (!HousekeeperUtils.isEmpty(planId)) {
                SensorsTracker.trackEvent("BusOppShiKanPlanChatsSendBtn");
            } else {
                if (type == 1) {
                    SensorsTracker.trackEvent("YzBtnKuaiSuChatsSend");
                } else {
                    SensorsTracker.trackEvent("YzBtnShiKanChatsSend");
                }
            }
        } else if (id == R.id.ll_mms) {
            if (!HousekeeperUtils.isEmpty(planId)) {
                SensorsTracker.trackEvent("BusOppShiKanPlanMesSendBtn");
            } else {
                if (type == 1) {
                    SensorsTracker.trackEvent("YzBtnKuaiSuMesSend");
                } else {
                    SensorsTracker.trackEvent("YzBtnShiKanMesSend");
                }
            }
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * 以shareContent的图片为顺序重新排列文件
     */
    private List<String> filterImagesByName(ShareContentModel shareContent, List<String> pathList) {
        // For each picture url in order, keeps the first path that contains the name
        // FileDownloader.getNameFromUrl gives for that url. If the urls are [U1, U2] and the paths
        // arrive as [P2, P1], with each Pi holding Ui's name, the result is [P1, P2]. A url with
        // no matching path is skipped, and paths that match no url are dropped.
        List<String> sortedStr = new ArrayList<>();
        for (String url : shareContent.getPicList()) {
            for (String path : pathList) {
                if (path.contains(FileDownloader.getNameFromUrl(url))) {
                    sortedStr.add(path);
                    // break keeps at most one path per url, even when several paths contain the
                    // same name.
                    break;
                }
            }
        }
        LogUtil2.e("EvaluateShareDialog", "sortImagePath: " + JSON.toJSONString(sortedStr));
        return sortedStr;
    }


    /**
     * 神策
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(EvaluateShareDialog.this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards to the Sensors helper after the base call, as the other lifecycle overrides
        // here do.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(EvaluateShareDialog.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(EvaluateShareDialog.this, isVisibleToUser);
    }
}
