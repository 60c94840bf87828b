/*
 * Lets the user search residential blocks by keyword and return the chosen one to the caller. The
 * keyboard's search action closes the keyboard and, for non-empty input, stores the keyword and
 * asks ResblockListPresenter for matches. The presenter answers through notifyView, which builds a
 * list whose item names highlight each literal occurrence of the stored keyword. Tapping an item
 * sets RESULT_OK with its id and name and finishes; the cancel text and the title's back button
 * finish without setting a result, which Android delivers as RESULT_CANCELED.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.bean.ResblockBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResblockListActivity extends GodActivity<ResblockListPresenter> implements ResblockContract.ResblockView {
    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private EditText searchInput;
    private TextView closeButton;
    /**
     * Last searched text, read by lightShow when items bind. It is set before the request so that
     * highlights match the query that produced the list, and it is cleared when the input is
     * empty.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.resblock_list_activity;
    }

    @Override
    public ResblockListPresenter getPresenter() {
        return new ResblockListPresenter(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_37);
        this.searchInput = (EditText) findViewById(R.id.search_input);
        this.closeButton = (TextView) findViewById(R.id.tv_cancel);
        this.titleBar.setMiddleTitle("意向楼盘");
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ResblockListActivity.this.onCloseClicked(view);
            }
        });
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ResblockListActivity.this.onBackClicked(view);
            }
        });
        initSearch();
    }

    private void onCloseClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBackClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initSearch() {
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; other editor actions return false so their
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ViewHelper.closeSoftInput(ResblockListActivity.this, ResblockListActivity.this.searchInput);
                    // Empty input sends no request and leaves the current list in place, showing
                    // only a prompt toast.
                    if (!HousekeeperUtils.isEmpty(ResblockListActivity.this.searchInput.getText().toString())) {
                        ResblockListActivity.this.keyword = ResblockListActivity.this.searchInput.getText().toString();
                        ResblockListActivity.this.mPresenter.getResblockList(ResblockListActivity.this.searchInput.getText().toString());
                    } else {
                        ResblockListActivity.this.keyword = "";
                        ToastUtils2.showToast("请先输搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void notifyView(List<ResblockBean> list) {
        CommonAdapter<ResblockBean> adapter = new CommonAdapter<ResblockBean>(this, R.layout.resblock_list_activity_layout, list) {
            @Override
            protected void convert(ViewHolder viewHolder, ResblockBean resblockBean, int i) {
                bindItem(viewHolder, resblockBean, i);
            }

            protected void bindItem(ViewHolder viewHolder, final ResblockBean resblockBean, int i) {
                viewHolder.setText(R.id.tv_content_2, resblockBean.getResblockName());
                // The name is set twice: first as plain text, then again by lightShow with
                // highlight spans over the same text.
                ResblockListActivity.this.lightShow(resblockBean.getResblockName(), ResblockListActivity.this.keyword, (TextView) viewHolder.getView(R.id.tv_content_2));
                viewHolder.setOnClickListener(R.id.resblock_list_activity_id, view -> onItemClicked(resblockBean, view));
            }

            // Returns RESULT_OK with resblockId and resblockName, then closes the list.
            private void onItemClicked(ResblockBean resblockBean, View view) {
                VdsAgent.lambdaOnClick(view);
                Intent intent = new Intent();
                intent.putExtra("resblockId", resblockBean.getResblockId());
                intent.putExtra("resblockName", resblockBean.getResblockName());
                ResblockListActivity.this.setResult(Activity.RESULT_OK, intent);
                ResblockListActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matching is case-sensitive. For example, the name Sunny Park Sunny with keyword Sunny gets
     * coloured spans over characters 0 to 5 and 11 to 16.
     */
    public void lightShow(String str, String str2, TextView textView) {
        SpannableString spannableString = new SpannableString(str);
        // The keyword is typed by the user, so it is matched literally.
        Matcher matcher = Pattern.compile(Pattern.quote(str2)).matcher(str);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Text inserted at either end of a match is not
            // coloured.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.entry_adapter_color_3)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }
}
