/*
 * Builds the pinned card at the top of the group chat. getView inflates the card once and sets up
 * its views and two-column member grid. setFixedCardData then fills the title, description, button
 * and countdown from a SubletImGroupTopMessageBean, and setSubTitleData fills the member grid. A
 * tap on the card opens a router page chosen by the stored top message type, using the ids kept
 * from the last bean. Both setters touch views that stay null until getView has run. When a
 * non-timeout countdown finishes, the registered CountDownFinishedListener is called.
 */
package com.gallera.im.imgroup.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.ui.CountDownClock;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.im.R;
import com.gallera.im.model.SubletImGroupTopMessageBean;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;

import java.util.List;

public class ImGroupTopCard implements FixedCardContent {
    private Context context;
    /**
     * Used only as the root for the inflate's layout params. The card is not attached to it here.
     */
    private View parentView;
    private View cardView;

    // 根布局容器
    private ConstraintLayout cardContainer;

    // 标题文本
    private TextView titleText;

    // 副标题文本
    private TextView subtitleText;

    // 按钮文本
    private TextView buttonText;

    // 副标题成员列表
    private RecyclerView membersList;

    // 副标题成员适配器
    private ImGroupSubtitleMembersAdapter membersAdapter;

    // 倒计时组件
    private CountDownClock countDownClock;

    // 置顶消息类型
    private int topMessageType;

    // 主单号
    private String mainOrderNum;

    // 关系编码
    private String relationCode;

    // 用户id
    private String userId;

    //用户名字
    private String userName;

    // 管家id
    private String keeperId;

    /**
     * 是否为超时模式
     */
    private boolean isTimeoutMode;

    /**
     * 倒计时结束监听器
     */
    private CountDownFinishedListener countDownFinishedListener;

    @Override
    public void init(Context context, View parent) {
        this.context = context;
        this.parentView = parent;
    }

    @Override
    public View getView() {
        // Inflated on the first call only. Later calls return the same view, so the views are set
        // up once.
        if (cardView == null) {
            cardView = LayoutInflater.from(context).inflate(R.layout.im_group_top_card, (ViewGroup) parentView, false);
            initViews();
        }
        return cardView;
    }

