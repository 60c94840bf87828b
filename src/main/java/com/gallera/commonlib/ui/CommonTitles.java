/*
 * A title bar whose child views come from the XML it is inflated with; onFinishInflate finds them
 * and sends their taps to one shared onClick, which dispatches by view id to a single
 * OnTitleClickListener. The middle area switches between a text title and an edit field. The edit
 * field forwards text changes to an optional TextWatcher, shows a clear button while it holds
 * text, and treats the Enter key like a right-title tap. The right area shows either text or an
 * image, and with image type 2 a tap on the image swaps it for a close label and opens the edit
 * field. Setters need inflation to have finished, since the child fields are null before that.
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

import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonTitles extends RelativeLayout implements View.OnClickListener {
    private OnTitleClickListener mClickListener;
    private View mLeftImgBtn;
    private TextView mMiddleTitle;
    public TextView mRightTitle;
    private TextWatcher mMiddleTextWatcher;
    private boolean isEdit;
    private View mEditLayout;
    private View mMiddleDelete;
    public EditText mMiddleEditText;
    private View mUserLayout;
    private TextView mAppName;
    private TextView mUserName;
    private ImageView mRightImg;

    /**
     * No constructor inflates anything; the children must be declared inside this view in XML,
     * because initViews runs only from onFinishInflate.
     */
    public CommonTitles(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonTitles(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTitles(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // Starts with the blue background on every inflation; setBackGroundTransparent is the only
        // method here that replaces it.
        setBackgroundColor(getResources().getColor(R.color.common_background_blue));
        mLeftImgBtn = findViewById(R.id.title_left);
        mLeftImgBtn.setOnClickListener(this);
        mMiddleTitle = findViewById(R.id.title_middle);
        mMiddleTitle.setOnClickListener(this);
        mEditLayout = findViewById(R.id.layout_middle);
        mMiddleDelete = findViewById(R.id.ib_delete);
        mMiddleDelete.setOnClickListener(this);
        mMiddleEditText = findViewById(R.id.et_middle);
        mAppName = findViewById(R.id.tv_app_name);
        mAppName.setOnClickListener(this);
        // An inner watcher is installed once, so the one set with setMiddleTextWatcher can be
        // swapped or cleared later without re-registering on the EditText.
        mMiddleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mMiddleTextWatcher != null) {
                    mMiddleTextWatcher.onTextChanged(s, start, before, count);
                }
                // 有内容时显示清除按钮
                if (s.length() != 0) {
                    mMiddleDelete.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the edit field
                    // does not shift as text is typed or removed.
                    mMiddleDelete.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mMiddleTextWatcher != null) {
                    mMiddleTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mMiddleTextWatcher != null) {
                    mMiddleTextWatcher.afterTextChanged(s);
                }
            }
        });
        mMiddleEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The Enter key acts like the right title, for example to start a search. Only the
                // up event of one press triggers it. Returning true stops the key reaching the
                // EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP && mClickListener != null) {
                        mClickListener.onRightTitleClick();
                    }
                    return true;
                }
                return false;
            }
        });
        mRightTitle = findViewById(R.id.btn_title_refresh);
        mRightTitle.setOnClickListener(this);
        mRightImg = findViewById(R.id.title_img_right);
        mRightImg.setOnClickListener(this);
        mUserLayout = findViewById(R.id.ll_user);
        mUserName = findViewById(R.id.tv_user_name);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so the app name and the right text both end up in
        // onRightTitleClick, while the delete button is handled here and never reaches the
        // listener.
        int id = v.getId();
        if (id == R.id.title_left) {
            if (mClickListener != null) {
                mClickListener.onBackButtonClick();
            }
        } else if (id == R.id.title_middle) {
            if (mClickListener != null) {
                mClickListener.onMiddleTitleClick();
            }
        } else if (id == R.id.tv_app_name) {
            if (mClickListener != null) {
                mClickListener.onRightTitleClick();
            }
        } else if (id == R.id.title_img_right) {
            // isEdit is set by showRightButton with type 2 and cleared when another type is shown.
            // While set, every tap on the right image swaps it for the close text and opens the
            // edit field.
            if (isEdit) {
                setRightTitle(R.string.title_close);
                showEditText(true);
            }
            if (mClickListener != null) {
                mClickListener.onRightImgClick();
            }
        } else if (id == R.id.ib_delete) {
            // Clearing the text also passes through the inner watcher, so the outside TextWatcher
            // sees the change as an empty string.
            mMiddleEditText.setText("");
            mMiddleDelete.setVisibility(INVISIBLE);
        } else if (id == R.id.btn_title_refresh) {
            if (mClickListener != null) {
                mClickListener.onRightTitleClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Setting a middle title always switches the middle area back from the edit field to the text
     * title.
     */
    public void setMiddleTitle(CharSequence text) {
        mMiddleTitle.setText(text);
        showEditText(false);
    }

    public void setMiddleTitle(int textId) {
        mMiddleTitle.setText(textId);
        showEditText(false);
    }

    /**
     * The right text and the right image exclude each other, and here the image becomes GONE,
     * while showRightButton makes the text only INVISIBLE.
     */
    public void setRightTitle(CharSequence text) {
        mRightTitle.setText(text);
        mRightTitle.setVisibility(VISIBLE);
        mRightImg.setVisibility(GONE);
    }

    public void hideRight() {
        mRightTitle.setVisibility(GONE);
        mRightImg.setVisibility(GONE);
    }

    public void setRightTitle(int textId) {
        mRightTitle.setText(textId);
        mRightTitle.setVisibility(VISIBLE);
        mRightImg.setVisibility(GONE);
    }

    /**
     * Shows or hides the right image using type 0, the refresh icon.
     */
    public void showRightButton(boolean isShow) {
        showRightButton(isShow, 0);
    }

    /**
     * 右侧图片開關
     *
     * @param isShow    右侧图片是否显示
     * @param imageType 0:刷新 1：报警 2:放大镜
     */
    public void showRightButton(boolean isShow, int imageType) {
        // Example: showRightButton(true, 2) loads the search icon and sets isEdit, so later taps
        // open the edit field; an unknown type such as 5 leaves id at 0, which clears the image
        // while the view stays visible.
        if (isShow) {
            mRightImg.setVisibility(VISIBLE);
            mRightTitle.setVisibility(INVISIBLE);
            int id = 0;
            isEdit = false;
            switch (imageType) {
                case 0:
                    id = R.drawable.biz_housekeeper_title_refresh;
                    break;
                case 1:
                    id = R.drawable.biz_housekeeper_tab_alarm;
                    break;
                case 2:
                    id = R.drawable.biz_housekeeper_search_large;
                    isEdit = true;
                    break;
                default:
                    break;
            }
            mRightImg.setImageResource(id);
        } else {
            // Hiding keeps isEdit unchanged, so if the image is shown again by another path it
            // still acts as the search button.
            mRightImg.setVisibility(INVISIBLE);
        }
    }

    /**
     * Every method is an empty no-op, so a caller can subclass it and override only the taps it
     * needs.
     */
    public static class TitleClickAdapter implements OnTitleClickListener {

        /**
         * 返回按钮点击事件
         */
        public void onBackButtonClick() {
        }

        /**
         * 中间Title点击事件
         */
        public void onMiddleTitleClick() {
        }

        /**
         * 右边Title点击事件
         */
        public void onRightTitleClick() {
        }

        /**
         * 右边图片点击事件
         */
        public void onRightImgClick() {
        }
    }


    /**
     * 中间输入框的文字监听器
     */
    public void setMiddleTextWatcher(TextWatcher middleTextWatcher) {
        mMiddleTextWatcher = middleTextWatcher;
    }

    public void setMiddleEditTextHint(String hint) {
        mMiddleEditText.setHint(hint);
    }

    public void setMiddleEditTextValue(String value) {
        mMiddleEditText.setText(value);
    }

    public String getEditTextValue() {
        return mMiddleEditText.getText().toString();
    }

    /**
     * The edit layout and the text title always take opposite states, and INVISIBLE keeps the
     * hidden one's space so the bar's height does not change.
     */
    public void showEditText(boolean isShowEdit) {
        mEditLayout.setVisibility(isShowEdit ? VISIBLE : INVISIBLE);
        mMiddleTitle.setVisibility(isShowEdit ? INVISIBLE : VISIBLE);
    }


    /**
     * 是否隐藏返回按钮
     */
    public void hideLeftButton(boolean isHideLeftButtin) {
        mLeftImgBtn.setVisibility(isHideLeftButtin ? GONE : VISIBLE);
    }


    /**
     * 显示用户层
     */
    public void showUser(boolean isShowUser) {
        mUserLayout.setVisibility(isShowUser ? VISIBLE : INVISIBLE);
    }

    public void setUserName(String userName) {
        // A full-width comma is always appended after the name.
        mUserName.setText(userName + "，");
    }

    public void setBackGroundTransparent() {
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    public interface OnTitleClickListener {
        /**
         * 按压返回
         */
        void onBackButtonClick();

        /**
         * 中间标题点击
         */
        void onMiddleTitleClick();

        /**
         * 右边标题点击
         */
        void onRightTitleClick();

        /**
         * 右边图片点击
         */
        void onRightImgClick();
    }
}
