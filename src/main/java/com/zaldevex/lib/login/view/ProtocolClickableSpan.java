/*
 * A clickable span that colors agreement text and, on tap, either hands the tap to a
 * caller-supplied callback or opens one of two agreement pages in an in-app web page through a
 * router URL. Callers set the color, callback, version and tag through setters; the version is
 * used only by the first page.
 */
package com.zaldevex.lib.login.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.net.URLEncoder;

/**
 * <p>隐私政策点击span</p>
 */
public class ProtocolClickableSpan extends ClickableSpan {

    public interface ClickCallback {
        void onClick(View widget);
    }

    private int textColor;
    private ClickCallback listener;
    private int agreementUrlTag = 0;
    private String protocolVer;
    private Context context;

    public ProtocolClickableSpan(Context context) {
        this.context = context;
        // This default color comes from a shared resource and can be replaced through
        // setTextColor, which takes effect on the next redraw.
        textColor = this.context.getResources().getColor(com.zaldevex.commonlib.R.color.yellow_zaldevex);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        // The underline is turned off after the superclass defaults are applied, so the link is
        // shown by color alone.
        ds.setUnderlineText(false);
    }


    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        // A set callback takes over the click entirely, and no page is opened.
        if (listener != null) {
            listener.onClick(widget);
        } else {
            // Without a listener, open the agreement page selected by agreementUrlTag
            if (0 == agreementUrlTag) {
                toH5Page(this.context, "https://special.example/2018/tpl201810/index.html?id=2216&version=" + protocolVer);
            } else {
                toH5Page(this.context, "https://special.example/2018/tpl201810/index.html?id=1568");
            }

        }
        Log.i("LoginSpan", "=========================span click======================");
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setOnClickListener(ClickCallback clickListener) {
        this.listener = clickListener;
    }

    public void setmProtocalVer(String protocalVer) {
        this.protocolVer = protocalVer;
    }

    public void setmAgreementUrlTag(int mAgreementUrlTag) {
        this.agreementUrlTag = mAgreementUrlTag;
    }

    public static void toH5Page(Context context, String path) {
        String param = null;
        try {
            // The whole target URL is percent-encoded so its own query characters stay inside the
            // router's url parameter; if encoding throws, param stays null.
            param = URLEncoder.encode(path, "UTF-8");
        } catch (Exception e) {
            LogUtils2.e("LoginSpan", "toURLEncoded error:" + path + e);
        }
        ActivityRouter.open(context, "zaldevexCustomer://zrRentModule/h5WJFunction?url=" + param + "&isUniCode=1");
    }
}
