/*
 * Confirmation dialog with a title, a scrollable hint, and left and right buttons separated by a
 * divider. Each button calls its ButtonClickListener method, if one is set, and then closes the
 * dialog. Views are looked up during creation, which Dialog runs on the first show, so the text
 * setters do nothing before then. Every lookup is null-checked, so a layout without one of these
 * ids still works.
 */
package com.zaldevex.zsmart.workstation.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.R;

public class TwoButtonDialog extends BaseDialog {

    private TextView leftButton;
    private TextView rightButton;
    private View divider;
    private TextView titleText;
    private TextView hintText;

    /**
     * Optional. While it is null, the buttons only close the dialog.
     */
    protected ButtonClickListener listener;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
    }

    /**
     * Called from initView after contentView is inflated. Subclasses override it and call super to
     * keep these bindings.
     */
    protected void initViews() {
        titleText = contentView.findViewById(R.id.txt_two_title);
        hintText = contentView.findViewById(R.id.txt_two_hint);
        leftButton = contentView.findViewById(R.id.txt_two_left);
        rightButton = contentView.findViewById(R.id.txt_two_right);
        divider = contentView.findViewById(R.id.view_two_divider);

        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null) {
                        listener.leftClick();
                    }
                    // The listener runs before the dialog closes.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null) {
                        listener.rightClick();
                    }
                    // Goes through dismissDialog, so a subclass can change how the right button
                    // closes the dialog.
                    dismissDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if (hintText != null) {
            hintText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /**
     * Hook used only by the right button. By default it just dismisses.
     */
    protected void dismissDialog() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    /**
     * Like the other text setters, this is skipped silently until the views are bound.
     */
    public void setTitle(String title) {
        if (titleText == null) {
            return;
        }
        titleText.setText(title);
    }

    public void setTitleId(int titleId) {
        if (titleText == null) {
            return;
        }
        titleText.setText(titleId);
    }

    public void setHint(String hint) {
        if (hintText == null) {
            return;
        }
        hintText.setText(hint);
    }

    public void setHintId(int hintId) {
        if (hintText == null) {
            return;
        }
        hintText.setText(hintId);
    }

    /**
     * Null or empty text hides the button and the shared divider. Non-empty text shows the button
     * again but leaves the divider as it was.
     */
    public void setLeftText(String leftText) {
        if (TextUtils.isEmpty(leftText)) {
            if (leftButton != null) {
                leftButton.setVisibility(View.GONE);
            }
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        } else {
            if (leftButton != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(leftText);
            }
        }
    }

    /**
     * Follows the same rule as setLeftText for the right button, so hiding either button hides the
     * divider.
     */
    public void setRightText(String rightText) {
        if (TextUtils.isEmpty(rightText)) {
            if (rightButton != null) {
                rightButton.setVisibility(View.GONE);
            }
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        } else {
            if (rightButton != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(rightText);
            }
        }
    }

    /**
     * Callbacks for the two buttons, each invoked before the dialog closes.
     */
    public interface ButtonClickListener {
        void leftClick();

        void rightClick();
    }
}
