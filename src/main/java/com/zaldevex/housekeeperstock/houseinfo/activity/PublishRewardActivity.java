/*
 * Screen for publishing a reward on a house listing: the user enters a selling-point text and sets
 * a coin amount for each task in a list, then submits them. initDatas asks the presenter for the
 * coin balance and task items, and refreshZrvNum loads them into the adapter and computes the
 * starting total reward. The row plus/minus buttons and the adapter's input listener recompute
 * that total and keep it in totalReward. The publish button checks the text and each task's
 * bounds, then hands everything to the presenter, and refreshPublishReward closes the page once
 * creation succeeds.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.adapter.RewardTaskAdapter;
import com.zaldevex.housekeeperstock.model.CreateRecordBean;
import com.zaldevex.housekeeperstock.model.GetZrbBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布悬赏
 */
public class PublishRewardActivity extends GodActivity<PublishRewardContract.Presenter> implements PublishRewardContract.View2 {

    /**
     * 房源编号
     */
    private String houseSourceCode;
    /**
     * 房间编号
     */
    private String roomCode;
    /**
     * 卖点输入框
     */
    private EditText sellingPointInput;
    /**
     * 字数统计
     */
    private TextView wordCountView;
    private ZOTextView titleView;
    private ImageView taskOneIcon;
    private ImageView taskTwoIcon;
    private ImageView taskThreeIcon;
    private ImageView taskFourIcon;
    private EditText taskOneCoinInput;
    private ZOTextView taskTwoLabel;
    private EditText taskThreeCoinInput;
    private View emptyView;
    private RelativeLayout backLayout;
    private View divider;
    private ZOTextView rewardHintView;
    /**
     * 总赏金
     */
    private ZOTextView totalRewardView;
    /**
     * 发布悬赏
     */
    private ZOTextView publishButton;
    /**
     * 房源
     */
    private ZOTextView houseCodeView;
    /**
     * 当前可用币数
     */
    private ZOTextView availableCoinView;
    /**
     * 当前可用币数
     */
    private int availableCoin;
    private RecyclerView taskRecyclerView;
    /**
     * Its data list is shared state: the click handler, the input listener, refreshZrvNum and the
     * publish button all read or change the same task DTO objects held here.
     */
    private RewardTaskAdapter taskAdapter;
    /**
     * 总赏金
     */
    private int totalReward;

    @Override
    public PublishRewardContract.Presenter getPresenter() {
        // Passes this activity to the presenter as the view it reports back to.
        return new PublishRewardPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // findViews must run before setupTaskList, because setupTaskList uses taskRecyclerView,
        // which is only looked up in findViews.
        findViews();

        setupTaskList();
    }

