package com.zaldevex.android.manager.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar of the manager screens: a left (back) button, a middle text that a search box can
 * replace, a right button (image, text or news icon with a count) and a search button. Clicks go
 * to the listeners set by the screen; the woven methods run through TraceAspect's around advice
 * before reaching their bodies.
 */
public class CommonTitle extends RelativeLayout implements View.OnClickListener {

    private ImageView leftButton;
    private TextView middleText;
    private View searchLayout;
    private EditText searchInput;
    private ImageView clearButton;
    private TextView searchButton;
    private ImageView rightButton;
    private TextView rightText;
    private TextView newsNumber;

    private TextWatcher middleTextWatcher;
    private View.OnClickListener onLeftButtonClickListener;
    private View.OnClickListener onRightButtonClickListener;
    private View.OnClickListener onSearchButtonClickListener;

    private static JoinPoint.StaticPart initViewsStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart showSearchLayoutStaticPart;
    private static JoinPoint.StaticPart hideRightStaticPart;
    private static JoinPoint.StaticPart getMiddleTextWatcherStaticPart;
    private static JoinPoint.StaticPart showRightButtonStaticPart;
    private static JoinPoint.StaticPart setMiddleTextWatcherStaticPart;
    private static JoinPoint.StaticPart setBackGroundTransparentStaticPart;
    private static JoinPoint.StaticPart getClearButtonStaticPart;

