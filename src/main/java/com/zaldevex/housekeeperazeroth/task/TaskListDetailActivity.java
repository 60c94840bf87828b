/*
 * Shows one task's detail screen. It reads a task id and a base-task id from the launching intent,
 * then asks the gateway for the task. When the task has no status yet, it lists difficulty levels
 * to choose from. Otherwise it shows the rewards, the progress and an action button for a task
 * that is in progress or finished. Network replies arrive in ContextCallback.onSuccess overrides,
 * which fill the views or the shared difficultyList and refresh the adapter. A row click marks
 * exactly one difficulty as checked. The bottom button then either sends the chosen difficulty to
 * claim the task or claims the reward for a finished task, and a successful claim closes the
 * screen.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.TaskDetailModel;
import com.zaldevex.housekeeperazeroth.bean.TaskDifficultyBean;
import com.zaldevex.housekeeperazeroth.bean.TaskDifficultyBean.TaskDifficultyModel;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;

import java.util.ArrayList;

/**
 * 任务列表详情
 */
public class TaskListDetailActivity extends AzeBaseActivity {
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.task_title)
    TextView taskTitle;
    @BindView(R2.id.task_jd)
    TextView taskJd;
    @BindView(R2.id.task_jd_title)
    LinearLayout taskJdTitle;
    @BindView(R2.id.task_content)
    TextView taskContent;
    @BindView(R2.id.task_lv_list)
    NoScrollListview taskLvList;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_gold)
    TextView tvGold;
    @BindView(R2.id.jiangli_rel)
    RelativeLayout jiangliRel;
    @BindView(R2.id.head_frame_reward)
    TextView headFrameReward;

    /**
     * Backs taskLvList with difficultyList. It is created in initAdapter, which has to run before
     * initRecyclerView hands it to the list.
     */
    CommonAdapter2<TaskDifficultyModel> adapter;
    Context context;
    /**
     * Base-task id from the intent. The detail request uses it only when taskId is empty, but it
     * is always sent when loading difficulties and when claiming the task.
     */
    private String baseTaskId;
    /**
     * Task id from the intent. When it is non-empty it takes priority in the detail request, and
     * it is the only id sent when claiming a reward.
     */
    private String taskId;
    /**
     * Shared by the adapter, the difficulty request and the click listener. It is filled in place
     * with clear and then addAll, so the adapter keeps reading the same list object.
     */
    private ArrayList<TaskDifficultyModel> difficultyList=new ArrayList<>();
    /**
     * Id of the selected difficulty. Rows write it while they are drawn, and getTaskReceive
     * recomputes it from the isCheck flags before sending it.
     */
    private String difficultyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aze_activity_task_list_detail);
        baseTaskId=getIntent().getStringExtra("baseTaskId");
        taskId=getIntent().getStringExtra("taskId");
        context=this;
        // Binding follows setContentView so the @BindView fields resolve against the inflated
        // layout. It precedes the init calls because they all use those fields.
        ButterKnife.bind(this);
        initTitleBar();
        initAdapter();
        initRecyclerView();
        // The detail request goes out last, and its reply decides whether the difficulty list is
        // loaded at all.
        getTaskDetail();
    }

    @Override
    protected void initTitleBar() {

        mCommonTitle.showLeftButton(true,5);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("任务详情");
        mCommonTitle.setNewBackgroundColor(3);
        // 给标题设置主色调
        mCommonTitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.azf_main_color));
        // The left title button just finishes the activity.
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Builds the row adapter over difficultyList with the item_rank_list layout. Each row shows a
     * name, a target, two reward amounts, an optional reward badge and a selection icon.
     */
    public void initAdapter(){
        adapter = new CommonAdapter2<TaskDifficultyModel>(context,difficultyList, R.layout.item_rank_list) {
            @Override
            public void convert(ViewHolder2 holder, TaskDifficultyModel model) {

            }

            @Override
            public void convert(ViewHolder2 holder, TaskDifficultyModel model, int position) {
                holder.setText(R.id.item_rank_list_title, model.name);
                holder.setText(R.id.item_rank_list_content, "目标："+model.target);
                // An empty reward shows as "+0"; any other value gets a plus prefix, so an
                // expReward of "20" shows "+20".
                if (HousekeeperUtils.isEmpty(model.expReward)){
                    holder.setText(R.id.tv_experience, "+0");
                }else {
                    holder.setText(R.id.tv_experience, "+"+model.expReward);
                }
                if (HousekeeperUtils.isEmpty(model.coinRewardStr)){
                    holder.setText(R.id.tv_gold, "+0");
                }else {
                    holder.setText(R.id.tv_gold, "+"+model.coinRewardStr);
                }

                // Visibility is set back to VISIBLE first, so the badge is hidden only when this
                // item has neither reward name. A head-frame name takes precedence over an
                // achievement name, and each one gets its own icon.
                holder.setVisibility(R.id.head_frame_reward, View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(model.headFrameRewardName)){
                    holder.setText(R.id.head_frame_reward, model.headFrameRewardName);
                    TextView tvBase= holder.getView(R.id.head_frame_reward);
                    Drawable nav_up=getResources().getDrawable(R.drawable.aze_ic_bg);
                    // setCompoundDrawables draws nothing without bounds, so the icon's bounds are
                    // set to its minimum size before it is placed left of the text.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvBase.setCompoundDrawables(nav_up, null, null, null);
                }else if (!HousekeeperUtils.isEmpty(model.achievementRewardName)){
                    holder.setText(R.id.head_frame_reward, model.achievementRewardName);
                    TextView tvBase= holder.getView(R.id.head_frame_reward);
                    Drawable nav_up=getResources().getDrawable(R.drawable.aze_ic_chengjiu);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvBase.setCompoundDrawables(nav_up, null, null, null);
                }else {
                    holder.setVisibility(R.id.head_frame_reward, View.GONE);
                }
                // Every bound row overwrites difficultyId: the checked row with its own id and
                // unchecked rows with an empty string. The row also swaps its selection image to
                // match.
                if (model.isCheck){
                    difficultyId=model.id;
                    holder.setImageResource(R.id.item_rank_list_select, R.drawable.aze_ic_login_selected);
                }else {
                    difficultyId="";
                    holder.setImageResource(R.id.item_rank_list_select, R.drawable.aze_ic_login_select_on);
                }

                // Each row's click target gets a listener that holds this row's position, which
                // DifficultyClickListener uses to move the check mark.
                holder.setOnClickListener(R.id.item_rank_list_one,new DifficultyClickListener(position));

            }
        };
    }

    public void initRecyclerView(){
        taskLvList.setAdapter(adapter);

    }

    /**
     * Sends userCode plus taskId, or baseTaskId when taskId is empty; if both are empty, only
     * userCode is sent.
     */
    public void getTaskDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());

        if (!HousekeeperUtils.isEmpty(taskId)){
            jsonObject.put("taskId", taskId);
        }else {
            if (!HousekeeperUtils.isEmpty(baseTaskId)){
                jsonObject.put("baseTaskId", baseTaskId);
            }
        }
        String urlPath = ApiUrls.gatewayBase+ ApiUrls.taskDetailPath;
        // The reply is parsed into a TaskDetailModel, and a null result leaves the screen
        // unchanged.
        GateWayService.requestGateWayService(this, urlPath, jsonObject, new ContextCallback<TaskDetailModel>(this, new ResponseParser2<>(TaskDetailModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TaskDetailModel object) {
                super.onSuccess(code, object);
                if (object!=null){
                    setData(object);
                }
            }
        });

    }

    /**
     * Fills the title and description, then branches on status. An empty status means the task has
     * not been taken, so difficulties are loaded and progress is hidden. Any other status shows
     * the reward area, the progress and a button styled by status and flags.
     */
    public void setData(TaskDetailModel model){
        taskTitle.setText(model.name);
        taskContent.setText(model.desc);

        if (HousekeeperUtils.isEmpty(model.status)){//为空查询难度表
            getListData();
            taskJd.setVisibility(View.GONE);
            taskJdTitle.setVisibility(View.GONE);
            tvBtn.setText("选择难度并领取任务");
        }else {//有状态直接领取奖励 进行中  已完成
            jiangliRel.setVisibility(View.VISIBLE);
            // The experience and gold labels are hidden when their reward is empty; otherwise they
            // show the value after a plus sign.
            if (HousekeeperUtils.isEmpty(model.expReward)){
                tvExperience.setVisibility(View.GONE);
            }else {
                tvExperience.setVisibility(View.VISIBLE);
                tvExperience.setText("+"+model.expReward);
            }
            if (HousekeeperUtils.isEmpty(model.resourceReward)){
                tvGold.setVisibility(View.GONE);
            }else {
                tvGold.setVisibility(View.VISIBLE);
                tvGold.setText("+"+model.resourceReward);
            }

            //头像框
            if (!HousekeeperUtils.isEmpty(model.headFrameReward)){
                headFrameReward.setText(model.headFrameReward);
                Drawable nav_up=getResources().getDrawable(R.drawable.aze_ic_bg);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                headFrameReward.setCompoundDrawables(nav_up, null, null, null);
            }else if (!HousekeeperUtils.isEmpty(model.achievementReward)){
                headFrameReward.setText(model.achievementReward);
                Drawable nav_up=getResources().getDrawable(R.drawable.aze_ic_chengjiu);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                headFrameReward.setCompoundDrawables(nav_up, null, null, null);
            }else {
                headFrameReward.setVisibility(View.GONE);
            }
            // Progress appears only when a target value exists. A finishValue of "3" with a
            // targetValue of "10" gives "3/10", and an empty finishValue gives "  -  /10".
            if (HousekeeperUtils.isEmpty(model.targetValue)){
                taskJd.setVisibility(View.GONE);
                taskJdTitle.setVisibility(View.GONE);
            }else {
                if (HousekeeperUtils.isEmpty(model.finishValue)){
                    taskJd.setVisibility(View.VISIBLE);
                    taskJdTitle.setVisibility(View.VISIBLE);
                    taskJd.setText("  -  /"+model.targetValue);
                }else {
                    taskJd.setVisibility(View.VISIBLE);
                    taskJdTitle.setVisibility(View.VISIBLE);
                    taskJd.setText(model.finishValue+"/"+model.targetValue);
                }
            }



            // Only statuses "1" and "2" change the button; any other non-empty status leaves it as
            // it was.
            switch (model.status){
                case "1":
                    // Status "1" with hasMap "1" turns the button into a link that opens the map
                    // task screen. Other status "1" tasks get a gray "in progress" button with no
                    // click listener set here.
                    if ("1".equals(model.hasMap)){//地图任务
                        tvBtn.setVisibility(View.VISIBLE);
                        tvBtn.setBackgroundResource(R.drawable.azf_blue_btn_bg);
                        tvBtn.setText("查看地图");
                        tvBtn.setTextColor(ContextCompat.getColor(context, R.color.azf_main_color));
                        tvBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.startMapTaskActivity(TaskListDetailActivity.this,null);
                            }
                        });
                    }else {
                        tvBtn.setVisibility(View.VISIBLE);
                        tvBtn.setBackgroundResource(R.drawable.azf_gray_radius_bg);
                        tvBtn.setText("进行中");
                        tvBtn.setTextColor(ContextCompat.getColor(context, R.color.azf_transparent_30));
                    }

                    break;
                case "2":
                    tvBtn.setVisibility(View.VISIBLE);
                    // Status "2" with canReward "1" lets the user claim the reward through
                    // getTaskReward. Otherwise the button shows a gray completed state.
                    if ("1".equals(model.canReward)){//canReward 1可领取
                        tvBtn.setBackgroundResource(R.drawable.azf_y_btn_bg);
                        tvBtn.setText("领取奖励");
                        tvBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getTaskReward();
                            }
                        });
                    }else {
                        tvBtn.setBackgroundResource(R.drawable.azf_gray_radius_bg);
                        tvBtn.setText("已完成");
                        tvBtn.setTextColor(ContextCompat.getColor(context, R.color.azf_transparent_30));
                    }

                    break;
            }
        }
    }


    /**
     *获取任务难度
     */
    public void getListData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // Difficulties are always looked up by baseTaskId, even when the detail was loaded by
        // taskId.
        jsonObject.put("baseTaskId", baseTaskId);
        String urlPath = ApiUrls.gatewayBase+ ApiUrls.taskDifficultyListPath;
        GateWayService.requestGateWayService(this, urlPath, jsonObject, new ContextCallback<TaskDifficultyBean>(this, new ResponseParser2<>(TaskDifficultyBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TaskDifficultyBean object) {
                super.onSuccess(code, object);
                // The list is cleared before the null check, so a reply without difficulties also
                // empties it. The adapter, however, is notified only when new data arrives.
                difficultyList.clear();
                if (object!=null&&object.difficulty!=null){
                    tvBtn.setVisibility(View.VISIBLE);

                    difficultyList.addAll(object.difficulty);
                    LogUtil2.i("======",difficultyList.size()+"----------");
                    adapter.notifyDataSetChanged();
                    // The claim action is attached only once difficulties have arrived, so a reply
                    // without a difficulty list leaves the button without it.
                    tvBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getTaskReceive();
                        }
                    });
                }

            }
        });
    }

    /**
     * 领取任务
     */
    public void getTaskReceive() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("baseTaskId", baseTaskId);

        // The selection is read from the isCheck flags. If several flags were set, the last
        // checked item in list order wins.
        for (int i=0;i<difficultyList.size();i++){
            if (difficultyList.get(i).isCheck){
                difficultyId=difficultyList.get(i).id;
            }
        }
        // With no difficulty id, the user gets a toast and no request is sent.
        if(HousekeeperUtils.isEmpty(difficultyId)){
            ToastUtils2.showToast("请先选择难度");
            return;
        }
        jsonObject.put("difficultyId", difficultyId);
        String urlPath = ApiUrls.gatewayBase+ ApiUrls.taskReceivePath;
        GateWayService.requestGateWayService(this, urlPath, jsonObject, new ContextCallback<TaskListModel>(this, new ResponseParser2<>(TaskListModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TaskListModel object) {
                super.onSuccess(code, object);
                // On success the screen closes without reading the reply body.
                finish();
            }
        });

    }

    /**
     * 领取任务奖励
     */
    public void getTaskReward() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // The reward claim sends taskId and userCode only, with no baseTaskId or difficulty.
        jsonObject.put("taskId", taskId);

        String urlPath = ApiUrls.gatewayBase+ ApiUrls.taskRewardPath;
        GateWayService.requestGateWayService(this, urlPath, jsonObject, new ContextCallback<TaskListModel>(this, new ResponseParser2<>(TaskListModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TaskListModel object) {
                super.onSuccess(code, object);
                finish();
            }
        });

    }


    /**
     * 难度选项点击事件
     */
    public class DifficultyClickListener implements View.OnClickListener {
        /**
         * Index into difficultyList of the row this listener was created for.
         */
        int position;
        public DifficultyClickListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Sets isCheck to true for the clicked position only and clears it on all other rows.
            // Refreshing the adapter then redraws the selection images and rewrites difficultyId.
            for (int i = 0; i < difficultyList.size(); i++) {
                if (i == position) {
                    difficultyList.get(i).isCheck = true;
                } else {
                    difficultyList.get(i).isCheck = false;
                }
                adapter.notifyDataSetChanged();
            }
        }

    }




}
