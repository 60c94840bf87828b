package com.gallera.commonlib.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallera.commonlib.R;

/**
 * A full-screen bottom popup with two text sections. Both sections report their clicks to the
 * listener given at construction (telling them apart by id: section_one_sv, section_two_sv); a tap
 * above the panel dismisses it.
 */
public class SectionPopup extends PopupWindow {
    private final View contentView;
    private final TextView sectionOneView;
    private final TextView sectionTwoView;

    public SectionPopup(Activity context, View.OnClickListener sectionAction) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.common_popup_section, null);
        sectionOneView = contentView.findViewById(R.id.section_one_sv);
        sectionTwoView = contentView.findViewById(R.id.section_two_sv);
        sectionOneView.setOnClickListener(sectionAction);
        sectionTwoView.setOnClickListener(sectionAction);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = contentView.findViewById(R.id.ll_section_panel).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public void setSectionOne(String sectionOne) {
        sectionOneView.setText(sectionOne);
    }

    public void setSectionTwo(String sectionTwo) {
        sectionTwoView.setText(sectionTwo);
    }
}
