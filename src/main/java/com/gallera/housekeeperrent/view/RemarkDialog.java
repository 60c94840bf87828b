/*
 * Bottom dialog for writing a remark. It has a text field with a live "n/200" counter, a wrapping
 * list of template tags that append themselves to the text when tapped, and cancel and confirm
 * buttons. The SoftInputDialog constructor has already inflated the layout from getLayoutRes, so
 * this constructor can look up views directly. Callers fill the dialog through setSellPoint and
 * receive the trimmed text through OnConfirmClickListener; confirming does not close the dialog.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.adapter.RemarkTagAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RemarkDialog extends SoftInputDialog {

    /**
     * Assigned only after the base constructor returns, so getInputEdit yields null before that
     * point.
     */
    private EditText remarkInput;//备注内容
    private final ZOTextView confirmButton;
    private final ZOTextView countView;//字数统计

    private final RemarkTagAdapter tagAdapter;//备注模版
    private final RecyclerView tagList;//备注模版
    /**
     * Handed to the adapter once in the constructor. setSellPoint later changes its contents in
     * place and notifies the adapter, rather than passing a new list.
     */
    private final List<String> tags = new ArrayList<>();


    private OnConfirmClickListener confirmListener;

    public RemarkDialog(@NonNull Context context) {
        super(context);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT here replaces the pixel width that the base class set from the screen size.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        View cancel = findViewById(R.id.tv_remark_cancel);
        confirmButton = findViewById(R.id.tv_remark_confirm);
        countView = findViewById(R.id.tv_remark_count);
        // Captured before any edit, so the counter can go back from red to its layout colour on
        // every later change.
        final ColorStateList defaultCountColors = countView.getTextColors();
        remarkInput = findViewById(R.id.et_remark);
        tagList = findViewById(R.id.rv_common_tag);
        cancel.setOnClickListener((v) -> onCancelClick(v));
        confirmButton.setOnClickListener((v) -> onConfirmClicked(v));
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the colour first, then shows length/200. Only a length of exactly 200
                // turns it red; for example, 199 characters shows "199/200" in the default colour.
                countView.setTextColor(defaultCountColors);
                if (TextUtils.isEmpty(s.toString())) {
                    countView.setText("0/200");
                } else {
                    int length = s.length();
                    countView.setText(length + "/200");
                    if (length == 200)
                        countView.setTextColor(Color.RED);
                }

            }
        });

        FlexboxLayoutManager boxLayoutManager = new FlexboxLayoutManager(this.getContext());
        tagList.setLayoutManager(boxLayoutManager);
        tagAdapter = new RemarkTagAdapter(R.layout.rt_remark_tag_item);
        tagList.setAdapter(tagAdapter);
        tagAdapter.setNewInstance(tags);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CharSequence charSequence = remarkInput.getText().toString();
                String s = tagAdapter.getData().get(position);
                // Appends the tapped tag followed by " | ". Tapping "A" and then "B" on an empty
                // field gives "A | B | ", and the cursor then moves to the end.
                charSequence = charSequence + s + " | ";

                //更新备注内容
                remarkInput.setText(charSequence);
                if (!TextUtils.isEmpty(charSequence)) {
                    remarkInput.setSelection(charSequence.length());
                }
            }
        });

    }

    private void onCancelClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        if (confirmListener != null) {
            // Passes the trimmed text, which may be empty. Nothing happens if no listener has been
            // set, and the dialog stays open either way.
            confirmListener.onConfirmClick(remarkInput.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected @LayoutRes
    int getLayoutRes() {
        // Read by the base constructor before any field of this class is set, so it must return a
        // constant.
        return R.layout.rt_post_sell_point_dialog;
    }

    @Override
    protected EditText getInputEdit() {
        return this.remarkInput;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    /**
     * 设置备注内容
     */
    public void setSellPoint(String text, boolean editable, List<String> tags) {
        // editable true disables and unfocuses the input and hides the confirm button; false
        // enables the input and shows the button.
        if (remarkInput != null) {
            remarkInput.setEnabled(!editable);
            remarkInput.setFocusable(!editable);
            remarkInput.setText(text);
            if (!TextUtils.isEmpty(text)) {
                // The text watcher also fires on setText, so the counter is refreshed even for
                // empty text; this line sets it again when the text is not empty.
                remarkInput.setSelection(text.length());
                countView.setText(text.length() + "/200");
            }
        }

        if (confirmButton != null) {
            confirmButton.setVisibility(editable ? View.GONE : View.VISIBLE);
        }

        if (tagAdapter != null) {
            // A null or empty tag list returns early and keeps whatever tags were shown before.
            if (tags == null || tags.size() == 0) return;
            this.tags.clear();
            this.tags.addAll(tags);
            tagAdapter.notifyDataSetChanged();
        }

    }

    public interface OnConfirmClickListener {

        void onConfirmClick(String sellPoint);
    }

}
