/*
 * A title bar layout that looks up its child views once inflation finishes and sends every tap to
 * one OnTitleClickListener, then reports the tap to the Sensors Data click tracker. The middle
 * area shows either a text title or an input box with a clear button, and showEditText keeps the
 * two mutually exclusive. The right area shows either a text or an image. setRightTitle hides the
 * image, while showRightButton hides the text, and type 2 arms a mode in which tapping the image
 * opens the search input. Every child field stays null until onFinishInflate runs, so the setters
 * only work on an inflated bar.
 */
package com.zaldevex.android.manager.view;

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

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

public class CommonTitles extends RelativeLayout implements View.OnClickListener {
    private View leftButton;
    private TextView middleTitle;
    private View editTextContainer;
    public EditText middleEditText;

    /**
     * Optional caller watcher; the internal watcher forwards all three callbacks to it, and a null
     * value only stops the forwarding.
     */
    private TextWatcher middleTextWatcher;
    private View clearButton;
    public TextView rightTitle;

    private ImageView rightImage;
    /**
     * Read only in onClick; showRightButton(false) leaves it unchanged, so the mode survives
     * hiding and showing the image through that call.
     */
    private boolean rightImageEditMode;
    private TextView rightTextButton;

    private View userLayout;
    private TextView userName;
    /**
     * Every call site null-checks this, so with no listener set, taps are still tracked but go
     * nowhere else.
     */
    private OnTitleClickListener onTitleClickListener;

    public CommonTitles(Context context) {
        super(context);
    }