    static {
        initStaticParts();
    }

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        initViews();
    }

    static final void initViews(CommonTitle title, JoinPoint joinPoint) {
        title.setBackgroundColor(title.getResources().getColor(R.color.colorPrimary));
        title.leftButton = title.findViewById(R.id.common_title_left_button);
        title.middleText = title.findViewById(R.id.common_title_middle_text);
        title.searchLayout = title.findViewById(R.id.common_title_search_layout);
        title.searchInput = title.findViewById(R.id.common_title_search_input);
        title.clearButton = title.findViewById(R.id.common_title_clear_button);
        title.searchButton = title.findViewById(R.id.common_title_search_button);
        title.rightButton = title.findViewById(R.id.common_title_right_button);
        title.rightText = title.findViewById(R.id.common_title_right_text);
        title.newsNumber = title.findViewById(R.id.common_title_news_number);
        title.leftButton.setOnClickListener(title);
        title.rightButton.setOnClickListener(title);
        title.rightText.setOnClickListener(title);
        title.searchButton.setOnClickListener(title);
        title.clearButton.setOnClickListener(title);
        // A fixed wrapper forwards to middleTextWatcher, so it can be swapped at any time.
        title.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (title.middleTextWatcher != null) {
                    title.middleTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (title.middleTextWatcher != null) {
                    title.middleTextWatcher.onTextChanged(s, start, before, count);
                }
                title.clearButton.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (title.middleTextWatcher != null) {
                    title.middleTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    private void initViews() {
        JoinPoint joinPoint = Factory.makeJP(initViewsStaticPart, this, this);
        advise(new CommonTitleInitViewsClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(CommonTitle title, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.common_title_left_button) {
            if (title.onLeftButtonClickListener != null) {
                title.onLeftButtonClickListener.onClick(v);
            }
        } else if (id == R.id.common_title_right_button || id == R.id.common_title_right_text) {
            if (title.onRightButtonClickListener != null) {
                title.onRightButtonClickListener.onClick(v);
            }
        } else if (id == R.id.common_title_search_button) {
            if (title.onSearchButtonClickListener != null) {
                title.onSearchButtonClickListener.onClick(v);
            }
        } else if (id == R.id.common_title_clear_button) {
            title.searchInput.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        advise(new CommonTitleClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.onLeftButtonClickListener = listener;
    }

    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        this.onRightButtonClickListener = listener;
    }

    public void setOnSearchButtonClickListener(View.OnClickListener listener) {
        this.onSearchButtonClickListener = listener;
    }

    public void setMiddleText(CharSequence text) {
        middleText.setText(text);
    }

    /** 1 shows the back arrow; 2 (the main tabs) hides the left button. */
    public void setLeftButtonType(int type) {
        if (type == 2) {
            leftButton.setVisibility(GONE);
        } else {
            leftButton.setImageResource(R.drawable.common_ic_back);
            leftButton.setVisibility(VISIBLE);
        }
    }

    /** 0 shows the news icon on the right; any other type shows the search icon. */
    public void setRightButtonType(int type) {
        rightButton.setImageResource(type == 0 ? R.drawable.ic_msg_s : R.drawable.ic_search);
        rightButton.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    /** Count of unread news over the right button; 0 or less hides it. */
    public void setRightButtonNewsNumber(int number) {
        if (number > 0) {
            newsNumber.setText(number > 99 ? "99+" : String.valueOf(number));
            newsNumber.setVisibility(VISIBLE);
        } else {
            newsNumber.setVisibility(GONE);
        }
    }

    public void setRighButtonSrc(int resId) {
        rightButton.setImageResource(resId);
        rightButton.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    /** Shows the right button as text instead of an image. */
    public void setRightButtonTextAndShowText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightButton.setVisibility(GONE);
    }

    public void setRightButtonEnable(boolean enable) {
        rightButton.setEnabled(enable);
        rightText.setEnabled(enable);
    }

    static final void applyShowRightButton(CommonTitle title, boolean show, JoinPoint joinPoint) {
        title.rightButton.setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            title.rightText.setVisibility(GONE);
            title.newsNumber.setVisibility(GONE);
        }
    }

    public void showRightButton(boolean show) {
        JoinPoint joinPoint = Factory.makeJP(showRightButtonStaticPart, this, this, Conversions.booleanObject(show));
        advise(new CommonTitleShowRightButtonClosure(new Object[]{this, Conversions.booleanObject(show), joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void hideRightViews(CommonTitle title, JoinPoint joinPoint) {
        title.rightButton.setVisibility(GONE);
        title.rightText.setVisibility(GONE);
        title.newsNumber.setVisibility(GONE);
    }

    public void hideRight() {
        JoinPoint joinPoint = Factory.makeJP(hideRightStaticPart, this, this);
        advise(new CommonTitleHideRightViewsClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /** The search box (with its search button) and the middle text replace each other. */
    static final void applyEditTextVisibility(CommonTitle title, boolean show, JoinPoint joinPoint) {
        title.searchLayout.setVisibility(show ? VISIBLE : GONE);
        title.searchButton.setVisibility(show ? VISIBLE : GONE);
        title.middleText.setVisibility(show ? GONE : VISIBLE);
    }

    public void showSearchLayout(boolean show) {
        JoinPoint joinPoint = Factory.makeJP(showSearchLayoutStaticPart, this, this, Conversions.booleanObject(show));
        advise(new CommonTitleEditTextVisibilityClosure(new Object[]{this, Conversions.booleanObject(show), joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public void setSearch_button(boolean show) {
        searchButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInputHint(int resId) {
        searchInput.setHint(resId);
    }

    public void setInput(String text) {
        searchInput.setText(text);
        if (text != null) {
            searchInput.setSelection(text.length());
        }
    }

    /** The trimmed text of the search box. */
    public String getSearchKey() {
        Editable text = searchInput.getText();
        return TextUtils.isEmpty(text) ? "" : text.toString().trim();
    }

    static final TextWatcher getMiddleTextWatcher(CommonTitle title, JoinPoint joinPoint) {
        return title.middleTextWatcher;
    }

    public TextWatcher getMiddleTextWatcher() {
        JoinPoint joinPoint = Factory.makeJP(getMiddleTextWatcherStaticPart, this, this);
        return (TextWatcher) advise(new CommonTitleMiddleTextWatcherClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void applyTextWatcher(CommonTitle title, TextWatcher watcher, JoinPoint joinPoint) {
        title.middleTextWatcher = watcher;
    }

    public void setMiddleTextWatcher(TextWatcher watcher) {
        JoinPoint joinPoint = Factory.makeJP(setMiddleTextWatcherStaticPart, this, this, watcher);
        advise(new CommonTitleTextWatcherClosure(new Object[]{this, watcher, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void applyTransparentBackground(CommonTitle title, JoinPoint joinPoint) {
        title.setBackgroundColor(title.getResources().getColor(android.R.color.transparent));
    }

    public void setBackGroundTransparent() {
        JoinPoint joinPoint = Factory.makeJP(setBackGroundTransparentStaticPart, this, this);
        advise(new CommonTitleTransparentBackgroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final View getClearButton(CommonTitle title, JoinPoint joinPoint) {
        return title.clearButton;
    }

    public View getClearButton() {
        JoinPoint joinPoint = Factory.makeJP(getClearButtonStaticPart, this, this);
        return (View) advise(new CommonTitleClearButtonClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Runs the closure through TraceAspect's around advice; any Throwable passes through unchanged.
    private static Object advise(ProceedingJoinPoint joinPoint) {
        try {
            return TraceAspect.aspectOf().around(joinPoint);
        } catch (Throwable th) {
            throw CommonTitle.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // Builds the AspectJ join point metadata for the woven methods.
    private static void initStaticParts() {
        Factory factory = new Factory("CommonTitle.java", CommonTitle.class);
        String type = "com.zaldevex.android.manager.view.CommonTitle";
        initViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", type, "", "", "", "void"), 70);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", type, "android.view.View", "v", "", "void"), 120);
        showRightButtonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRightButton", type, "boolean", "show", "", "void"), 200);
        hideRightStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideRight", type, "", "", "", "void"), 210);
        showSearchLayoutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSearchLayout", type, "boolean", "show", "", "void"), 225);
        getMiddleTextWatcherStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMiddleTextWatcher", type, "", "", "", "android.text.TextWatcher"), 255);
        setMiddleTextWatcherStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMiddleTextWatcher", type, "android.text.TextWatcher", "watcher", "", "void"), 264);
        setBackGroundTransparentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackGroundTransparent", type, "", "", "", "void"), 273);
        getClearButtonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClearButton", type, "", "", "", "android.view.View"), 282);
    }
}