    private void setupTaskList() {
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new RewardTaskAdapter();
        taskRecyclerView.setAdapter(taskAdapter);
        // Only the minus and plus icons of a row are registered, so only taps on them reach
        // onItemChildClick below.
        taskAdapter.addChildClickViewIds(R.id.img_less,R.id.img_add);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GetZrbBean.TaskItemsDTO> data = taskAdapter.getData();
                String highestCoin = data.get(position).getHighestCoin();
                String lowestCoin = data.get(position).getLowestCoin();
                String singleChangeUnit = data.get(position).getSingleChangeUnit();
                //最高可输入的币数
                int intHighestCoin=TextUtils.isEmpty(highestCoin)?0:Integer.parseInt(highestCoin);
                //最低可输入的币数
                int intLowestCoin=TextUtils.isEmpty(lowestCoin)?0:Integer.parseInt(lowestCoin);
                int unit=TextUtils.isEmpty(singleChangeUnit)?0:Integer.parseInt(singleChangeUnit);
                // The current amount is read from the row's text field, not from the DTO, and
                // empty text counts as 0.
                EditText taskOneCoinInput = (EditText) adapter.getViewByPosition(position, R.id.et_task);
                String coinInput = taskOneCoinInput.getText().toString();
                int coinInt= TextUtils.isEmpty(coinInput)?0:Integer.parseInt(coinInput);
                // One tap moves the amount by one unit. With "20" in the field and unit 5, minus
                // gives 15 and plus gives 25.
                if (view.getId()==R.id.img_less){
                    coinInt=coinInt-unit;
                }else if (view.getId()==R.id.img_add){
                    coinInt=coinInt+unit;
                }else{
                    coinInt=0;
                }
                // A negative result only shows a toast; the clamping below still runs on the same
                // value.
                if (coinInt<0){
                    ToastHelper.showToast("不能输入负的星云币");
                }
                // The amount is clamped into the task's bounds and written to both the field and
                // the DTO, so publish validates the same value the user sees. With bounds 10 to
                // 50: 55 becomes 50, 5 becomes 10, 25 is kept.
                if (coinInt>intHighestCoin) {
                    ToastHelper.showToast("最多可输入" + intHighestCoin + "个星云币");
                    taskOneCoinInput.setText(String.valueOf(intHighestCoin));
                    data.get(position).setSingleTaskRewardCoin(intHighestCoin);
                }else if (coinInt<intLowestCoin){
                    ToastHelper.showToast("最少可输入" + intLowestCoin + "个星云币");
                    taskOneCoinInput.setText(String.valueOf(intLowestCoin));
                    data.get(position).setSingleTaskRewardCoin(intLowestCoin);
                }else{
                    taskOneCoinInput.setText(String.valueOf(coinInt));
                    data.get(position).setSingleTaskRewardCoin(coinInt);
                }
                // The total is rebuilt from every row, not just the tapped one. A takeWatch task
                // adds its reward times maxCompleteNum, a rent task adds its reward once, and any
                // other type adds nothing. Example: takeWatch 20×3 plus rent 100 gives 160.
                int totalAwardInt = 0;
                for(int i=0;i<data.size();i++){
                    String taskType = taskAdapter.getData().get(i).getTaskType();
                    if ("takeWatch".equals(taskType)) {
                        totalAwardInt = totalAwardInt + data.get(i).getSingleTaskRewardCoin() * data.get(i).getMaxCompleteNum();
                    } else if ("rent".equals(taskType)) {
                        totalAwardInt = totalAwardInt + data.get(i).getSingleTaskRewardCoin();
                    }
                }
                totalRewardView.setText(String.valueOf(totalAwardInt));
                int finalCoin = availableCoin - totalAwardInt;
                // totalReward is the value the publish button sends to the presenter.
                totalReward=totalAwardInt;
                // The label shows the balance loaded in refreshZrvNum; the total is not subtracted
                // from it.
                availableCoinView.setText("星云币，当前可用" + availableCoin + "星云币");
            }
        });
        // The adapter supplies an already computed total, and this handler stores and displays it
        // the same way the click handler does.
        taskAdapter.setOnInputListener(new RewardTaskAdapter.OnInputListener() {
            @Override
            public void onInput(int totalAwardInt) {
                totalRewardView.setText(String.valueOf(totalAwardInt));
                int finalCoin = availableCoin - totalAwardInt;
                totalReward=totalAwardInt;
                availableCoinView.setText("星云币，当前可用" + availableCoin + "星云币");
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requests the coin balance and task items that refreshZrvNum later displays and uses for
        // the total.
        mPresenter.getZrbNum();
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        roomCode = getIntent().getStringExtra("roomCode");

        // The page-view event carries only the house code, without the room code.
        try {
            JSONObject json = new JSONObject();
            json.put("invNo", houseSourceCode);
            TrackManager.trackEvent("reward_pub_page_view", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The label shows the code alone, or code and room joined by "_" (e.g. "H1" and "R2" give
        // "H1_R2"); it stays unchanged when there is no house code.
        if (!TextUtils.isEmpty(houseSourceCode)) {
            if (TextUtils.isEmpty(roomCode)) {
                houseCodeView.setText(houseSourceCode);
            } else {
                houseCodeView.setText(houseSourceCode + "_" + roomCode);
            }
        }

    }

    private void findViews() {
        emptyView = this.findViewById(R.id.empty_view);
        backLayout = (RelativeLayout) this.findViewById(R.id.layout_back);
        sellingPointInput = (EditText) this.findViewById(R.id.et_input);
        wordCountView = (TextView) this.findViewById(R.id.tv_word_count);
        titleView = (ZOTextView) this.findViewById(R.id.tv_title);
        taskOneIcon = (ImageView) this.findViewById(R.id.img_less_one);
        taskOneCoinInput = (EditText) this.findViewById(R.id.et_task_one);
        taskTwoIcon = (ImageView) this.findViewById(R.id.img_zaldevex);
        taskTwoLabel = (ZOTextView) this.findViewById(R.id.tv_task_two);
        taskThreeIcon = (ImageView) this.findViewById(R.id.img_less_two);
        taskThreeCoinInput = (EditText) this.findViewById(R.id.et_task_tow);
        taskFourIcon = (ImageView) this.findViewById(R.id.icon_task_one);
        divider = this.findViewById(R.id.divider);
        rewardHintView = (ZOTextView) this.findViewById(R.id.tv_reward_hint);
        totalRewardView = (ZOTextView) this.findViewById(R.id.tv_total_salary);
        publishButton = (ZOTextView) this.findViewById(R.id.tv_publish);
        houseCodeView = (ZOTextView) this.findViewById(R.id.tv_house_code);
        availableCoinView = (ZOTextView) this.findViewById(R.id.tv_sum);
        taskRecyclerView = (RecyclerView) this.findViewById(R.id.rv_task);

        // This listener reports the tap to analytics and closes the page.
        backLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            finish();
        });

        sellingPointInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows how many characters are typed against 100, e.g. "42/100".
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    wordCountView.setText("0/100");
                } else {
                    wordCountView.setText(str.length() + "/100");
                }
            }
        });

        //发布悬赏的点击事件
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    JSONObject json = new JSONObject();
                    json.put("invNo", houseSourceCode + "_" + roomCode);
                    TrackManager.trackEvent("reward_pub", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Text is trimmed, so input made only of whitespace counts as empty and gets the
                // "enter selling point" toast instead of publishing.
                String inputReward = sellingPointInput.getText().toString().trim();
                if (!TextUtils.isEmpty(inputReward)) {
                    List<GetZrbBean.TaskItemsDTO> data = taskAdapter.getData();
                    // The task list is converted to a JSON array that reflects the current DTO
                    // values, including amounts changed by the plus/minus buttons.
                    JSONArray dto = (JSONArray) JSONArray.toJSON(data);
                    // The first task whose amount is outside its bounds stops publishing with a
                    // toast naming that task. Bounds are parsed as in the click handler, with an
                    // empty string counting as 0.
                    for(int i=0;i<data.size();i++){
                        if (data.get(i).getSingleTaskRewardCoin()>(TextUtils.isEmpty(data.get(i).getHighestCoin())?0:Integer.parseInt(data.get(i).getHighestCoin()))){
                            ToastHelper.showToast(data.get(i).getTaskName() + "最多输入" + data.get(i).getHighestCoin() + "个星云币");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }else if (data.get(i).getSingleTaskRewardCoin()<(TextUtils.isEmpty(data.get(i).getLowestCoin())?0:Integer.parseInt(data.get(i).getLowestCoin()))){
                            ToastHelper.showToast(data.get(i).getTaskName() + "最少输入" + data.get(i).getLowestCoin() + "个星云币");
                            return;
                        }
                    }

                    // The house identifier sent is the code alone or "code_room", together with
                    // the trimmed text, totalReward as a string and the task array.
                    if (TextUtils.isEmpty(roomCode)) {
                        mPresenter.publishReward(houseSourceCode, inputReward, String.valueOf(totalReward),dto);
                    } else {
                        mPresenter.publishReward(houseSourceCode + "_" + roomCode, inputReward, String.valueOf(totalReward),dto);
                    }
                } else {
                    ToastHelper.showToast("请输入房屋卖点");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_reward;
    }

    @Override
    public void refreshPublishReward(CreateRecordBean createRecordBean) {
        // On success this shows a toast, records the publish event with the code and room joined
        // by "_", and closes the page.
        ToastHelper.showToast("悬赏创建成功");
        try {
            JSONObject json = new JSONObject();
            json.put("invNo", houseSourceCode + "_" + roomCode);
            TrackManager.trackEvent("reward_pub", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void refreshZrvNum(GetZrbBean getZrbBean) {
        String personCoin = getZrbBean.getPersonCoin();
        List<GetZrbBean.TaskItemsDTO> taskItemsDTOList = getZrbBean.getTaskItems();
        // The adapter's data must be replaced before the loop below, because the loop reads each
        // taskType through taskAdapter.getData() while reading amounts from the new list.
        taskAdapter.setNewInstance(taskItemsDTOList);
        // An empty balance becomes 0; a non-numeric string would make parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(personCoin)) {
            availableCoin = Integer.parseInt(personCoin);
        } else {
            availableCoin = 0;
        }
        // The starting total uses each item's reward as delivered, with the same takeWatch and
        // rent rules as the click handler. This keeps the label and totalReward consistent with
        // the list before any edit.
        int totalAwardInt = 0;
        for(int i=0;i<taskItemsDTOList.size();i++){
            String taskType = taskAdapter.getData().get(i).getTaskType();
            if ("takeWatch".equals(taskType)) {
                totalAwardInt = totalAwardInt + taskItemsDTOList.get(i).getSingleTaskRewardCoin() * taskItemsDTOList.get(i).getMaxCompleteNum();
            } else if ("rent".equals(taskType)) {
                totalAwardInt = totalAwardInt + taskItemsDTOList.get(i).getSingleTaskRewardCoin();
            }
        }
        totalRewardView.setText(String.valueOf(totalAwardInt));
        int finalCoin = availableCoin - totalAwardInt;
        totalReward=totalAwardInt;
        availableCoinView.setText("星云币，当前可用" + availableCoin + "星云币");
    }
}
