/*
 * Shows a device switch as an ImageView with a Lottie animation overlay, both inflated from
 * view_switch_layout. playAnimation reveals the overlay, disables this view, cancels any running
 * animation and starts a fresh run 200 ms later. The end callback notifies the optional
 * SwitchAnimatorListener, hides the overlay and enables the view again. The setImageBackGround
 * methods choose the still image from the connection and open state.
 */
package com.zaldevex.zsmart.workstation.common.view.image;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldevex.zsmart.workstation.common.util.AppTargetUtil;

public class SwitchImageView extends FrameLayout {

    private ImageView switchView;
    private LottieAnimationView switchAnimView;
    private SwitchAnimatorListener switchAnimatorListener;
    private boolean isOpen = false;

    public SwitchImageView(Context context) {
        super(context);
        initView(context);
    }

    public SwitchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwitchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setSwitchAnimatorListener(SwitchAnimatorListener switchAnimatorListener) {
        this.switchAnimatorListener = switchAnimatorListener;
    }

    private void initView(Context context) {
        //设备开关
        View.inflate(context, R.layout.view_switch_layout, this);
        switchView = findViewById(R.id.iv_device_switch);
        switchAnimView = findViewById(R.id.lottie_switch);
        switchAnimView.setVisibility(GONE);
        // Clearing first leaves this end handler as the only listener on the animation view.
        switchAnimView.removeAllAnimatorListeners();
        switchAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The caller hears about the end before the overlay is hidden and the view is
                // re-enabled.
                if (switchAnimatorListener != null) {
                    switchAnimatorListener.onAnimationEnd(animation);
                }
                setSwitchAnimVisibility(GONE);
                setEnabled(true);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void setSwitchAnimVisibility(int visibility) {
        switchAnimView.setVisibility(visibility);
    }

    public void playAnimation() {
        setSwitchAnimVisibility(VISIBLE);
        // isEnabled() stays false from here until onAnimationEnd runs.
        setEnabled(false);
        // Cancelling first stops a run already in progress before the new one is queued for 200 ms
        // later.
        switchAnimView.cancelAnimation();
        switchAnimView.postDelayed(this::playSwitchAnim, 200);
    }

    private void playSwitchAnim() {
        switchAnimView.playAnimation();
    }

    /**
     * When disconnected, the gray circle is shown whatever isOpen is, though isOpen is still
     * recorded. When connected, the green circle is set and then replaced by either the open image
     * from AppTargetUtil or the closed mipmap, because both calls target the same ImageView.
     */
    public void setImageBackGround(boolean connection, boolean isOpen) {
        this.isOpen = isOpen;
        if (connection) {
            switchView.setImageResource(R.drawable.ico_green_circle);
            if (isOpen) {
                AppTargetUtil.setDeviceSwitchOpenIcon(switchView);
            } else {
                switchView.setImageResource(R.mipmap.ic_switch_device_close);
            }
        } else {
            switchView.setImageResource(R.drawable.ico_gray_circle);
        }
    }

    public void setImageBackGround(boolean connection) {
        if (connection) {
            switchView.setImageResource(R.drawable.ico_green_circle);
        } else {
            switchView.setImageResource(R.drawable.ico_gray_circle);
        }
    }

    /**
     * This sets only the open or closed image and ignores connection, so it can override a gray
     * disconnected circle.
     */
    public void setImageBackGroundIsOpen(boolean open) {
        if (open) {
            AppTargetUtil.setDeviceSwitchOpenIcon(switchView);
        } else {
            switchView.setImageResource(R.mipmap.ic_switch_device_close);
        }
    }

    public ImageView getSwitchView() {
        return switchView;
    }

    public interface SwitchAnimatorListener {
        void onAnimationEnd(Animator animation);
    }

}
