/*
 * Overlays a content view with either a no-data panel or a tap-to-retry error panel, both inflated
 * from one layout. The show methods set this view's visibility, the attached content view's
 * visibility and the panel visibilities together, and record a state code: 0 for dismissed, 1 for
 * no data and 2 for error. showState maps a code back to those methods. A tap on the error panel
 * calls the retry listener, if one is set. Big and small modes resize both images and their texts
 * together.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;

public class LoadStateView extends FrameLayout {

    /**
     * The no-data panel and the error panel; the show methods keep at most one of them visible.
     */
    private View noDataView, errorView;
    private TextView noNetText;
    private ImageView noNetImage;

    private TextView noDataText;
    private ImageView noDataImage;

    private OnRetryListener retryListener;
    /**
     * An optional content view that is hidden while a panel shows and made visible again on
     * dismiss; while it is null, only this overlay changes.
     */
    private View attachRoot;

    // 当前状态
    private int state;

    private Context context;

    public LoadStateView(Context context) {
        super(context);
        init(context);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void setEvent() {
        errorView.setOnClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        // Without a listener, a tap on the error panel is still tracked but does nothing else.
        if (retryListener != null) {
            retryListener.onRetry();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The constructors call this, and every show and setter method depends on the child views it
     * looks up.
     */
    public void init(Context context) {
        this.context = context;
        inflate(context, R.layout.msg_view_nodata, this);
        noDataView = findViewById(R.id.ll_nodata_nonet);
        errorView = findViewById(R.id.ll_click_to_retry);
        noNetText = findViewById(R.id.text_nonet);
        noNetImage = findViewById(R.id.img_nonet);
        noDataText = findViewById(R.id.text_no_data);
        noDataImage = findViewById(R.id.img_no_data);
        setEvent();
    }

    /**
     * Attach the content view before calling a show method, or that call will not hide or restore
     * it.
     */
    public void attachView(View view){
        attachRoot = view;
    }

    public void showErr() {
        setVisibility(VISIBLE);
        setAttachRootVisible(GONE);
        noDataView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        state = 2;
    }

    public void showNoData() {
        setVisibility(VISIBLE);
        setAttachRootVisible(GONE);
        noDataView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        state = 1;
    }

    public void dismiss() {
        setVisibility(GONE);
        setAttachRootVisible(VISIBLE);
        noDataView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        state = 0;
    }

    private void setAttachRootVisible(int visibility) {
        if (attachRoot != null)
            attachRoot.setVisibility(visibility);
    }

    public void setNoDataImage(int resource) {
        noDataImage.setImageResource(resource);
    }

    public void setNoDataText(String text) {
        noDataText.setText(text);
    }

    public void setNoNetImage(int resource) {
        noNetImage.setImageResource(resource);
    }

    public void setNoDataImage(String text) {
        noNetText.setText(text);
    }

    /**
     * One LayoutParams object is set on both images, so both become 150dp squares.
     * setTextSize(float) takes the size in scaled pixels.
     */
    public void setBigMode() {
        LinearLayout.LayoutParams params = createBigParams(noNetImage);
        noNetImage.setLayoutParams(params);
        noNetText.setTextSize(14);

        noDataImage.setLayoutParams(params);
        noDataText.setTextSize(14);
    }

    public void setSmallMode() {
        LinearLayout.LayoutParams params = createSmallParams(noNetImage);
        noNetImage.setLayoutParams(params);
        noNetText.setTextSize(12);

        noDataImage.setLayoutParams(params);
        noDataText.setTextSize(12);
    }

    private LinearLayout.LayoutParams createBigParams(View view) {
        // The cast assumes the image's parent is a LinearLayout. Existing params are changed in
        // place, so margins and gravity are kept; only a view with no params gets new ones.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(DensityUtils2.dp2px(150), DensityUtils2.dp2px(150));
        } else {
            params.width = DensityUtils2.dp2px(150);
            params.height = DensityUtils2.dp2px(150);
        }
        return params;
    }

    private LinearLayout.LayoutParams createSmallParams(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(DensityUtils2.dp2px(120), DensityUtils2.dp2px(120));
        } else {
            params.width = DensityUtils2.dp2px(120);
            params.height = DensityUtils2.dp2px(120);
        }
        return params;
    }

    public void setOnRetryClickListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * A code other than 0, 1 or 2 changes nothing, and the stored state stays as it was.
     */
    public void showState(int state) {
        switch (state) {
            case 0:
                dismiss();
                break;

            case 1:
                showNoData();
                break;

            case 2:
                showErr();
                break;
        }
    }

    /**
     * Returns the code recorded by the last show or dismiss call, or 0 if none has run yet.
     */
    public int getState() {
        return state;
    }
}
