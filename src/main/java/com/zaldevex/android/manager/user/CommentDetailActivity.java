/*
 * Shows the user's received evaluations: a header with the average score, a star rating and a
 * ranking taken from the launching intent, then a paged pull-to-refresh comment list loaded from
 * the server. Pulling down reloads page 1 and pulling up requests the next page. Each request is
 * tagged with a sequence number, and only the latest response is applied. The first response that
 * carries comment types builds a row of filter tabs; choosing a tab sets the question type and
 * reloads from page 1. The request's type parameter is derived from the user's job title.
 */
package com.zaldevex.android.manager.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AppBeEvaluate;
import com.zaldevex.android.manager.bean.GetAppBeEvaluateBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity {
    private PullToRefreshListView listView;
    /**
     * Fixed page size of 10. pageNo is 1-based; it is advanced before a pull-up request and rolled
     * back if that request fails.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * Incremented for each request; a response whose captured number differs from this value is
     * ignored.
     */
    private int requestSeq = 0;
    private CommonTitle commonTitle;
    private ArrayList<AppBeEvaluate.CommentModle> comments = new ArrayList<AppBeEvaluate.CommentModle>();
    private CommentAdapter adapter;
    private String typeCode;
    private RadioGroup tabGroup;
    /**
     * Empty until a tab is chosen, and sent as the questionType filter.
     */
    private String questionType = "";
    private float density = 0;  // 密度
    private GetAppBeEvaluateBean.Data evaluateData = null;
    private TextView nullFlagView;
    private TextView commentCountView;
    public TextView averageScoreView;
    private TextView rankingView;

    /**
     * Order matters: assignViews creates the adapter that the request callbacks use, and getType
     * must set typeCode before loadComments sends it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_comment_deal);
        density = getResources().getDisplayMetrics().density;
        assignViews();
        initIntentdata();
        getType();
        loadComments();
    }

    /**
     * 得到上一页面传递过来的数据
     */
    public void initIntentdata(){
        // A serializable extra that may be absent. When it is null, both the score and ranking
        // views are hidden.
        evaluateData=(GetAppBeEvaluateBean.Data) getIntent().getSerializableExtra("getAppBeEvaluateBean");
        RatingBar ratingBar = (RatingBar) this.findViewById(R.id.ratingBar);

        averageScoreView = (TextView) this.findViewById(R.id.averageScore);
        rankingView = (TextView) this.findViewById(R.id.ranking);

        if (evaluateData != null) {
            if (!TextUtils.isEmpty(evaluateData.averageScore)) {
                // The score is divided by 20 for the rating bar, so an average of "90" shows 4.5
                // stars.
                ratingBar.setRating((Float.parseFloat(evaluateData.averageScore) / 20));
            }

            if (!TextUtils.isEmpty(evaluateData.averageScore)) {
                averageScoreView.setVisibility(View.VISIBLE);
            } else {
                averageScoreView.setVisibility(View.GONE);
            }

            // Ranking visibility and text both depend on evaluateCount being non-empty, not on the
            // ranking value itself.
            if (!TextUtils.isEmpty(evaluateData.evaluateCount)) {
                rankingView.setVisibility(View.VISIBLE);
            } else {
                rankingView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(evaluateData.averageScore)) {
                averageScoreView.setText(evaluateData.averageScore + "");
            } else {
                averageScoreView.setText("");
            }
            if (!TextUtils.isEmpty(evaluateData.evaluateCount)) {
                rankingView.setText(evaluateData.ranking + "");
            } else {
                rankingView.setText("");
            }
        } else {
            averageScoreView.setVisibility(View.GONE);
            rankingView.setVisibility(View.GONE);
        }
    }

    public void assignViews() {
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        nullFlagView=(TextView) this.findViewById(R.id.null_flag);
        commentCountView=(TextView) this.findViewById(R.id.commentcount);

        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setMiddleText("评论详情");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CommentDetailActivity.this.finish();
            }

        });
        commonTitle.showRightButton(true);
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentUtils.startNewsActivity(CommentDetailActivity.this);
            }
        });
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                loadComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo++;
                loadComments();
            }
        });
        listView.setVisibility(View.VISIBLE);
        adapter = new CommentAdapter(this, CommentDetailActivity.this, comments);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
            }
        });
    }

    /**
     * An empty job title sends "". Any unlisted non-empty title leaves typeCode unchanged, which
     * is null unless it was set earlier.
     */
    public void getType() {
        if (TextUtils.isEmpty(UserPreferences.jobTitle)) {
            typeCode = "";
        } else {
            switch (UserPreferences.jobTitle) {
                case "网络管家":
                    typeCode = "salesZO";
                    break;
                case "服务管家":
                    typeCode = "fwgj";
                    break;
                case "综合管家":
                    typeCode = "zo";
                    break;
                default:
                    break;
            }
        }
    }

    private void loadComments() {
        HashMap params = new HashMap();
        params.put("uid", UserPreferences.getUser_account());
        params.put("channelCode", "gjapp");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("questionType", questionType + "");
        params.put("type", typeCode);
        // Captures this request's number so its callbacks can tell whether a newer request has
        // been started since.
        final int seq = ++requestSeq;

        new NetRequest<AppBeEvaluate>(CommentDetailActivity.this, "hkApp/getAppBeEvaluateList", params, AppBeEvaluate.class, true) {

            @Override
            public void onSuccess(AppBeEvaluate T) {
                // A stale response returns before onRefreshComplete; the newest request's callback
                // ends the refresh.
                if (seq != requestSeq) {
                    return;
                }
                if (T.data!= null) {
                    setData(T.data);
                } else {
                    // Null data on page 1 empties the list; on later pages the list is left as it
                    // was.
                    if (pageNo == 1) {
                        comments.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                // Undoes the pull-up increment so the next pull retries the same page. This
                // applies only to the latest request.
                if (seq == requestSeq && pageNo > 1) {
                    pageNo--;
                }
                listView.onRefreshComplete();
            }

        }.crmrequest();
    }

    /**
     * Page 1 replaces the list contents, and later pages append to it.
     */
    public void setData(AppBeEvaluate.CommentData data) {
        if (pageNo == 1) {
            comments.clear();
        }
        if (data.list != null) {
            comments.addAll(data.list);
        }
        adapter.notifyDataSetChanged();
        // Tabs and the total count are updated only when the response includes types.
        if (data.type != null) {
            setHeadview(data.type);
            commentCountView.setText("("+ data.total +"次)");
         }
        if (comments.size() > 0) {
            nullFlagView.setVisibility(View.GONE);
        } else {
            nullFlagView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a filter tab for each comment type, labelled "title(count)".
     */
    public void setHeadview(final ArrayList<AppBeEvaluate.CommentTypeModle> types) {
        density = getResources().getDisplayMetrics().density;
        tabGroup = (RadioGroup) this.findViewById(R.id.comment_tab_lin);
        // Tabs are built only while the group is empty, so the first response with types fixes the
        // tabs, and later counts do not update their labels.
        if (tabGroup.getChildCount() < 1) {
            tabGroup.removeAllViews();
            for (int i = 0; i < types.size(); i++) {
                RadioButton button = new RadioButton(getApplicationContext());
                button.setText(types.get(i).title+ "("+ types.get(i).count +")");
                button.setButtonDrawable(android.R.color.transparent);
                button.setBackgroundResource(R.drawable.comment_tab_bg);
                button.setTextSize(13);
                button.setTextColor(getResources().getColorStateList(R.color.item_textcolor));
                // Each button's id equals its list index, so checkedId in the listener indexes
                // straight into types.
                button.setId(i);
                RadioGroup.LayoutParams factoryparams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // 4dp side margins, converted to pixels with the screen density.
                factoryparams.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
                button.setLayoutParams(factoryparams);
                tabGroup.addView(button);
            }
            tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    VdsAgent.onCheckedChanged(this, group, checkedId);
                    // Switching tabs resets to page 1 and reloads the list with the new filter.
                    questionType = types.get(checkedId).code;
                    pageNo = 1;
                    loadComments();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
