/*
 * An EditText that sends delete-key presses to a registered listener, including deletions that an
 * input method reports as text removal instead of as a key event. Its input connection is wrapped
 * so that each one-character backspace becomes a delete key down and up pair. The down event is
 * the one that reaches the listener.
 */
package com.zaldevex.commonlib.ziroomui.widget.gridpasswordview.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 解决某些系统下键盘无法监听到删除键的问题
 */
public class ImeDelBugFixedEditText extends EditText {

    /**
     * Null until setDelKeyEventListener is called; while it is null, every delete event goes to
     * the wrapped connection.
     */
    private DeleteKeyListener delKeyListener;

    private class DelKeyInputConnection extends InputConnectionWrapper {
        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN calls the listener and returns true, so the key never reaches the
            // text; the matching ACTION_UP and every other key go to the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL && delKeyListener != null) {
                delKeyListener.onDeleteClick();
                return true;
            }
            return super.sendKeyEvent(event);
        }

        /**
         * 只处理删除一个字符的时候，其他时候走系统默认实现
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A (1, 0) request is a single backspace before the cursor; larger or forward
            // deletions keep the default behaviour. The two results are ANDed, so with a listener
            // set the down is consumed and the up is forwarded.
            if (beforeLength == 1 && afterLength == 0) {
                //转为删除键的按下和抬起事件交给sendKeyEvent处理
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 包裹系统实现返回自定义实现的InputConnection
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The editor's own connection is wrapped, so every other input method call passes straight
        // through to it.
        return new DelKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDelKeyEventListener(DeleteKeyListener listener) {
        delKeyListener = listener;
    }

    public interface DeleteKeyListener {
        void onDeleteClick();
    }
}