    public CommonTitles(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTitles(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are attached only once inflation is done, so looking them up in a constructor
        // would return null.
        findViews();
    }

    private void findViews() {
        // Primary colour is the default background; setBackGroundTransparent can replace it
        // afterwards.
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        leftButton = findViewById(R.id.im_back);
        leftButton.setOnClickListener(this);

        middleTitle = findViewById(R.id.tv_middle_title);
        middleTitle.setOnClickListener(this);
        editTextContainer = findViewById(R.id.ll_edit_text_container);
        clearButton = findViewById(R.id.bt_clear_text);
        clearButton.setOnClickListener(this);

        middleEditText = findViewById(R.id.et_middle_input);

        rightTextButton = findViewById(R.id.bt_right_text);
        rightTextButton.setOnClickListener(this);

        // The internal watcher always runs, so the clear button follows the text even when no
        // caller watcher is set.
        middleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (middleTextWatcher != null) {
                    middleTextWatcher.onTextChanged(s, start, before, count);
                }
                //控制清楚 图标的显示隐藏
                if (s.length() != 0) {
                    // INVISIBLE rather than GONE keeps the clear button's layout space while the
                    // text is empty.
                    clearButton.setVisibility(VISIBLE);
                } else {
                    clearButton.setVisibility(INVISIBLE);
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
        middleEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is treated like a right-title tap; returning true consumes the key, and
                // the callback runs only on the up event of one press.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP && onTitleClickListener != null) {
                        onTitleClickListener.onRightTitleClick();
                    }
                    return true;
                }
                return false;
            }
        });
        rightTitle = findViewById(R.id.tv_right_title);
        rightTitle.setOnClickListener(this);

        rightImage = findViewById(R.id.im_right);
        rightImage.setOnClickListener(this);

        userLayout = findViewById(R.id.ll_user_container);
        userName = findViewById(R.id.tv_user_name);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; the right title, the right text button and Enter in the input all
        // end in onRightTitleClick.
        int i = v.getId();
        if (i == R.id.im_back) {
            if (onTitleClickListener != null) {
                onTitleClickListener.onBackButtonClick();
            }
        } else if (i == R.id.tv_middle_title) {
            if (onTitleClickListener != null) {
                onTitleClickListener.onMiddleTitleClick();
            }
        } else if (i == R.id.tv_right_title) {
            if (onTitleClickListener != null) {
                onTitleClickListener.onRightTitleClick();
            }
        } else if (i == R.id.im_right) {
            // Edit mode is set by type 2 and cleared by any other type; the tap swaps the icon
            // for the search text and the title for the input box.
            if (rightImageEditMode) {
                //如果是编辑模式,标题跟搜索框显示互斥
                setRightTitle(R.string.search);
                // The listener still receives onRightImgClick after this swap, so it sees the bar
                // already in search mode.
                showEditText(true);
            }
            if (onTitleClickListener != null) {
                onTitleClickListener.onRightImgClick();
            }
        } else if (i == R.id.bt_clear_text) {
            // setText fires the internal watcher, which already hides the clear button and
            // forwards the empty text to the caller watcher.
            middleEditText.setText("");
            clearButton.setVisibility(INVISIBLE);
        } else if (i == R.id.bt_right_text) {
            if (onTitleClickListener != null) {
                onTitleClickListener.onRightTitleClick();
            }
        }
        // Runs for every tap, including ids not matched above and taps made with no listener set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public void setMiddleTitle(CharSequence title) {
        // Setting a title also hides the input box, so it leaves search mode.
        middleTitle.setText(title);
        showEditText(false);
    }
    public void setMiddleTitle(@StringRes int res) {
        middleTitle.setText(res);
        showEditText(false);
    }

    public void setRightTitle(CharSequence title) {
        rightTitle.setText(title);
        // Unlike showRightButton, which leaves the text INVISIBLE, this makes the image GONE so
        // that it gives up its space.
        rightTitle.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    /**
     * 隐藏右边的Text和Image
     */
    public void hideRight() {
        // GONE on both views, so the right side takes no space.
        rightTitle.setVisibility(GONE);
        rightImage.setVisibility(GONE);
    }

    public void setRightTitle(@StringRes int res) {
        rightTitle.setText(res);
        rightTitle.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void showRightButton(boolean show) {
        // Type 0 selects the add-plan icon.
        showRightButton(show, 0);
    }

    /**
     * Type 0 shows the add-plan icon, 1 the search icon, and 2 the query selector with edit mode
     * on; any other value clears the image, e.g. type 5 leaves an empty image that still takes
     * taps.
     */
    public void showRightButton(boolean show, int type) {
        if (show) {
            rightImage.setVisibility(View.VISIBLE);
            rightTitle.setVisibility(View.INVISIBLE);
            rightImageEditMode = false;
            switch (type) {
                case 1:
                    rightImage.setImageResource(R.drawable.search_normal);
                    break;
                case 0:
                    rightImage.setImageResource(R.drawable.add_plan);
                    break;
                case 2:
                    rightImage.setImageResource(R.drawable.selector_nav_query_btn);
                    rightImageEditMode = true;
                    break;
                default:
                    rightImage.setImageResource(0);
                    break;
            }
        } else {
            // Only the image is hidden; the right title's visibility and the edit mode are left as
            // they were.
            rightImage.setVisibility(View.INVISIBLE);
        }
    }

    public void setMiddleTextWatcher(TextWatcher middleTextWatcher) {
        // A single slot, so a new watcher replaces the previous one.
        this.middleTextWatcher = middleTextWatcher;
    }

    public void setMiddleEditTextHint(String hint) {
        middleEditText.setHint(hint);
    }

    public void setMiddleEditTextValue(String text) {
        // Also fires the watchers, so the clear button and any caller watcher update.
        middleEditText.setText(text);
    }

    public String getEditTextValue() {
        return middleEditText.getText().toString();
    }

    public void showEditText(boolean show) {
        // Both sides use INVISIBLE, so the title and the input container keep their space while
        // hidden.
        editTextContainer.setVisibility(show ? VISIBLE : INVISIBLE);
        middleTitle.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    public void hideLeftButton(boolean hide) {
        // GONE collapses the back button's space.
        leftButton.setVisibility(hide ? GONE : VISIBLE);
    }

    public void showUser(boolean show) {
        userLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setUserName(String name){
        // A full-width comma is appended; a null name yields "null，" through Java string
        // concatenation.
        userName.setText(name+"，");
    }

    /**
     * The four callbacks the bar invokes; onRightTitleClick has three triggers and onRightImgClick
     * one.
     */
    public interface OnTitleClickListener {
        void onBackButtonClick();

        void onMiddleTitleClick();

        void onRightTitleClick();

        void onRightImgClick();
    }

    public void setBackGroundTransparent() {
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
}
