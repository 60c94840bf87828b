package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallera.commonlib.R;

import java.util.List;

/**
 * Tab row over a content view; each tab opens its popup view over the content, behind a mask.
 * Positions passed to and returned from the tab methods are child indexes of the tab row (tabs sit
 * at even indexes, dividers between them), -1 meaning no tab is open. The tab-click listener gets
 * the tab's ordinal.
 */
public class NewDropDownMenu extends LinearLayout {

    private int currentTabPosition = -1;

    private int dividerColor = 0xffcccccc;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    private int maskColor = 0x88888888;
    private int menuTextSize = 14;
    private int selectedIconRes;
    private int unselectedIconRes;
    private boolean showDivider = true;

    /**
     * When true, closing a tab leaves its text colour as it is (the colour a filter choice gave it)
     * instead of resetting it to the unselected colour.
     */
    private boolean setUnResetColor;

    private OnClickTabListener onClickTabListener;

    private LinearLayout tabContainer;
    private FrameLayout contentFrame;
    private FrameLayout popupContainer;
    private View maskView;

    public interface OnClickTabListener {
        void onClickTab(int position);
    }

    public NewDropDownMenu(Context context) {
        this(context, null);
    }

    public NewDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = typedArray.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);
        dividerColor = typedArray.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        int menuBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = typedArray.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        menuTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
        selectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
        showDivider = typedArray.getBoolean(R.styleable.DropDownMenu_ddshowDivider, true);
        typedArray.recycle();

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(menuBackgroundColor);
        tabContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tabContainer, 0);

        View underLine = new View(context);
        underLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));
        underLine.setBackgroundColor(underlineColor);
        addView(underLine, 1);

        contentFrame = new FrameLayout(context);
        contentFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentFrame, 2);
    }

    public void setSetUnResetColor(boolean setUnResetColor) {
        this.setUnResetColor = setUnResetColor;
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    /**
     * Child index of the open tab, -1 when none is open.
     */
    public int getCurrentPosition() {
        return currentTabPosition;
    }

    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        contentFrame.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        contentFrame.addView(maskView, 1);

        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentFrame.addView(popupContainer, 2);
        for (int i = 0; i < popupViews.size(); i++) {
            View popupView = popupViews.get(i);
            if (popupView.getParent() instanceof ViewGroup) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupView, i);
        }
    }

    private void addTab(List<String> tabTexts, int i) {
        final LinearLayout tabLinear = new LinearLayout(getContext());
        final TextView tabView = new TextView(getContext());
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabLinear.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tabLinear.setLayoutParams(lp);
        tabView.setTextColor(textUnselectedColor);
        setIcon(tabView, unselectedIconRes);
        tabView.setCompoundDrawablePadding(dpTpPx(4));
        tabView.setText(tabTexts.get(i));
        tabView.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        tabView.setOnClickListener(v -> {
            if (onClickTabListener != null) {
                onClickTabListener.onClickTab(i);
            }
            toggleTab(tabView);
        });
        tabLinear.addView(tabView);
        tabContainer.addView(tabLinear);
        if (showDivider && i < tabTexts.size() - 1) {
            View divider = new View(getContext());
            divider.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
            divider.setBackgroundColor(dividerColor);
            tabContainer.addView(divider);
        }
    }

    private TextView tabAt(int position) {
        View child = tabContainer.getChildAt(position);
        if (child instanceof LinearLayout && ((LinearLayout) child).getChildAt(0) instanceof TextView) {
            return (TextView) ((LinearLayout) child).getChildAt(0);
        }
        return null;
    }

    private void setIcon(TextView tabView, int iconRes) {
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    /**
     * Sets the title of the open tab.
     */
    public void setTabText(String text) {
        TextView tab = tabAt(currentTabPosition);
        if (currentTabPosition != -1 && tab != null) {
            tab.setText(text);
        }
    }

    /**
     * Sets the title of the tab at the given child index.
     */
    public void setTabText(String text, int position) {
        TextView tab = tabAt(position);
        if (position != -1 && tab != null) {
            tab.setText(text);
        }
    }

    /**
     * Sets the text colour of the tab at the given child index.
     */
    public void setTabTextPosColor(int color, int position) {
        TextView tab = tabAt(position);
        if (position != -1 && tab != null) {
            tab.setTextColor(color);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        TextView tab = tabAt(currentTabPosition);
        if (tab != null) {
            if (!setUnResetColor) {
                tab.setTextColor(textUnselectedColor);
            }
            setIcon(tab, unselectedIconRes);
        }
        hidePopup();
    }

    /**
     * Closes the open tab and gives its title the given colour.
     */
    public void closeMenuColor(int color) {
        if (currentTabPosition == -1) {
            return;
        }
        TextView tab = tabAt(currentTabPosition);
        if (tab != null) {
            tab.setTextColor(color);
            setIcon(tab, unselectedIconRes);
        }
        hidePopup();
    }

    private void hidePopup() {
        popupContainer.setVisibility(GONE);
        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_out));
        maskView.setVisibility(GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_out));
        currentTabPosition = -1;
    }

    private void toggleTab(View view) {
        for (int i = 0; i < tabContainer.getChildCount(); i += showDivider ? 2 : 1) {
            TextView tabTV = tabAt(i);
            if (tabTV == null) {
                continue;
            }
            View popup = popupContainer.getChildAt(showDivider ? i / 2 : i);
            if (view == tabTV) {
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    if (currentTabPosition == -1) {
                        popupContainer.setVisibility(VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_in));
                    }
                    if (popup != null) {
                        popup.setVisibility(VISIBLE);
                    }
                    currentTabPosition = i;
                    tabTV.setTextColor(textSelectedColor);
                    setIcon(tabTV, selectedIconRes);
                }
            } else {
                if (!setUnResetColor) {
                    tabTV.setTextColor(textUnselectedColor);
                }
                setIcon(tabTV, unselectedIconRes);
                if (popup != null) {
                    popup.setVisibility(GONE);
                }
            }
        }
    }

    public int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }
}
