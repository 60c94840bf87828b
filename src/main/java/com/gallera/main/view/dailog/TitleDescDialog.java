/*
 * Full-width dialog showing a title and a description inside the base frame, with the content area
 * held at 60% of the display height. Text given before onCreate is stored and applied in
 * initViews. Text given afterwards goes straight to the views.
 */
package com.gallera.main.view.dailog;

import android.content.Context;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallera.main.R;
import com.zaldevex.commonlib.utils.StringUtils;

/**
 * 标题+描述内容 弹框
 */
public class TitleDescDialog extends BaseFullWidthDialog {

    @Override
    public int getContentId() {
        return R.layout.main_title_desc_dialog_content;
    }

    /**
     * 标题
     */
    private TextView titleView;

    private TextView descView;

    private String title;

    private String desc;


    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.title_tv);
        descView = findViewById(R.id.desc_tv);
        // Empty values are not applied, so the layout's own text remains.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }

    @Override
    protected void adjustWidth() {
        // The base call sets the window to full width; this override only adds the height.
        super.adjustWidth();
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        // For example, a 1920 px tall display gives 1152 px.
        layoutParams.height= (int) (defaultDisplay.getHeight()*0.6);
        contentContainer.setLayoutParams(layoutParams);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Unlike initViews, this writes the value even when it is empty or null.
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置描述内容
     *
     * @param desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
        if (descView != null) {
            descView.setText(desc);
        }
    }

    public TitleDescDialog(Context context) {
        super(context);
    }
}
