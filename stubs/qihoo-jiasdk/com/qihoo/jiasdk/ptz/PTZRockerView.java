// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.ptz.PTZRockerView): a pan/tilt pad; a touch reports the direction it points to (0 up, 1 down, 2 left, 3 right).
package com.qihoo.jiasdk.ptz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PTZRockerView extends View {
    public interface DirectionListener {
        void onDirection(int direction);
    }

    private DirectionListener listener;

    public PTZRockerView(Context context) { super(context); }

    public PTZRockerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDirectionListener(DirectionListener listener) { this.listener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            int direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 2 : 3) : (dy < 0 ? 0 : 1);
            listener.onDirection(direction);
        }
        return true;
    }
}
