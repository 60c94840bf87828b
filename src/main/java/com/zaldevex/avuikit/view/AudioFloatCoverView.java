/*
 * Audio variant of the floating cover: findViews binds a state icon and text, setTime writes the
 * given time into that text, and setState picks the icon and message for a state code.
 */
package com.zaldevex.avuikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.avuikit.R;

/**
 * <p>Title: AudioFloatCoverView</p>
 * <p>Description：语音的远程协助置顶浮窗 </p>
 *
 */
public class AudioFloatCoverView extends AbstractFloatCoverView {

  private ImageView stateIcon;
  private TextView stateText;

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
  protected void findViews() {
    stateIcon = coverView.findViewById(R.id.remote_view_audio_call_state_icon);
    stateText = coverView.findViewById(R.id.remote_view_audio_call_text);
  }

  @Override
  public void setTime(String time) {
    stateText.setText(time);
  }

  @Override
  public void setState(int state) {
    // Code 8 shows the waiting-to-answer text, 9 only changes the icon so a time written by
    // setTime stays, and any other code shows the call-ended text and closes the cover.
    switch (state){
      case 8:
        stateIcon.setBackgroundResource(R.drawable.audio_float_cover_view_drawable_2);
        stateText.setText("等待接听");
        break;
      case 9:
        stateIcon.setBackgroundResource(R.drawable.audio_float_cover_view_drawable_2);
        break;
      default:
        stateIcon.setBackgroundResource(R.drawable.audio_float_cover_view_drawable);
        stateText.setTextColor(0xffff3737);
        stateText.setText("通话结束");

        // Passing false keeps the call-ended text visible for the delay before the cover closes.
        closeCoverView(false);
        break;
    }
  }

  @Override
  int getLayoutId() {
    return R.layout.audio_float_cover_view;
  }
}
