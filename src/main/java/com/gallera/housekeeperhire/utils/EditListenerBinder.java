/*
 * Binds a text-change callback and a focus-loss callback to an EditText. The text callback fires
 * only while the field has focus. The watcher is kept in the view's tag, so rebinding the same
 * field replaces the old watcher instead of stacking a second one. Losing focus detaches the
 * watcher, runs the focus-loss callback and hides the soft keyboard.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;

public class EditListenerBinder {
    /**
     * Cached from the first field that loses focus and reused for all later fields.
     */
    static InputMethodManager inputMethodManager;

    /**
     * @param afterChange   输入框文字改变监听
     * @param focusLossWork 输入框失去焦点监听
     * @description 添加输入框监听
     */
    public static void addEditListener(EditText editText,
                                       AfterChangeListener afterChange,
                                       FocusLossListener focusLossWork) {
        // The tag holds the watcher from an earlier bind, so it is removed first to keep one
        // watcher per field. This overwrites any other object the caller stored in the tag.
        if (editText.getTag() instanceof SimpleTextWatcher) {
            SimpleTextWatcher textWatcher = (SimpleTextWatcher) editText.getTag();
            editText.removeTextChangedListener(textWatcher);
        }
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The focus check ignores programmatic text changes made while the field is
                // unfocused.
                if (editText.hasFocus() && afterChange != null) {
                    afterChange.onAfterChange(s.toString());
                }
            }
        };
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);
        // Replaces any focus listener already set on the field.
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(editText, textWatcher, focusLossWork, v, hasFocus));

    }

    /**
     * @description 输入框焦点监听
     */
    private static void onFocusChanged(EditText editText, SimpleTextWatcher textWatcher, FocusLossListener focusLossWork, View v, boolean hasFocus) {
        if (hasFocus) {
            // The cursor moves to the end of the text on focus.
            editText.setSelection(editText.getText().toString().length());
            // Removing before adding keeps exactly one copy of the watcher, even after repeated
            // focus gains.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        } else {
            if (focusLossWork != null) {
                focusLossWork.onLoseFocus();
            }
            // Detached on focus loss, so text set from code afterwards doesn't reach afterChange.
            editText.removeTextChangedListener(textWatcher);
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * @description 输入框失去焦点回调
     */
    public interface FocusLossListener {
        void onLoseFocus();
    }

    /**
     * @description 输入框内容改变后回调
     */
    public interface AfterChangeListener {
        void onAfterChange(String text);
    }

}
