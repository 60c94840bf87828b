package com.gallera.commonlib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Pull-to-refresh header for SmartRefreshLayout: an SVGA loading animation from the assets
 * (callers pick the file, e.g. "zo_refresh_white.svga") with an optional state text under it
 * (hidden unless setRefreshTextVisible(true)). The animation plays while refreshing.
 */
public class ZoRefreshHeaderView extends InternalAbstract implements RefreshHeader {

    private static final String DEFAULT_SVGA = "zo_refresh_black.svga";

    private SVGAImageView svgaView;
    private TextView refreshText;
    private String svgaName;

    public ZoRefreshHeaderView(Context context) {
        this(context, DEFAULT_SVGA);
    }

    public ZoRefreshHeaderView(Context context, String svgaName) {
        super(context, null, 0);
        init(context, svgaName);
    }

    public ZoRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, DEFAULT_SVGA);
    }

    private void init(Context context, String svgaName) {
        this.svgaName = svgaName;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (10 * density);
        content.setPadding(0, pad, 0, pad);

        svgaView = new SVGAImageView(context);
        int size = (int) (40 * density);
        content.addView(svgaView, new LinearLayout.LayoutParams(size, size));

        refreshText = new TextView(context);
        refreshText.setTextColor(Color.parseColor("#999999"));
        refreshText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        refreshText.setText("下拉刷新");
        refreshText.setVisibility(View.GONE);
        content.addView(refreshText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, lp);
        loadAnimation();
    }

    private void loadAnimation() {
        new SVGAParser(getContext()).decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaView.setVideoItem(videoItem);
                svgaView.stepToFrame(0, false);
            }

            @Override
            public void onError() {
            }
        });
    }

    public void setRefreshTextVisible(boolean visible) {
        refreshText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Text size in pixels. */
    public void setRefreshTextSize(float px) {
        refreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setRefreshTextColor(int color) {
        refreshText.setTextColor(color);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
                refreshText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                refreshText.setText("释放立即刷新");
                break;
            case Refreshing:
                refreshText.setText("正在刷新...");
                svgaView.startAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        svgaView.stopAnimation();
        refreshText.setText(success ? "刷新完成" : "刷新失败");
        return 300;
    }
}
