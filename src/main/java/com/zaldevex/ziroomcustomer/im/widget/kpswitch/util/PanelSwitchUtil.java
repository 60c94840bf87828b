package com.zaldevex.ziroomcustomer.im.widget.kpswitch.util;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout;

/**
 * Switches the chat input between the soft keyboard and the panels under it. Each PanelTrigger
 * pairs a panel (a child of the panel layout) with the button that opens it. Clicking a trigger
 * while its panel shows goes back to the keyboard; otherwise the keyboard is hidden and that panel
 * alone is shown.
 */
public class PanelSwitchUtil {

    public interface SwitchClickListener {
        /**
         * @param switchToPanel true when a panel was opened, false when the keyboard came back
         */
        void onClickSwitch(View v, boolean switchToPanel);
    }

    public static class PanelTrigger {
        final View panelView;
        final View triggerView;

        public PanelTrigger(View panelView, View triggerView) {
            this.panelView = panelView;
            this.triggerView = triggerView;
        }
    }

    public static void attach(final KPSwitchPanelLinearLayout panelLayout, final View focusView,
                              final SwitchClickListener switchClickListener, final PanelTrigger... triggers) {
        for (final PanelTrigger trigger : triggers) {
            trigger.triggerView.setOnClickListener(v -> {
                boolean switchToPanel = switchPanelAndKeyboard(panelLayout, trigger.panelView, focusView, triggers);
                if (switchClickListener != null) {
                    switchClickListener.onClickSwitch(v, switchToPanel);
                }
            });
        }
    }

    private static boolean switchPanelAndKeyboard(KPSwitchPanelLinearLayout panelLayout, View panelView,
                                                  View focusView, PanelTrigger[] triggers) {
        boolean panelShowing = panelLayout.getVisibility() == View.VISIBLE
                && panelView.getVisibility() == View.VISIBLE;
        if (panelShowing) {
            panelLayout.handleHide();
            KeyboardUtil.showKeyboard(focusView);
            return false;
        }
        for (PanelTrigger trigger : triggers) {
            trigger.panelView.setVisibility(trigger.panelView == panelView ? View.VISIBLE : View.GONE);
        }
        KeyboardUtil.hideKeyboard(focusView);
        panelLayout.handleShow();
        if (focusView != null) {
            focusView.clearFocus();
        }
        return true;
    }

    /**
     * Hides the panel and, when a view of its window holds the focus, the keyboard.
     */
    public static void hidePanelAndKeyboard(KPSwitchPanelLinearLayout panelLayout) {
        panelLayout.handleHide();
        View focus = panelLayout.getRootView().findFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
            focus.clearFocus();
        }
    }
}
