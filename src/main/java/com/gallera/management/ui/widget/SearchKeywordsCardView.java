/*
 * Shows search keywords in a card that switches between a table and a word cloud built from the
 * same rows. setData fills the header, the Table2View and a new TagCloudAdapter on each call, and
 * records whether any rows exist. The switch button's click handler reads that flag to decide
 * whether the cloud may be shown. The tips button opens a single TipsDialog that is kept for the
 * card's lifetime. TagCloudAdapter drops the header row and sizes and colours the words by their
 * rank.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.wordcloud.WordCloud;
import com.gallera.management.ui.wordcloud.WordCloudAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordsCardView extends LinearLayout {
    private TextView titleText;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private ZOTextView switchButton;
    private Table2View tableView;
    private TipsDialog dialog;

    private WordCloud wordCloudView;
    /**
     * Holds the switch button's label, which names the mode the next tap switches to; the initial
     * value means the table is showing.
     */
    private String currentMode = "切换成词云";

    private boolean noData = false;

    public SearchKeywordsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SearchKeywordsCardView(Context context) {
        this(context, null);
    }

    public SearchKeywordsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.search_keywords_card_view, this);
        titleText = findViewById(R.id.title_text_9);
        tipsButton = findViewById(R.id.tips_button);
        updateTimeView = findViewById(R.id.update_time_view);
        switchButton = findViewById(R.id.switch_button);
        tableView = findViewById(R.id.table_view_2);
        wordCloudView = findViewById(R.id.word_cloud_view);

        switchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data, a tap still flips the label but keeps the table visible, so the
                // next tap just shows the table again.
                switch (currentMode) {
                    case "切换成词云":
                        if (!noData) {
                            tableView.setVisibility(View.GONE);
                            wordCloudView.setVisibility(View.VISIBLE);
                        }
                        currentMode = "切换成搜索词";
                        break;
                    case "切换成搜索词":
                        tableView.setVisibility(View.VISIBLE);
                        wordCloudView.setVisibility(View.GONE);
                        currentMode = "切换成词云";
                        break;
                }
                switchButton.setText(currentMode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(ManagementCityModel data) {
        titleText.setText(data.getTitle());
        if (TextUtils.isEmpty(data.getUpdateTime())) {
            updateTimeView.setVisibility(View.GONE);
        } else {
            updateTimeView.setVisibility(View.VISIBLE);
            updateTimeView.setText(data.getUpdateTime());
        }

        // The tips list is captured by the lambda below, so each setData call rebinds the button
        // to the latest tips.
        List tips = data.getTips();
        if (tips == null || tips.size() == 0) {
            tipsButton.setVisibility(View.GONE);
        } else {
            tipsButton.setVisibility(View.VISIBLE);
        }

        tipsButton.setOnClickListener(v -> showTipsDialog(tips, v));

        tableView.setData(data);

        // noData is recomputed on every load, so the word cloud is enabled whenever data is
        // present.
        noData = data.getTableData() == null || data.getTableData().size() == 0;
        wordCloudView.setAdapter(new TagCloudAdapter(getContext(), data.getTableData()));
    }

    private void showTipsDialog(List tips, View view) {
        VdsAgent.lambdaOnClick(view);
        // The dialog is created once and its tips are refreshed on every tap. On that first tap
        // show() runs twice.
        if (dialog == null) {
            dialog = new TipsDialog(getContext());
            dialog.setTitle("数据说明");
            dialog.show();
            dialog.setData(tips);
        }
        dialog.show();
        dialog.setData(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    class TagCloudAdapter extends WordCloudAdapter {
        private final int[] colors = {
                Color.parseColor("#FF961E"),
                Color.parseColor("#233D4D"),
                Color.parseColor("#FCCA46"),
                Color.parseColor("#A1C181"),
                Color.parseColor("#589C87")
        };
        private final Context context;
        /**
         * A private copy of the rows, so later adds or removes on the caller's list don't reach
         * the cloud.
         */
        private List<List<ManagementCityModel.TableDataBean>> items = new ArrayList<>();

        public TagCloudAdapter(Context context, List<List<ManagementCityModel.TableDataBean>> items) {
            this.context = context;
            this.items.clear();
            // A null or empty input stays empty, which gives a count of 0.
            if (items != null) {
                this.items.addAll(items);
            }
            // 第一行是表头，不参与词云
            if (this.items.size() > 0) {
                this.items.remove(0);
            }
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public float getTextSize(int index) {
            // The four top-ranked words get fixed sizes of 30, 26, 20 and 18dp; the rest use the
            // base adapter's size.
            if (index == 0) {
                return dp2px(context, 30);
            } else if (index == 1) {
                return dp2px(context, 26);
            } else if (index == 2) {
                return dp2px(context, 20);
            } else if (index == 3) {
                return dp2px(context, 18);
            } else {
                return super.getTextSize(index);
            }
        }

        @Override
        public String getText(int index) {
            // The word text is the cell at index 1 of each row, so every remaining row needs at
            // least two cells.
            return items == null ? "" : items.get(index).get(1).getText();
        }

        @Override
        public float getImportance(int index) {
            // Squaring widens the gaps between importances that lie between 0 and 1, e.g. 0.5
            // becomes 0.25 while 0.9 becomes 0.81.
            float importance = super.getImportance(index);
            return importance * importance;
        }

        @Override
        public int getTextColor(int index) {
            // The five explicit branches return the same colours as the array, so every index gets
            // colors[index % 5]; index 7 gets the same colour as index 2.
            if (index == 0) {
                return Color.parseColor("#FF961E");
            } else if (index == 1) {
                return Color.parseColor("#233D4D");
            } else if (index == 2) {
                return Color.parseColor("#FCCA46");
            } else if (index == 3) {
                return Color.parseColor("#A1C181");
            } else if (index == 4) {
                return Color.parseColor("#589C87");
            } else {
                return colors[index % colors.length];
            }
        }

        @Override
        public Typeface getFont(int index) {
            return super.getFont(index);
        }

        public int dp2px(Context context, float dpVal) {
            // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 30dp at density 2.75
            // gives 82.5 + 0.5 = 83.
            return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
        }
    }
}
