/*
 * Two-choice dialog. A radio group records the checked option as "1" or "2" in result, and the
 * caller reads it through getResult(). The cancel, confirm and close views all share the single
 * click listener given to the constructor. That listener has to tell them apart by view and decide
 * itself whether to dismiss. Views are looked up in onCreate, so the text setters and
 * setDialogCloseVisible work only after the dialog has been created, for example after show().
 */
package com.gallera.main.view.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 二选一的dialog
 */
public class OptionDialog extends Dialog {

    /**
     * 第一个选项按钮的标题
     */
    private TextView optionOneTitle;
    /**
     * 第二个选项按钮的标题
     */
    private TextView optionTwoTitle;

    /**
     * 第一个选项按钮
     */
    private RadioButton optionOneButton;

    /**
     * 第二个选项按钮
     */
    private RadioButton optionTwoButton;

    /**
     * 选项组控件
     */
    private RadioGroup optionGroup;

    /**
     * 取消按钮
     */
    private TextView cancelButton;
    /**
     * 确认按钮
     */
    private TextView confirmButton;
    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 按钮的点击事件
     */
    private View.OnClickListener clickListener;

    /**
     * 当前选中的选项（"1" 或 "2"）
     */
    private String result;
    private ImageView closeView;
    private View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_option_layout);
        setCanceledOnTouchOutside(true);

        optionOneTitle = findViewById(R.id.tv_ground);
        optionTwoTitle = findViewById(R.id.tv_wall);
        optionOneButton = findViewById(R.id.button_ground);
        optionTwoButton = findViewById(R.id.button_wall);
        optionGroup = findViewById(R.id.option_group);
        cancelButton = findViewById(R.id.tv_filter_collect_cancel);
        confirmButton = findViewById(R.id.tv_filter_collect_complete);
        closeView = findViewById(R.id.main_dialog_close_btn);
        divider = findViewById(R.id.divider_view);

        // Any change of selection also recolors the cancel button's text. The listener is attached
        // after inflation, so result stays null until the checked option changes. getResult()
        // returns null if confirm is tapped first.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId); // 埋点
                cancelButton.setTextColor(ContextCompat.getColor(context, R.color.m_font_text_2));
                if (checkedId == R.id.button_ground) {
                   result = "1";
                } else if (checkedId == R.id.button_wall) {
                    result = "2";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // A null listener passed to the constructor leaves these three views with no click
        // handling, not even dismissal.
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
    }

    /**
     * Only stores the context and listener; the views are created later in onCreate.
     */
    public OptionDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.options_layout_style);
        this.context = context;
        this.clickListener = listener;
    }

    public String getResult() {
        return result;
    }
    /**
     * 设置第一个选项按钮文字
     *
     * @param title
     */
    public void setOptionFirstTitle(String title) {
        optionOneTitle.setText(title);
    }

    /**
     * 设置第二个选项按钮文字
     *
     * @param title
     */
    public void setOptionSecondTitle(String title) {
        optionTwoTitle.setText(title);
    }

    /**
     * 设置取消按钮文字
     *
     * @param title
     */
    public void setCancelButtonText(String title) {
        cancelButton.setText(title);
    }

    /**
     * 设置确认按钮文字
     *
     * @param title
     */
    public void setConfirmButtonText(String title) {
        confirmButton.setText(title);
    }

    /**
     * 设置关闭按钮的显示状态
     *
     * @param visible
     */
    public void setDialogCloseVisible(int visible) {
        // Takes a View visibility constant such as View.GONE and applies it to both the close
        // button and its divider.
        closeView.setVisibility(visible);
        divider.setVisibility(visible);
    }

}