    private void initViews() {
        titleText = cardView.findViewById(R.id.top_card_title);
        subtitleText = cardView.findViewById(R.id.top_card_desc);
        buttonText = cardView.findViewById(R.id.top_card_button);
        countDownClock = cardView.findViewById(R.id.top_card_countdown);
        membersList = cardView.findViewById(R.id.top_card_members);
        cardContainer = cardView.findViewById(R.id.top_card_container);
        // Stays hidden until setFixedCardData receives a non-null bean.
        cardContainer.setVisibility(View.GONE);
        // The type and ids are read when the tap happens, so they reflect the latest
        // setFixedCardData call. Types other than 1 and 2 do nothing.
        cardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                if (topMessageType == 1) {
                    bundle.putString("keeperId", keeperId);
                    bundle.putString("userId", userId);
                    bundle.putString("relationCode", relationCode);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
                } else if (topMessageType == 2) {
                    // Type 2 passes the user id both as a plain extra and inside a customRequired
                    // JSON string, for example {"userId":"u1","name":"n1"}, along with pageFrom 1.
                    JSONObject customRequired = new JSONObject();
                    bundle.putString("userId", userId);
                    customRequired.put("userId", userId);
                    customRequired.put("name", userName);
                    bundle.putInt("pageFrom", 1);
                    bundle.putString("customRequired", customRequired.toJSONString());
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/addDetailPage", bundle);
                }
            }
        });

        initMembersList();
    }

    private void initMembersList() {
        // Two members per row.
        membersList.setLayoutManager(new GridLayoutManager(context, 2));
        membersAdapter = new ImGroupSubtitleMembersAdapter(R.layout.im_group_header_subtitle_member_item);
        membersList.setAdapter(membersAdapter);
    }

    /**
     * 设置置顶消息内容
     *
     * @param topMessageBean 置顶消息数据
     */
    public void setFixedCardData(SubletImGroupTopMessageBean topMessageBean) {

        // A null bean only hides the container. The stored ids and texts from the previous bean
        // are kept.
        if (topMessageBean == null) {
            cardContainer.setVisibility(View.GONE);
            return;
        }
        cardContainer.setVisibility(View.VISIBLE);
        // 主单号
        this.mainOrderNum = topMessageBean.getMainOrderNum();
        //关系编码
        this.relationCode = topMessageBean.getRelationCode();
        // 用户id
        this.userId = topMessageBean.getUserId();
        //用户名字
        this.userName = topMessageBean.getUserName();
        // 管家id
        this.keeperId = topMessageBean.getKeeperId();

        // 标题
        String title = topMessageBean.getTitle();
        // 描述
        String desc = topMessageBean.getDesc();
        // 是否显示倒计时
        boolean showCountDown = topMessageBean.getShowCountDown() == 1;
        // 按钮文案
        String button = topMessageBean.getButtonName();
        // 置顶消息类型
        this.topMessageType = topMessageBean.getTopMessageType();

        // 设置显示
        countDownClock.setVisibility(showCountDown ? View.VISIBLE : View.GONE);
        // These two settings are provisional. bindCountDown below overrides both when the bean has
        // a countdown, and hides only the clock when it has none.
        buttonText.setVisibility(showCountDown ? View.GONE : View.VISIBLE);

        // 类型为1时展示小字描述
        subtitleText.setVisibility(topMessageType == 1 ? View.VISIBLE : View.GONE);
        // Type 1 shows the title with the description below it. Other types show the description
        // as the title text and hide the subtitle.
        titleText.setText(topMessageType != 1 ? desc : title);
        subtitleText.setText(desc);
        buttonText.setText(button);
        bindCountDown(topMessageBean);
    }

    private void bindCountDown(SubletImGroupTopMessageBean topMessageBean) {
        if (topMessageBean == null) {
            return;
        }
        SubletImGroupTopMessageBean.CountDownBean countDown = topMessageBean.getCountDown();

        if (countDown == null) {
            countDownClock.setVisibility(View.GONE);
            return;
        }

        if (countDownClock == null) {
            return;
        }
        countDownClock.resetCountdownTimer();

        // 倒计时时间（秒）
        int delayTime = countDown.getValue();
        // 是否为超时模式 1-超时了
        isTimeoutMode = countDown.getTimeoutType() == 1;
        // Only the non-timeout mode registers a finish listener. In timeout mode the clock is
        // hidden and the button shown, yet startCountDown still runs with the given value.
        if (!isTimeoutMode) {
            countDownClock.setCountdownListener(new CountDownClock.CountdownListener() {
                @Override
                public void countdownFinished() {
                    // On finish the clock is reset and loses its click handler, and only then is
                    // the outside listener called.
                    countDownClock.resetCountdownTimer();
                    countDownClock.setOnClickListener(null);
                    if (countDownFinishedListener != null) {
                        countDownFinishedListener.onCountDownFinished();
                    }
                }

                @Override
                public void countdownAboutToFinish() {
                }
            });
        }
        countDownClock.setVisibility(isTimeoutMode ? View.GONE : View.VISIBLE);
        buttonText.setVisibility(isTimeoutMode ? View.VISIBLE : View.GONE);
        // The value is in seconds, so 90 becomes 90000 ms. The 1000L literal makes the
        // multiplication happen in long, so a large value does not overflow int.
        countDownClock.startCountDown(delayTime * 1000L);
    }

    /**
     * 设置倒计时结束监听器
     *
     * @param countDownFinishedListener 倒计时结束监听器
     */
    public void setOnCountDownFinished(CountDownFinishedListener countDownFinishedListener) {
        this.countDownFinishedListener = countDownFinishedListener;
    }

    public interface CountDownFinishedListener {
        void onCountDownFinished();
    }

    public void setSubTitleData(List<GroupMember> members) {
        // A null or empty list returns early and leaves the previously shown members in place. The
        // adapter is null until getView has run.
        if (members == null || members.size() == 0) {
            return;
        }
        if (membersAdapter != null) {
            membersAdapter.setNewInstance(members);
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public void inflateComplete() {

    }
}
