/*
 * Binds a house recommendation card: it shows or hides the feedback view, builds the header text
 * from the title and the problem, and wires the view-all button to open the recommended houses
 * screen. The house list is serialised to JSON and passed to that screen, which is opened for a
 * result.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.RecommendHouseIntellect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import java.util.List;

public class RecommendHouseHolder extends MessageAdapter.ViewHolder {
    public Context context;
    private LayoutInflater inflater;

    /**
     * 评价
     */
    public TextView feedbackView;

    /**
     * 卡片头部
     */
    private View headerView;

    /**
     * 卡片头部内容
     */
    private TextView contentText;
    /**
     * 房源列表
     */
    public RecyclerView houseList;
    /**
     * 查看全部
     */
    private TextView viewAllText;
    /**
     * 更多
     */
    public TextView moreText;

    public RecommendHouseHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        this.context = itemView.getContext();
        this.inflater = LayoutInflater.from(context);
        titleText = itemView.findViewById(R.id.tv_holder_title);
        subtitleText = itemView.findViewById(R.id.tv_holder_subtitle);
        feedbackView = itemView.findViewById(R.id.tv_holder_title_feedback);
        headerView = itemView.findViewById(R.id.ll_middle_content_holder_question_list);
        contentText = itemView.findViewById(R.id.tv_holder_middle_content_question_title);
        houseList = itemView.findViewById(R.id.rv_holder_content_house_list);
        viewAllText = itemView.findViewById(R.id.tv_holder_open_house_list);
        moreText = itemView.findViewById(R.id.tv_holder_content_more);
    }

    private TextView titleText;
    private TextView subtitleText;

    /**
     * A null model returns before anything changes, so a reused view keeps its previous text and
     * listener.
     */
    public void setData(RecommendHouseIntellect data) {
        if (data == null) return;

        if (data.getFeedback() == null) {
            feedbackView.setVisibility(View.GONE);
        } else {
            feedbackView.setVisibility(View.VISIBLE);
        }

        String title;
        // The title acts as a format string when a problem is present: a title "为您推荐%s的房源" with
        // problem "朝阳" gives "为您推荐朝阳的房源"; with a null or empty problem the title is shown as is.
        if (!TextUtils.isEmpty(data.getProblem())) {
            title = String.format(data.getTitle(), data.getProblem());
        } else {
            title = data.getTitle();
        }
        contentText.setText(title);

        List<?> list = data.getHouses();
        // Without houses, the view-all button has no listener.
        if (list == null) {
            // Clearing matters because holders are reused; otherwise the button would still open
            // the houses of a message bound earlier.
            viewAllText.setOnClickListener(null);
            return;
        }

        viewAllText.setOnClickListener(view -> {
            openHouseList(list,view);
        });
    }

    private void openHouseList(List<?> data,View view) {
        VdsAgent.lambdaOnClick(view);

        Bundle bundle = new Bundle();
        // fastjson serialises the whole list into one string under the "houseList" key.
        bundle.putString("houseList", JSON.toJSONString(data));
        // Opened for a result with request code 1113, the value that any result handling on this
        // context has to match.
        ActivityRouter.openForResult(context, "zaldevexCustomer://im/ZORecommendHouseActivity", bundle, 1113);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
