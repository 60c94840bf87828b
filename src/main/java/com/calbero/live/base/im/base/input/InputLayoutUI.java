/*
 * A LinearLayout that inflates the input bar layout into itself and keeps references to its
 * buttons, text field, emoji panel container and like views, so that InputBarController's second
 * constructor can take them directly. All three constructors run the same inflate-and-lookup step.
 */
package com.calbero.live.base.im.base.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbero.live.base.R;

public class InputLayoutUI extends LinearLayout {

    /**
     * Protected so InputBarController, in the same package, can read them. Any of them is null if
     * the inflated layout lacks the matching id.
     */
    protected ImageView danmuButton;
    protected ImageView keyboardButton;
    protected EditText editText;
    protected ImageView sendButton;
    protected ImageView emojiButton;
    protected View faceContainer;
    protected ImageView likeButton;
    protected TextView likeCountView;

    public InputLayoutUI(Context context) {
        super(context);
        initViews(context);
    }

    public InputLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public InputLayoutUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with this as the root attaches the layout's views as children, so the findViewById
     * calls below search inside this layout.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.base_old_input_layout, this);
        danmuButton = (ImageView) findViewById(R.id.btn_message_input_danmaku);
        keyboardButton = (ImageView) findViewById(R.id.btn_message_input_keyboard);
        editText = (EditText) findViewById(R.id.edittext_content);
        sendButton = (ImageView) findViewById(R.id.btn_message_send);
        emojiButton = (ImageView) findViewById(R.id.btn_message_emoji);
        faceContainer = findViewById(R.id.emoji_panel_view);
        likeButton = (ImageView) findViewById(R.id.btn_message_like);
        likeCountView = (TextView) findViewById(R.id.tv_message_like_count);
    }
}
