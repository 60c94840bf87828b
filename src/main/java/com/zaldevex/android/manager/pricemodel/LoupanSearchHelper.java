package com.zaldevex.android.manager.pricemodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;

/**
 * Turns the title bar into the building search: the middle title becomes the input, the right
 * title "search", and the history view below lists the account's earlier keys (a tap searches
 * one again). Back or a search puts the title bar back as it was.
 */
public class LoupanSearchHelper {

    /** The search history's type in the local store. */
    static final int HISTORY_TYPE = 4;

    private final Activity activity;
    private final CommonTitles titles;
    private final View historyView;
    /** Whether the helper keeps each key itself (the calculator keeps its own). */
    private final boolean saveHistory;
    private CommonTitles.OnTitleClickListener listener;
    private boolean searching;
    private CharSequence savedMiddle;
    private CharSequence savedRight;
    private int savedRightVisibility;

    public CalculatorActivity.SearchListener searchListener;

    public LoupanSearchHelper(Activity activity, CommonTitles titles, View historyView, boolean saveHistory) {
        this.activity = activity;
        this.titles = titles;
        this.historyView = historyView;
        this.saveHistory = saveHistory;
    }

    /** The title's clicks outside the search go to the listener. */
    public void setOnTitleClickListener(CommonTitles.OnTitleClickListener listener) {
        this.listener = listener;
        titles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                if (!onBackKeyDown()) {
                    LoupanSearchHelper.this.listener.onBackButtonClick();
                }
            }

            @Override
            public void onMiddleTitleClick() {
                LoupanSearchHelper.this.listener.onMiddleTitleClick();
            }

            @Override
            public void onRightTitleClick() {
                if (searching) {
                    search(titles.getEditTextValue());
                } else {
                    LoupanSearchHelper.this.listener.onRightTitleClick();
                }
            }

            @Override
            public void onRightImgClick() {
                LoupanSearchHelper.this.listener.onRightImgClick();
            }
        });
    }

    /** Opens the search; a key searched goes to the listener. */
    public void setSearchTitle(CalculatorActivity.SearchListener listener) {
        searchListener = listener;
        if (!searching) {
            savedMiddle = ((TextView) titles.findViewById(R.id.tv_middle_title)).getText();
            savedRight = titles.rightTitle.getText();
            savedRightVisibility = titles.rightTitle.getVisibility();
            searching = true;
        }
        titles.setRightTitle(R.string.search);
        titles.setMiddleEditTextValue("");
        titles.showEditText(true);
        showHistory();
    }

    /** Puts the title bar back as it was before the search. */
    public void resetSearchTitle() {
        searching = false;
        historyView.setVisibility(View.INVISIBLE);
        titles.setMiddleTitle(savedMiddle);
        if (savedRightVisibility == View.VISIBLE) {
            titles.setRightTitle(savedRight);
        } else if (savedRightVisibility == View.INVISIBLE) {
            titles.showRightButton(true);
        } else {
            titles.hideRight();
        }
    }

    /** Back closes an open search (true) and is otherwise the screen's (false). */
    public boolean onBackKeyDown() {
        if (searching) {
            resetSearchTitle();
            return true;
        }
        return false;
    }

    private void search(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils2.showToast(activity, activity.getResources().getString(R.string.searchkey_empty), Toast.LENGTH_SHORT);
            return;
        }
        if (saveHistory) {
            DbManager.getInstance().addSearchHistory(activity, UserPreferences.getUser_account(), key, HISTORY_TYPE);
        }
        resetSearchTitle();
        searchListener.onSearch(key);
    }

    private void showHistory() {
        ViewGroup list = historyView.findViewById(R.id.search_history_list);
        list.removeAllViews();
        ArrayList<String> keys = DbManager.getInstance().getSearchKey(activity, UserPreferences.getUser_account(), HISTORY_TYPE);
        for (final String key : keys) {
            TextView item = new TextView(activity);
            int padding = (int) (activity.getResources().getDimension(R.dimen.dp_0_5) * 24);
            item.setPadding(padding, padding, padding, padding);
            item.setText(key);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(key);
                }
            });
            list.addView(item);
        }
        historyView.setVisibility(View.VISIBLE);
    }
}
