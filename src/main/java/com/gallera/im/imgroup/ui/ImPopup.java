/*
 * Popup with two actions that appears above or below an anchor view. The content layout is
 * inflated once in the constructor. show attaches any given listeners to the first and second
 * action texts. calculatePopWindowPos then measures the content, picks a side, sets the matching
 * arrow and returns the screen position passed to showAtLocation. setIsPic shows or hides the
 * second action.
 */
package com.gallera.im.imgroup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;

/**
 * 带上下箭头的操作弹出框，根据锚点位置决定朝向。
 */
public class ImPopup extends PopupWindow{

    private Context context;
    private View contentView;

    private ImageView arrowUp;
    private ImageView arrowDown;
    private View closeArea;
    private TextView firstActionView;
    private View footerView;
    private TextView secondActionView;


    public ImPopup(Context context) {
        this(context, null);
    }

    public ImPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPopup();
    }

    private void initPopup() {
        // Focusable, so the popup takes key input, such as back, while it is shown.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出框的宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        setTouchable(true);

        contentView = LayoutInflater.from(context).inflate(R.layout.view_im_popup, null);
        setContentView(contentView);

        bindViews();

    }

    private void bindViews() {
        arrowUp = (ImageView) contentView.findViewById(R.id.pop_context_up);
        arrowDown = (ImageView) contentView.findViewById(R.id.pop_context_down);
        closeArea = contentView.findViewById(R.id.pop_context_view);
        firstActionView = (TextView) contentView.findViewById(R.id.tv_first);
        footerView = contentView.findViewById(R.id.pop_context_buttom);
        secondActionView = (TextView) contentView.findViewById(R.id.tv_second);
    }

    public void show(View locateView, View.OnClickListener listener1, View.OnClickListener listener2) {
        // A null listener leaves the previous one in place, since the same popup can be shown
        // again.
        if (listener2 != null) {
            secondActionView.setOnClickListener(listener2);
        }

        if (listener1 != null) {
            firstActionView.setOnClickListener(listener1);
        }

        // A default arrow state. calculatePopWindowPos below always sets both arrows again for the
        // side it chooses.
        arrowUp.setVisibility(View.GONE);
        arrowDown.setVisibility(View.VISIBLE);

        int[] position = calculatePopWindowPos(locateView, contentView);
        showAtLocation(locateView, Gravity.NO_GRAVITY, position[0], position[1]);

    }



    /**
     * 判断绽放的气泡的朝向
     */
    public int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);

        final int anchorHeight = anchorView.getHeight();

        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural size before the
        // popup is shown.
        contentView.measure(0, 0);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();

        // Opens upward when the space below the anchor is less than half the screen. For example,
        // with a screen of 2000, anchor top 1200 and anchor height 100, 700 is left below, which
        // is under 1000, so the popup opens up.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < screenHeight / 2);

        // Centers the popup on the anchor horizontally. For example, an anchor at x 100 with width
        // 200 and a popup 120 wide gives 100 + 100 - 60 = 140.
        final int offsetX = anchorLoc[0] + anchorView.getWidth() / 2 - windowWidth / 2;
        final int offsetY;

        if (isNeedShowUp) {
            arrowUp.setVisibility(View.GONE);
            arrowDown.setVisibility(View.VISIBLE);

            // Upward: the popup's bottom meets the anchor's top, and the down arrow points at the
            // anchor.
            offsetY = anchorLoc[1] - windowHeight;

        } else {
            arrowUp.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.GONE);

            // Downward: the popup starts at the anchor's bottom edge, and the up arrow points at
            // the anchor.
            offsetY = anchorLoc[1] + anchorHeight;

        }

        return new int[]{offsetX, offsetY};
    }

    public void setIsPic(boolean isPic) {
        // true shows the second action. false removes it from the layout with GONE.
        secondActionView.setVisibility(isPic ? View.VISIBLE : View.GONE);
    }
}
