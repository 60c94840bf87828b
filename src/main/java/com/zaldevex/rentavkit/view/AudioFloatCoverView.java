/*
 * Floating cover for audio calls: setState swaps the icon and the status label by state code, and
 * setTime writes the time text into that same label.
 */
package com.zaldevex.rentavkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.rentavkit.R;

public class AudioFloatCoverView extends AbstractFloatCoverView {
    private ImageView ivIcon;
    private TextView tvStatus;

    public AudioFloatCoverView(Context context) {
        super(context);
    }

    public AudioFloatCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioFloatCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        ivIcon = (ImageView) contentView.findViewById(R.id.iv_icon);
        tvStatus = (TextView) contentView.findViewById(R.id.tv_status);
    }

    @Override
    public void setTime(String time) {
        tvStatus.setText(time);

    }

    @Override
    public void setState(int status) {

        // Codes 8 and 9 keep the call icon, and only 8 also sets the waiting label. Every other
        // code shows the end icon and a red label, then starts the delayed close.
        switch (status) {
            case 8:
                ivIcon.setBackgroundResource(R.drawable.floating_call_icon);
                tvStatus.setText("等待接听");
                break;
            case 9:
                ivIcon.setBackgroundResource(R.drawable.floating_call_icon);
                break;
            default:
                ivIcon.setBackgroundResource(R.drawable.floating_call_end);
                // This opaque ARGB red stays on the label afterward, because no other case resets
                // the text color.
                tvStatus.setTextColor(0xFFFF3737);
                tvStatus.setText("通话结束");
                closeCoverView(false);
                break;
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.floating_call_layout;
    }
}
