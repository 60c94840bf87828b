/*
 * Shows a base-frame dialog with a title and a description, whose content area is fixed at 60% of
 * the display height. Title and description are stored in fields so values set before the first
 * show are applied when the views are built. Values set afterwards update the views directly.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.NumberUtils;

public class TitleDescDialog extends BaseDialog2 {
    private String title;
    private String desc;
    private TextView titleTv;
    private TextView descTv;

    public TitleDescDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        // These lookups run after super.initViews has inflated the content layout, which contains
        // both text views.
        titleTv = findViewById(R.id.content_tv);
        descTv = findViewById(R.id.note_tv);

        // An empty title leaves the layout's default text in place.
        if (!NumberUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!NumberUtils.isEmpty(desc)) {
            descTv.setText(desc);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.layout_base_title_desc_pop;
    }

    @Override
    protected void adjustWidth() {
        // Called from the base initViews after contentContainer is assigned, so it is non-null
        // here. For a 2000 px display height the container becomes 1200 px tall.
        super.adjustWidth();

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        layoutParams.height = (int) (display.getHeight() * 0.6);
        contentContainer.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        this.title = title;
        // The view exists only after the dialog has been created, so earlier calls rely on the
        // stored field.
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (descTv != null) {
            descTv.setText(desc);
        }
    }
}
