/*
 * Base class for a floating call cover. It inflates the subclass's layout, stretches it to fill
 * this centered LinearLayout and lets the subclass bind its views. It closes the floating-view
 * activity through CallFloatViewController, either at once or after a delay.
 */
package com.zaldevex.rentavkit.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldevex.arch.lvb.view.CallFloatViewController;
import com.zaldevex.rentavkit.RentAvKit;

public abstract class AbstractFloatCoverView extends LinearLayout {
    View contentView;
    Context context;

    public AbstractFloatCoverView(Context context) {
        super(context);
        initView(context);
    }

    public AbstractFloatCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AbstractFloatCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        this.context = context;
        // getLayoutId and initViews run inside the superclass constructor, before subclass field
        // initializers, so subclass fields assigned in initViews must have no initializers or
        // those initializers will reset them.
        contentView = LayoutInflater.from(context).inflate(this.getLayoutId(), null);
        this.addView(contentView);
        // addView with no params gives the child this LinearLayout's default LayoutParams, which
        // makes the cast valid; setting them to MATCH_PARENT takes effect on the next layout pass.
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        initViews();
    }

    protected abstract void initViews();

    abstract int getLayoutId();

    public abstract void setTime(String time);

    public abstract void setState(int status);

    public void closeCoverView(boolean isImmediate) {
        if (isImmediate) {
            CallFloatViewController.finishFloatViewActivity(RentAvKit.application);
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so a delayed close
            // must be requested from a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> finishFloatView(), 450);
        }
    }

    private static void finishFloatView() {
        CallFloatViewController.finishFloatViewActivity(RentAvKit.application);
    }

}
