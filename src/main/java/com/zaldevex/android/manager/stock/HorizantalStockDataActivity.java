package com.zaldevex.android.manager.stock;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.webview.JsBridgeHandler;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 库存数据页: the bridge web page of {@link JsBridgeWebActivity} shown in landscape. Its parts are
 * the HorizantalStockDataActivity$N classes: the record pages of the right text ($3, $4), the share
 * button ($5), the bridge handler that applies the page's title and share settings ($6, $6$1) and
 * the picture upload ($7).
 */
public class HorizantalStockDataActivity extends JsBridgeWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base screen fixes portrait; this page shows its data across the width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected JsBridgeHandler createJsBridgeHandler(RelativeLayout titleLayout) {
        return new HorizantalStockDataActivity$6(this);
    }

    @Override
    protected View.OnClickListener createShareClickListener() {
        return new HorizantalStockDataActivity$5(this);
    }

    @Override
    protected View.OnClickListener rightTextClickListener(String rightUrl) {
        if (!TextUtils.isEmpty(rightUrl)) {
            return super.rightTextClickListener(rightUrl);
        }
        if (getIntent().hasExtra("userType")) {
            return new HorizantalStockDataActivity$4(this);
        }
        return new HorizantalStockDataActivity$3(this);
    }

    // ---------------------------------------------------------------- state read by the page's parts

    /** The right-hand text of the title bar; it names the record page to open. */
    static String getPageTitle(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getPageTitle((JsBridgeWebActivity) activity);
    }

    /** "1": the share button opens the bottom share panel and the page's title is kept. */
    static String getShareType(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareFlag(activity);
    }

    /** "2": record pages hide the share button. */
    static String getPageType(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareType((JsBridgeWebActivity) activity);
    }

    static String getTrackEventId(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getTrackName(activity);
    }

    static String getShareUrl(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareUrl((JsBridgeWebActivity) activity);
    }

    static String getShareTitle(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareTitle((JsBridgeWebActivity) activity);
    }

    static String getShareContent(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareContent((JsBridgeWebActivity) activity);
    }

    static String getShareImageUrl(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareImageUrl((JsBridgeWebActivity) activity);
    }

    /** The icon of a one-key share. */
    static String getShareImage(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.getShareIconUrl(activity);
    }

    static boolean isShareButtonShown(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.isShowShare(activity);
    }

    /** The prize record page gets "userType" 4 for a hire keeper. */
    static boolean shouldSendUserType(HorizantalStockDataActivity activity) {
        return JsBridgeWebActivity.isHireUser(activity);
    }

    static TextView getTitleView(HorizantalStockDataActivity activity) {
        return activity.titleTextView;
    }

    static View getShareButton(HorizantalStockDataActivity activity) {
        return activity.shareIconView;
    }

    static Context getPageContext(HorizantalStockDataActivity activity) {
        return activity;
    }

    static Context getShareContext(HorizantalStockDataActivity activity) {
        return activity;
    }

    static JsBridgeHandler getH5Bridge(HorizantalStockDataActivity activity) {
        return activity.jsBridgeHandler;
    }
}
