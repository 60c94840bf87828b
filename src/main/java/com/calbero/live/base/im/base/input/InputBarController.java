/*
 * Runs a chat input bar with a text field, an emoji panel, and send, like and danmaku buttons. It
 * attaches click, touch and text listeners to those views. It switches between the soft keyboard
 * and an emoji panel hosted in a FaceFragment, sends the trimmed text through TimSdkHelper, and
 * passes like, danmaku and keyboard taps to an InputActionListener. One constructor finds the
 * views by id under a root view; the other copies them from an InputLayoutUI, whose presence also
 * selects delayed panel toggles and a 7-column emoji grid. initView must run after construction,
 * because the listeners and the 30-character filter are attached there. inputState records which
 * of the keyboard or face panel is open, and replayMode controls whether like counts are shown.
 */
package com.calbero.live.base.im.base.input;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbero.live.base.R;
import com.calbero.live.base.im.TimSdkHelper;
import com.calbero.live.base.im.base.face.EmojiItem;
import com.calbero.live.base.im.base.face.FaceFragment;
import com.calbero.live.base.im.base.face.FaceLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.imsdk.TIMConversation;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class InputBarController implements TextWatcher, View.OnClickListener {

    /**
     * Starts true, so setLikedNum ignores counts until showLiveLayout switches to live mode.
     */
    private boolean replayMode = true;

    private ImageView danmuButton;
    private ImageView keyboardButton;
    private EditText editText;
    private ImageView sendButton;
    private ImageView emojiButton;
    private View faceContainer;

    public ImageView likeButton;
    private TextView likeCountView;

    private Activity activity;
    private FaceFragment faceFragment;
    private FragmentManager fragmentManager;

    ///////////InputState/////////////
    private int inputState = NO_INPUT;
    /**
     * Values of inputState; isInputting treats KEY_BOARD and FACE_PANEL as active input and
     * NO_INPUT as idle.
     */
    private static final int NO_INPUT = -1;
    private static final int KEY_BOARD = 0;
    private static final int FACE_PANEL = 1;
    ///////////InputState/////////////

    private String lastText;
    /**
     * Returned by getInputView: holds the tools view and face container after the id-lookup
     * constructor, or just the InputLayoutUI after the other constructor.
     */
    private ArrayList<View> inputViews = new ArrayList<>(2);
    /**
     * Stays null until setOnLikeClickListener is called; every dispatch in onClick checks for null
     * first.
     */
    private InputActionListener actionListener;

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException. The danmaku
     * and keyboard buttons may be absent and are null-checked later; initView dereferences the
     * remaining views directly.
     */
    public InputBarController(View view) {
        activity = (Activity) view.getContext();
        danmuButton = (ImageView) view.findViewById(R.id.btn_message_input_danmaku);
        keyboardButton = (ImageView) view.findViewById(R.id.btn_message_input_keyboard);
        editText = (EditText) view.findViewById(R.id.edittext_content);
        sendButton = (ImageView) view.findViewById(R.id.btn_message_send);
        emojiButton = (ImageView) view.findViewById(R.id.btn_message_emoji);
        faceContainer = view.findViewById(R.id.emoji_panel_view);
        likeButton = (ImageView) view.findViewById(R.id.btn_message_like);
        likeCountView = (TextView) view.findViewById(R.id.tv_message_like_count);
        inputViews.add(view.findViewById(R.id.tools));
        inputViews.add(faceContainer);
    }

    /**
     * Null when the id-lookup constructor is used; hasInputLayout tests this to choose the delayed
     * visibility changes and the emoji column count.
     */
    private InputLayoutUI inputLayout;

    /**
     * Reads the protected view fields of InputLayoutUI directly, which works because both classes
     * share a package; the layout itself becomes the only entry in inputViews.
     */
    public InputBarController(InputLayoutUI inputLayout) {
        this.inputLayout = inputLayout;
        inputViews.add(this.inputLayout);
        activity = (Activity) inputLayout.getContext();
        danmuButton = inputLayout.danmuButton;
        keyboardButton = inputLayout.keyboardButton;
        editText = inputLayout.editText;
        sendButton = inputLayout.sendButton;
        emojiButton = inputLayout.emojiButton;
        faceContainer = inputLayout.faceContainer;
        likeButton = inputLayout.likeButton;
        likeCountView = inputLayout.likeCountView;
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<View> getInputView() {
        return inputViews;
    }

    /**
     * Each touch on the field opens the keyboard and returns false, so the EditText still handles
     * the touch itself (focus, cursor). The key and editor-action listeners also return false,
     * leaving the default handling in place.
     */
    public void initView() {
        if (danmuButton != null) {
            danmuButton.setOnClickListener(this);
        }
        if (keyboardButton != null) {
            keyboardButton.setOnClickListener(this);
        }
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        editText.addTextChangedListener(this);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard();
                return false;
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // LengthLimitFilter keeps length minus one, so 31 here allows 30 characters, which matches
        // the limit stated in the filter's toast.
        editText.setFilters(new InputFilter[]{new LengthLimitFilter(31)});
        likeButton.setOnClickListener(this);
    }

    public void showLiveLayout() {
        if (danmuButton != null) {
            danmuButton.setVisibility(View.VISIBLE);
        }
        emojiButton.setVisibility(View.VISIBLE);
        likeButton.setVisibility(View.VISIBLE);
        likeCountView.setVisibility(View.VISIBLE);
        if (keyboardButton != null) {
            keyboardButton.setVisibility(View.GONE);
        }
        editText.setVisibility(View.VISIBLE);

        replayMode = false;
    }

    /**
     * Hides the text field, emoji button and like views, and sets replayMode so later like counts
     * are dropped.
     */
    public void showReplayLayout() {
        if (danmuButton != null) {
            danmuButton.setVisibility(View.VISIBLE);
        }
        if (keyboardButton != null) {
            keyboardButton.setVisibility(View.GONE);
        }
        emojiButton.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        likeButton.setVisibility(View.GONE);
        likeCountView.setVisibility(View.GONE);

        replayMode = true;
    }

    /**
     * Detaches only the TextWatcher; the click and touch listeners stay attached.
     */
    public void clear() {
        editText.removeTextChangedListener(this);
    }

    /**
     * Closes both input modes: sets the state to idle, hides the keyboard and collapses the emoji
     * panel.
     */
    public void resetInput() {
        inputState = NO_INPUT;

        hideKeyboard();
        faceContainer.setVisibility(View.GONE);
    }

    public boolean isInputting() {
        return inputState == KEY_BOARD || inputState == FACE_PANEL;
    }

    /**
     * A positive count makes the count view visible. Zero or a negative count leaves its
     * visibility unchanged but still writes the number, for example "0".
     */
    public void setLikedNum(long likeNum) {
        if (replayMode) {
            //回放模式不显示点赞数
            return;
        }
        if (likeNum > 0) {
            likeCountView.setVisibility(View.VISIBLE);
        }
        likeCountView.setText(likeNum + "");
    }

    /**
     * Dispatches by view id, and the analytics tracking at the end runs for every click, including
     * ids not matched here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_message_emoji) {
            // A second tap on the emoji button while the panel is open closes it and returns to
            // idle, without opening the keyboard.
            if (inputState == FACE_PANEL) {
                inputState = NO_INPUT;
                faceContainer.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            } else {
                // The field can be hidden by showReplayLayout, so the emoji path shows it again
                // and hides the keyboard button in its place.
                if (editText.getVisibility() == View.GONE) {
                    editText.setVisibility(View.VISIBLE);
                    if (keyboardButton != null) {
                        keyboardButton.setVisibility(View.GONE);
                    }
                }
                inputState = FACE_PANEL;
                showFacePanel();
            }

        } else if (id == R.id.btn_message_send) {
            // The state is set to idle before sending; afterwards the panel is collapsed and the
            // keyboard dismissed.
            inputState = NO_INPUT;
            sendMessage();
            faceContainer.setVisibility(View.GONE);
            hideKeyboard();

        } else if (id == R.id.btn_message_like) {
            if (actionListener != null) {
                actionListener.onClickLike();
            }

        } else if (id == R.id.btn_message_input_danmaku) {
            if (actionListener != null) {
                actionListener.onClickDanmu();
            }

        } else if (id == R.id.btn_message_input_keyboard) {
            if (actionListener != null) {
                actionListener.onClickKeyboard();
            }
            if (keyboardButton != null) {
                keyboardButton.setVisibility(View.GONE);
            }
            editText.setVisibility(View.VISIBLE);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads and trims the text before clearing the field. The setText("") call fires
     * afterTextChanged, which hides the send button because the field is now empty.
     */
    private void sendMessage() {
        String msg = editText.getText().toString().trim();
        editText.setText("");
        TIMConversation conversation = TimSdkHelper.getInstance().getConversation();
        TimSdkHelper.getInstance().sendTextMessage(conversation, msg);
    }

    /**
     * Caches the fragment manager and creates the FaceFragment only on first use. It hides the
     * keyboard first; with an InputLayoutUI, the panel appears 100 ms later instead of at once.
     */
    private void showFacePanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getFragmentManager();
        }

        if (faceFragment == null) {
            initFaceFragment();
        }

        hideKeyboard();
        if (hasInputLayout()) {
            inputLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    faceContainer.setVisibility(View.VISIBLE);
                }
            }, 100);
        } else {
            faceContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The columns argument is 7 with an InputLayoutUI and 8 otherwise. commitAllowingStateLoss
     * lets the replace go ahead even after the activity has saved its state, without throwing.
     */
    private void initFaceFragment() {
        faceFragment = new FaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("columns", hasInputLayout() ? 7 : 8);
        faceFragment.setArguments(bundle);
        faceFragment.setListener(new FaceFragment.FaceEmojiListener() {
            @Override
            public void onEmojiDelete() {
                // Deletes whatever sits just before the cursor; with the cursor at 0 there is
                // nothing to remove.
                int index = editText.getSelectionStart();
                Editable editable = editText.getText();
                if (index <= 0) {
                    return;
                }

                int lastIndex = index - 1;

                boolean isDeleted = false; // 是否进行了删除自定义表情操作
                // Example: for text "ab[xy]" with the cursor at 6, index 5 is ']' and the scan
                // back stops at the first '[' at index 2. If FaceLoader.isFaceChar accepts "[xy]",
                // indexes 2 to 6 are deleted together. If it does not, the loop still breaks and a
                // single character is removed.
                if (editable.charAt(lastIndex) == ']') { // 可能是自定义表情
                    for (int i = lastIndex - 1; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            CharSequence faceString = editable.subSequence(i, index);
                            if (FaceLoader.isFaceChar(faceString.toString())) {
                                editable.delete(i, index);
                                isDeleted = true;
                            }
                            break;
                        }
                    }
                }

                // Otherwise one char is removed, or two when the last two chars form a surrogate
                // pair, such as an emoji outside the Basic Multilingual Plane.
                if (!isDeleted) {
                    //删除非自定义的表情
                    if (lastIndex > 0 && Character.isLowSurrogate(editable.charAt(lastIndex))
                            && Character.isHighSurrogate(editable.charAt(lastIndex - 1))) {
                        lastIndex--;
                    }
                    editable.delete(lastIndex, index);
                }
            }

            @Override
            public void onEmojiClick(EmojiItem emojiItem) {
                // Inserts the item's filter text at the cursor. Because the Editable carries the
                // field's input filters, this insert is also capped at 30 characters. Emoji
                // rendering is then reapplied over the whole text.
                int index = editText.getSelectionStart();
                Editable editable = editText.getText();
                editable.insert(index, emojiItem.getFilter());
                FaceLoader.handlerEmojiText(editText, editable.toString(), true);
            }
        });
        fragmentManager.beginTransaction()
                .replace(R.id.emoji_panel_view, faceFragment)
                .commitAllowingStateLoss();
    }

    /**
     * hideFacePanel sets the state to KEY_BOARD; the field is then focused before the input method
     * is asked to show, since showSoftInput acts on the focused view.
     */
    private void showKeyboard() {
        hideFacePanel();

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Sets KEY_BOARD even when the panel is already hidden. With an InputLayoutUI, the whole
     * layout is made invisible while the panel collapses, then shown again 50 ms later.
     */
    private void hideFacePanel() {
        inputState = KEY_BOARD;
        if (faceContainer.getVisibility() == View.VISIBLE) {
            if (hasInputLayout()) {
                //先隐藏InputLayout
                inputLayout.setVisibility(View.INVISIBLE);
                faceContainer.setVisibility(View.GONE);
                inputLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputLayout.setVisibility(View.VISIBLE);
                    }
                }, 50);
            } else {
                faceContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the input method using the field's window token; prepareHideKeyboard runs first and
     * has an empty body.
     */
    private void hideKeyboard() {
        prepareHideKeyboard();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Caps total text length by trimming or rejecting each incoming edit, counting the characters
     * being replaced as freed space.
     */
    private class LengthLimitFilter implements InputFilter {

        private int maxLength;

        private LengthLimitFilter(int length) {
            maxLength = length - 1;
        }

        /**
         * Returning "" drops the edit, null accepts the source unchanged, and a subsequence
         * accepts only its leading part.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            //remaining space
            int prepareForMovement = maxLength - (dest.length() - (dend - dstart));

            //the character of the new input
            int remain = end - start;

            // Example: dest has 28 chars, nothing is replaced, and maxLength is 30, so there is
            // room for 2; pasting 5 chars gives remain 5, shows the toast and keeps the first 2
            // chars. The toast also appears when there is no room at all.
            if (prepareForMovement < remain) {
                ToastHelper.showToast("一次最多可输入30个字哦～");
            }

            if (prepareForMovement <= 0) {
                //No remaining position
                return "";
            } else if (prepareForMovement >= remain) {
                //Have more space than input character
                return null;
            } else {
                return source.subSequence(start, prepareForMovement + start);
            }
        }
    }

    /**
     * Saves the text before each edit so afterTextChanged can tell whether the content really
     * changed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The send button is shown only when the trimmed text is non-empty. Emoji rendering is rerun
     * only when the text differs from the saved copy.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString().trim())) {
            sendButton.setVisibility(View.GONE);

        } else {
            sendButton.setVisibility(View.VISIBLE);

            String editString = editText.getText().toString();
            if (!TextUtils.equals(lastText, editString)) {
                //文本发生变化时重新处理表情
                FaceLoader.handlerEmojiText(editText, editString, true);
            }

        }
    }

    /**
     * Despite the name, this listener receives like, danmaku and keyboard taps.
     */
    public void setOnLikeClickListener(InputActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Does nothing when the layout has no danmaku button.
     */
    public void switchDanmuIcon(boolean open) {
        if (danmuButton == null) {
            return;
        }
        if (open) {
            danmuButton.setImageResource(R.drawable.base_input_btn_bullet_screen_open);
        } else {
            danmuButton.setImageResource(R.drawable.base_input_btn_bullet_screen_close);
        }
    }

    /**
     * Callbacks fired from onClick for the like, danmaku and keyboard buttons.
     */
    public interface InputActionListener {

        void onClickLike();

        void onClickDanmu();

        void onClickKeyboard();
    }

    private boolean hasInputLayout() {
        return inputLayout != null;
    }

    private void prepareHideKeyboard() {
    }
}
