/*
 * Floating cover for video calls, driven only by setState; setTime ignores its argument, so this
 * cover never shows a time.
 */
package com.zaldevex.rentavkit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.rentavkit.R;

public class VideoFloatCoverView extends AbstractFloatCoverView {
    private ImageView ivIcon;
    private TextView tvStatus;

    public VideoFloatCoverView(Context context) {
        super(context);
    }

    public VideoFloatCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFloatCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        ivIcon = (ImageView) contentView.findViewById(R.id.iv_icon);
        tvStatus = (TextView) contentView.findViewById(R.id.tv_status);
    }

    @Override
    public void setTime(String time) {

    }

    @Override
    public void setState(int status) {
        // Code 8 dims the cover and shows the waiting label. Code 9 hides both the label and the
        // icon and clears the background. Any other code shows the end label, dims the cover and
        // starts the delayed close.
        switch(status){
            case 8:
                // 0x33000000 here and 0x30000000 below are ARGB black at about 20% and 19% alpha,
                // so the cover dims rather than hides what lies behind it.
                contentView.setBackgroundColor(0x33000000);
                tvStatus.setVisibility(VISIBLE);
                ivIcon.setVisibility(GONE);
                tvStatus.setText("等待接听");
                break;
            case 9:
                ivIcon.setVisibility(GONE);
                tvStatus.setVisibility(GONE);
                contentView.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                tvStatus.setVisibility(VISIBLE);
                ivIcon.setVisibility(GONE);
                tvStatus.setText("通话结束");
                contentView.setBackgroundColor(0x30000000);
                closeCoverView(false);
                break;
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.floating_video_layout;
    }
}
