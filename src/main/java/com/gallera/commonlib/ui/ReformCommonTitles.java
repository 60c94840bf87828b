/*
 * Implements a title bar with a back button, a centre area that switches between a title and a
 * search field, and a right slot showing either a text or an image button. Child views are looked
 * up in onFinishInflate, so the bar must be inflated from a layout containing those ids, and the
 * setters that touch children need that lookup to have run first. Taps go through one onClick that
 * routes by view id to a separate listener per slot. The search field feeds an optional
 * TextWatcher and sends Enter to an OnTitleClickListener, and every click is reported to the
 * Sensors Data tracker.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReformCommonTitles extends RelativeLayout implements View.OnClickListener {
    /**
     * Exposed so callers can reach the search field directly; like the other child references it
     * stays null until onFinishInflate runs.
     */
    public EditText middleEditText;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener middleClickListener;
    private View.OnClickListener rightClickListener;
    private View.OnClickListener rightTextClickListener;
    public TextView rightTitle;
    public ImageView rightButton;
    private ImageView leftButton;
    private TextView middleTitle;
    private View middleEditLayout;
    private View clearView;
    private OnTitleClickListener titleClickListener;
    /**
     * Single optional forwarding target for the search field's text events; the internal watcher
     * runs regardless and also toggles the clear icon.
     */
    private TextWatcher middleTextWatcher;
    private View userView;
    private TextView userNameText;

    public ReformCommonTitles(@NonNull Context context) {
        super(context);
    }

    public ReformCommonTitles(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReformCommonTitles(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children belong to the inflated layout, so the lookup waits until inflation has attached
        // them.
        initViews();
    }

    private void initViews() {
        leftButton = findViewById(R.id.iv_back_reformct);
        leftButton.setOnClickListener(this);
        middleTitle = findViewById(R.id.basetitle_center_txt_reformct);
        middleTitle.setOnClickListener(this);
        middleEditLayout = findViewById(R.id.layout_search_reformct);
        clearView = findViewById(R.id.iv_del_editTxt_reformct);
        clearView.setOnClickListener(this);
        middleEditText = findViewById(R.id.base_titlectdd_edittxt_reformct);
        // Wrapping the external watcher instead of registering it lets setMiddleTextWatcher swap
        // or clear it at any time without touching the EditText.
        middleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (middleTextWatcher != null) {
                    middleTextWatcher.onTextChanged(s, start, before, count);
                }
                // The clear icon shows whenever the field holds any text.
                if (s.length() != 0) {
                    clearView.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space reserved while the field
                    // is empty.
                    clearView.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (middleTextWatcher != null) {
                    middleTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (middleTextWatcher != null) {
                    middleTextWatcher.afterTextChanged(s);
                }
            }
        });
        middleEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed only when a title listener is set: both key-down and key-up
                // return true, but onRightTitleClick fires only on key-up, so one press triggers
                // it once. Without a listener, Enter falls through to the EditText's default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && titleClickListener != null) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        titleClickListener.onRightTitleClick();
                    }
                    return true;
                }
                return false;
            }
        });
        rightTitle = findViewById(R.id.basetitle_right_txt_reformct);
        rightTitle.setOnClickListener(this);
        rightButton = findViewById(R.id.iv_right_reformct);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; each listener receives its own child view, which is the same view as
        // v. The clear icon has no external listener: emptying the field runs the internal text
        // watcher, which hides the icon and notifies middleTextWatcher.
        if (v.getId() == R.id.iv_back_reformct) {
            if (leftClickListener != null) {
                leftClickListener.onClick(leftButton);
            }
        } else if (v.getId() == R.id.basetitle_center_txt_reformct) {
            if (middleClickListener != null) {
                middleClickListener.onClick(middleTitle);
            }
        } else if (v.getId() == R.id.iv_right_reformct) {
            if (rightClickListener != null) {
                rightClickListener.onClick(rightButton);
            }
        } else if (v.getId() == R.id.basetitle_right_txt_reformct) {
            if (rightTextClickListener != null) {
                rightTextClickListener.onClick(rightTitle);
            }
        } else if (v.getId() == R.id.iv_del_editTxt_reformct) {
            middleEditText.setText("");
        }
        // Runs for every click, including slots with no listener set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置标题栏背景色
     */
    public void setNewBackgroundColor(int index) {
        // Indices 0 and 2 share one colour, 1 and 3 use drawables, 4 and 5 use colours, and any
        // other index, negatives included, falls back to the default colour.
        switch (index) {
            case 0:
            case 2:
                setBackgroundResource(R.color.reform_common_titles_color_3);
                break;
            case 1:
                setBackgroundResource(R.drawable.reform_common_titles_drawable_2);
                break;
            case 3:
                setBackgroundResource(R.drawable.reform_common_titles_drawable);
                break;
            case 4:
                setBackgroundResource(R.color.reform_common_titles_color_4);
                break;
            case 5:
                setBackgroundResource(R.color.reform_common_titles_color_2);
                break;
            default:
                setBackgroundResource(R.color.reform_common_titles_color);
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * Enter in the search field calls onRightTitleClick; taps on the bar's views are routed
     * through the separate OnClickListener setters instead.
     */
    public interface OnTitleClickListener {
        void onMiddleTitleClick();

        void onRightImgClick();

        void onRightTitleClick();

        void onBackButtonClick();
    }

    /**
     * Each slot keeps one listener; setting another replaces it, and with null a tap on that slot
     * is only tracked.
     */
    public void setOnLeftClickListener(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setOnMiddleClickListener(OnClickListener middleClickListener) {
        this.middleClickListener = middleClickListener;
    }

    public void setOnRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setOnRightTextClickListener(OnClickListener rightTextClickListener) {
        this.rightTextClickListener = rightTextClickListener;
    }

    /**
     * Setting a title also leaves search mode, hiding the edit layout and showing the title.
     */
    public void setMiddleTitle(CharSequence charSequence) {
        middleTitle.setText(charSequence);
        showEditText(false);
    }

    public void setMiddleTitle(int resId) {
        middleTitle.setText(resId);
        showEditText(false);
    }

    /**
     * Changing the colour switches back to title mode as well.
     */
    public void setMiddleTitleColor(int color) {
        middleTitle.setTextColor(color);
        showEditText(false);
    }

    /**
     * Text and image share the right slot; showing the text removes the button with GONE.
     */
    public void setRightTitle(CharSequence charSequence) {
        rightTitle.setText(charSequence);
        rightTitle.setVisibility(VISIBLE);
        rightButton.setVisibility(GONE);
    }

    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(color);
    }

    /**
     * Returns the stored text even while the right title is hidden.
     */
    public String getRightTitle() {
        return rightTitle.getText().toString();
    }

    /**
     * GONE frees both right views' space, unlike showRightButton(false), which uses INVISIBLE and
     * leaves the text alone.
     */
    public void hideRight() {
        rightTitle.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
    }

    /**
     * 显示右边的文字
     */
    public void showRightTitle() {
        rightTitle.setVisibility(View.VISIBLE);
        rightButton.setVisibility(GONE);
    }

    public void setRightTitle(int resId) {
        rightTitle.setText(resId);
        rightTitle.setVisibility(VISIBLE);
        rightButton.setVisibility(GONE);
    }

    public void showRightButton(boolean show) {
        // Uses style 0.
        showRightButton(show, 0);
    }

    /**
     * Showing the button hides the text with INVISIBLE, so the text's space stays reserved; hiding
     * the button leaves the text's visibility unchanged.
     */
    public void showRightButton(boolean show, int style) {
        if (show) {
            rightButton.setVisibility(VISIBLE);
            rightTitle.setVisibility(INVISIBLE);
            int resId = 0;
            // Styles 4 and 9 map to the same icon; a style outside 0 to 10 leaves resId at 0,
            // which is what setImageResource then receives.
            switch (style) {
                case 0:
                    resId = R.drawable.filter_1;
                    break;
                case 1:
                    resId = R.drawable.base_filter;
                    break;
                case 2:
                    resId = R.drawable.base_chose;
                    break;
                case 3:
                    resId = R.drawable.base_add;
                    break;
                case 4:
                case 9:
                    resId = R.drawable.base_user;
                    break;
                case 5:
                    resId = R.drawable.base_filter_1;
                    break;
                case 6:
                    resId = R.drawable.new_paimai_filter;
                    break;
                case 7:
                    resId = R.drawable.l_adder_bt;
                    break;
                case 8:
                    resId = R.drawable.order_receiving_icon;
                    break;
                case 10:
                    resId = R.drawable.details_share;
                    break;
                default:
                    break;
            }
            rightButton.setImageResource(resId);
        } else {
            rightButton.setVisibility(INVISIBLE);
        }

    }

    public void showLeftButton(boolean show) {
        showLeftButton(show, 0);
    }

    /**
     * Styles 0 and 4 share one drawable; with no default case, any other style leaves resId at 0
     * for setImageResource. Hiding here uses INVISIBLE, whereas hideLeftButton(true) uses GONE.
     */
    public void showLeftButton(boolean show, int style) {
        if (show) {
            leftButton.setVisibility(VISIBLE);

            int resId = 0;
            switch (style) {
                case 0:
                    resId = R.drawable.hse_nav_con5;
                    break;
                case 1:
                    resId = R.drawable.u_back_trans;
                    break;
                case 2:
                    resId = R.drawable.quit_icon;
                    break;
                case 5:
                    resId = R.drawable.back_1;
                    break;
                case 4:
                    resId = R.drawable.hse_nav_con5;
                    break;
                case 3:
                    resId = R.drawable.back;
                    break;
            }
            leftButton.setImageResource(resId);
        } else {
            leftButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Replaces any earlier watcher; null stops forwarding while the clear-icon toggle keeps
     * working.
     */
    public void setMiddleTextWatcher(TextWatcher watcher) {
        this.middleTextWatcher = watcher;
    }

    public void setMiddleEditTextHint(String hint) {
        middleEditText.setHint(hint);
    }

    public void setMiddleEditTextValue(String finalKeywords) {
        // Setting the value fires the text watchers, so the clear icon and middleTextWatcher react
        // to it just as they do to typing.
        middleEditText.setText(finalKeywords);
    }

    public String getEditTextValue() {
        return middleEditText.getText().toString();
    }

    public void showEditText(boolean show) {
        // Swaps the centre between search and title; both use INVISIBLE, so each keeps its layout
        // space while hidden.
        middleEditLayout.setVisibility(show ? VISIBLE : INVISIBLE);
        middleTitle.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    public void setBackGroundTransparent() {
        setBackgroundResource(android.R.color.transparent);
    }

    public void hideLeftButton(boolean hide) {
        // Takes hide rather than show and uses GONE, so the back button's space is released.
        leftButton.setVisibility(hide ? GONE : VISIBLE);
    }

    public void showUser(boolean show) {
        userView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setUserName(String username) {
        userNameText.setText(username + "，");
    }


}
