package com.zaldevex.ziroomcustomer.im.widget.kpswitch.handler;

import android.view.View;
import android.view.ViewGroup;

import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout;

/**
 * Watches the root layout's height before each measure. Under adjustResize the root shrinks when
 * the soft keyboard comes up; when that happens while the panel is showing, the panel is hidden
 * so the keyboard takes its place instead of both stacking.
 */
public class PanelSwitchHandler {

    private final View rootLayout;
    private int oldHeight = -1;
    private KPSwitchPanelLinearLayout panelLayout;

    public PanelSwitchHandler(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void handleBeforeMeasure(int width, int height) {
        if (oldHeight < 0) {
            oldHeight = height;
            return;
        }
        int offset = oldHeight - height;
        oldHeight = height;
        if (offset <= 0) {
            return;
        }
        KPSwitchPanelLinearLayout panel = getPanelLayout(rootLayout);
        if (panel != null && panel.getVisibility() == View.VISIBLE) {
            panel.handleHide();
        }
    }

    private KPSwitchPanelLinearLayout getPanelLayout(View view) {
        if (panelLayout != null) {
            return panelLayout;
        }
        if (view instanceof KPSwitchPanelLinearLayout) {
            panelLayout = (KPSwitchPanelLinearLayout) view;
            return panelLayout;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                KPSwitchPanelLinearLayout found = getPanelLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
