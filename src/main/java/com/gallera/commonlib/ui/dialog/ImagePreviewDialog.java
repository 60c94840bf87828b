/*
 * Full-screen, transparent dialog that pages through a list of images given as strings. The static
 * show builds the dialog, and showBanner fills a non-looping banner with one ZoomImageHolder page
 * per item. It keeps a "current/total" counter in step with page changes, jumps to the start page
 * and shows the dialog. Tapping a page dismisses the dialog only while the activity is not
 * finishing.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallera.commonlib.R;
import com.gallera.commonlib.ui.ZoomImageHolder;
import com.gallera.commonlib.ui.banner.ConvenientOptiBanner;

import java.util.List;

public class ImagePreviewDialog extends Dialog {
    private final TextView counterText;

    public static void show(Activity activity, List<String> data, int position) {
        new ImagePreviewDialog(activity).showBanner(data, position, activity);
    }

    public ImagePreviewDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_image_preview);
        counterText = findViewById(R.id.txtCurrent);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void showBanner(List<String> data, int position, Activity activity) {
        if (data != null) {
            // Positions are zero-based and the counter is one-based, so position 2 of 5 items
            // shows "3/5". With null data the counter is left unset.
            counterText.setText((position + 1) + "/" + data.size());
        }
        ConvenientOptiBanner banner = findViewById(R.id.banner);
        // Without looping, banner page indices equal list indices, so the counter can use the page
        // position directly.
        banner.setCanLoop(false);
        // The holder factory runs for each page, and every holder gets the same tap-to-dismiss
        // callback.
        banner.setPages(() -> createPageHolder(() -> dismissIfAlive(activity)), data);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (data != null) {
                    counterText.setText((position + 1) + "/" + data.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Jumps to the requested page before the dialog is shown.
        banner.setcurrentitem(position);
        show();
    }

    private void dismissIfAlive(Activity activity) {
        // Dismisses only while the host activity is still alive and not finishing.
        if (activity != null && !activity.isFinishing()) {
            dismiss();
        }
    }

    private static ZoomImageHolder createPageHolder(Runnable onTap) {
        return new ZoomImageHolder(onTap);
    }
}
