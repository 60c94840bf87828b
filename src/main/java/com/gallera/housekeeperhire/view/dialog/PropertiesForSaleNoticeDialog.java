/*
 * Shows a full-screen notice dialog with a transparent backing that closes only through its own
 * buttons. onCreate binds the layout, then checks for a notice model. If one has been set, it
 * renders the model's display text with the complex count highlighted. It also makes the detail
 * button open the notice detail page, passing the window type and notice id. setmNoticeModel must
 * therefore be called before the dialog is first created. Without a model, the content stays as
 * laid out and the detail button only dismisses.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireDialogPropertiesForSaleNoticeBinding;
import com.gallera.housekeeperhire.model.NewComplexNoticeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 房源出售通知弹窗
 */
public class PropertiesForSaleNoticeDialog extends Dialog {

    private HireDialogPropertiesForSaleNoticeBinding mBinding;
    /**
     * Read only in onCreate and in the detail click handler.
     */
    private NewComplexNoticeModel mNoticeModel;

    public PropertiesForSaleNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hire_dialog_properties_for_sale_notice,
                null, false);
        this.setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        adjustFullScreen();//保证宽度满屏
        this.setCanceledOnTouchOutside(false);//点中弹窗外，弹窗不消失
        mBinding.ivClose.setOnClickListener(this::onDismissClick);
        // Default handler that only dismisses; it is replaced below when a notice model exists.
        mBinding.tvCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PropertiesForSaleNoticeDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (null != mNoticeModel) {
            String displayText = mNoticeModel.getDisplayText();
            String complexNum = mNoticeModel.getComplexNum();
            // Text containing '#' is turned into HTML: the count goes after the first segment in
            // orange, and every '#' is dropped. For "A#B" with complexNum "12", the result is
            // A<font color='#FF5719'>12</font>B. With an empty complexNum it is just AB.
            if (!TextUtils.isEmpty(displayText) && displayText.contains("#")){
                String[] strings = displayText.split("#");
                StringBuilder htmlSpanText = new StringBuilder();
                for (int i = 0,length = strings.length; i < length; i++) {
                    htmlSpanText.append(strings[i]);
                    if (i == 0 && !TextUtils.isEmpty(complexNum)){
                        htmlSpanText.append("<font color='#FF5719'>" + complexNum + "</font>");
                    }
                }
                mBinding.tvContent.setText(Html.fromHtml(htmlSpanText.toString()));
            }else{
                // Without a '#', the text is set as it is, with no HTML parsing.
                mBinding.tvContent.setText(displayText);
            }
            // Overrides the default handler: it logs the ckxqButton event, dismisses, then routes
            // to the detail screen.
            mBinding.tvCheckDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    TrackManager.trackEvent("ckxqButton");
                    PropertiesForSaleNoticeDialog.this.dismiss();
                    // 打开通知详情页面
                    Bundle bundle = new Bundle();
                    // Both extras are put as strings, with the window type converted through
                    // String.valueOf.
                    bundle.putString("windowType", String.valueOf(mNoticeModel.getWindowType()));
                    bundle.putString("noticeId", mNoticeModel.getNoticeId());
                    ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/PropertiesForSaleNoticeActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    private void onDismissClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clearing the decor padding lets the MATCH_PARENT size cover the whole screen. The
     * transparent decor background leaves only the layout's own drawing visible.
     */
    private void adjustFullScreen() {
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);//背景色设置为透明
        }
    }

    public void setmNoticeModel(NewComplexNoticeModel noticeModel) {
        mNoticeModel = noticeModel;
    }
}
