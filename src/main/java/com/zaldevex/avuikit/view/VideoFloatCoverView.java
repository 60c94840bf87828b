/*
 * Video variant of the floating cover: setTime writes nothing, and setState changes the cover's
 * background color and which of its icon and text are shown.
 */
package com.zaldevex.avuikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.avuikit.R;

/**
 * <p>Title: VideoFloatCoverView</p>
 * <p>Description：视频的远程协助置顶浮窗</p>
 *
 */
public class VideoFloatCoverView extends AbstractFloatCoverView {

  private ImageView stateIcon;
  private TextView stateText;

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
  protected void findViews() {
    stateIcon = coverView.findViewById(R.id.remote_view_video_call_state_icon);
    stateText = coverView.findViewById(R.id.remote_view_video_call_text);
  }

  //不显示通话时间
  @Override
  public void setTime(String time) {
  }

  @Override
  public void setState(int state) {
    // The icon is hidden in every branch; 8 shows the waiting-to-answer text on a tinted
    // background, 9 hides the text too and clears the background color to zero, and any other code
    // shows the call-ended text and closes the cover.
    switch (state) {
      case 8:
        coverView.setBackgroundColor(0x33000000);
        stateText.setVisibility(VISIBLE);
        stateIcon.setVisibility(GONE);
        stateText.setText("等待接听");
        break;
      case 9:
        stateIcon.setVisibility(GONE);
        stateText.setVisibility(GONE);
        coverView.setBackgroundColor(0x00000000);
        break;
      default:
        coverView.setBackgroundColor(0x30000000);
        stateText.setVisibility(VISIBLE);
        stateIcon.setVisibility(GONE);
        stateText.setText("通话结束");

        // False keeps the call-ended text on screen for the delay before the cover goes away.
        closeCoverView(false);
        break;
    }
  }

  @Override
  int getLayoutId() {
    return R.layout.video_float_cover_view;
  }
}
