/*
 * Shows the layout step of a house check and turns the user's answers into a submit payload.
 * initViews binds the views and sizes the floor-plan picture, and initDatas asks the presenter to
 * load the order's layout. The presenter calls back showHouse and showLayout, and showLayout
 * creates the question adapter that submit and onActivityResult both depend on. submit walks the
 * adapter's questions and returns the step's JSON. When a required answer is missing it returns
 * null and highlights the offending row. onActivityResult feeds picture and video picker results
 * into the adapter, and submit later reads them back.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.layout;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.ZoomImageDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListQuestionAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLayoutBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.view.ObservableNestedScrollView;

import java.util.List;

public class CheckHouseLayoutFragment extends CheckHouseBaseFragment<CheckHouseLayoutContract.CheckHouseLayoutPresenter> implements CheckHouseLayoutContract.CheckHouseLayoutView{
    private int itemWidth;
    private String orderNo;
    private TextView ratingAddressText;
    private TextView sizeText;
    private TextView faceText;
    private TextView layoutText;
    private PictureView layoutPicView;
    private RecyclerView questionListView;
    private ObservableNestedScrollView scrollView;
    /**
     * Passed to the adapter as both of its code arguments for starting the picture picker, and
     * matched again in onActivityResult to route the picked pictures back.
     */
    private final int requestCode = 0xD100;
    private LinearLayout houseInfoLayout;
    private CheckHouseListQuestionAdapter questionAdapter;


    @Override
    public CheckHouseLayoutContract.CheckHouseLayoutPresenter getPresenter() {
        // Returns mPresenter when it is set, and otherwise builds a presenter bound to this view.
        return mPresenter == null ? new CheckHouseLayoutPresenterImpl(this) : mPresenter;
    }

    public static CheckHouseLayoutFragment newInstance(String orderNo) {
        return new CheckHouseLayoutFragment(orderNo);
    }

    public CheckHouseLayoutFragment(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.o2o_fragment_check_house_layout;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        scrollView = view.findViewById(R.id.scroll_view);
        // Screen width minus 64 dp of horizontal spacing. On a 1080 px screen at density 3, 64 dp
        // is about 192 px, giving an itemWidth of about 888.
        itemWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 16 + 16 + 16 + 16);
        ratingAddressText = view.findViewById(R.id.text_rating_address);
        sizeText = view.findViewById(R.id.text_size);
        faceText = view.findViewById(R.id.text_face);
        layoutText = view.findViewById(R.id.text_layout);
        layoutPicView = view.findViewById(R.id.image_layout);
        questionListView = view.findViewById(R.id.list_view);
        questionListView.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.VERTICAL, false));
        houseInfoLayout = view.findViewById(R.id.layout_house_info);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPicView.getLayoutParams();
        layoutParams.width = itemWidth;
        // Fixes a 3:2 picture box. With a width of 888 the height is 592, and integer division
        // drops any fraction.
        layoutParams.height = itemWidth * 2 / 3;
        layoutPicView.setLayoutParams(layoutParams);
        getPresenter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        getPresenter().getData(orderNo);
    }

    @Override
    public void showHouse(final CheckListHouseBean layoutBean) {
        if(layoutBean==null){
            // A null house hides the whole info block instead of leaving it showing earlier
            // values.
            houseInfoLayout.setVisibility(View.GONE);
            return;
        }
        houseInfoLayout.setVisibility(View.VISIBLE);
        sizeText.setText(layoutBean.getSize());
        ratingAddressText.setText(layoutBean.getRatingAddress());
        layoutText.setText(layoutBean.getLayout());
        faceText.setText(layoutBean.getFace());
        layoutPicView.setController(ImageControllerUtil.frescoResizeController(layoutBean.getLayoutPic(), layoutPicView.getWidth(), layoutPicView.getHeight()));
        layoutPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // The zoom dialog opens only when there is a picture URL. The two tracking calls
                // run on every click.
                if(!TextUtils.isEmpty(layoutBean.getLayoutPic())){
                    ZoomImageDialog.show(getContext(), layoutBean.getLayoutPic());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showLayout(List<CheckListQuestionBean> layoutBeans) {
        // With no questions the adapter stays null, so submit later returns an empty params object
        // rather than a payload.
        if(layoutBeans==null|| layoutBeans.isEmpty()){
            return;
        }
        questionAdapter = new CheckHouseListQuestionAdapter(layoutBeans, getContext(), requestCode, requestCode);
        questionListView.setAdapter(questionAdapter);
    }


    @Override
    public JSONObject submit() {
        JSONObject params = new JSONObject();
        CheckListLayoutBean layoutBean = getPresenter().getBean();
        if(layoutBean==null){
            return params;
        }

        if(questionAdapter==null){
            return params;
        }
        params.put("stepNo", layoutBean.getStepNo());
        params.put("orderNo", orderNo);
        JSONArray questionArray = new JSONArray();
        // Each non-null question becomes an object with its questionNo plus either picture fields
        // or chosen items.
        for(CheckListQuestionBean question: questionAdapter.getList()){
            if(question==null){
                continue;
            }
            JSONObject questionObject = new JSONObject();
            questionObject.put("questionNo", question.getQuestionNo());
            if("pic".equals(question.getType())){
                // The picture count, like the pics, thumbnail and videoUrl below, comes from the
                // adapter as a whole rather than from this question.
                if(question.getIsRequired() == 1 && questionAdapter.getPicList().size() == 0){
                    ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                    // The row view is found by the question's position in the adapter list. Its
                    // layout is flashed to draw attention to it.
                    BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionListView.getChildAt(questionAdapter.getList().indexOf(question)).findViewById(R.id.layout));
                    // The scroll target is the row's top inside the list plus the house info
                    // height above the list. For example, a row top of 400 and info height of 300
                    // scrolls to 700.
                    scrollView.smoothScrollTo(0, questionListView.getChildAt(questionAdapter.getList().indexOf(question)).getTop()+houseInfoLayout.getMeasuredHeight());
                    return null;
                }
                if(questionAdapter.getPicList() !=null){
                    questionObject.put("pics", questionAdapter.getPicList());
                    questionObject.put("thumbnail", questionAdapter.getThumbnail());
                    questionObject.put("videoUrl", questionAdapter.getVideoUrl());
                }
                
            }else{
                // Collects the itemNo of every item whose checked flag is 1.
                JSONArray itemArray = new JSONArray();
                for(CheckListQuestionItemBean item:question.getItems()){
                    if(item.getChecked()==1){
                        itemArray.add(item.getItemNo());
                        // 选中其它,为一个itemNo
                        if("ELSE".equals(item.getItemNo())){
                            // A checked ELSE item must carry text. That text is sent once on the
                            // question as text, and the item's edit field is flashed when it is
                            // empty.
                            if(TextUtils.isEmpty(item.getText())){
                                ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                                BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), ((RecyclerView) questionListView.getChildAt(questionAdapter.getList().indexOf(question)).findViewById(R.id.list_view)).getChildAt(question.getItems().indexOf(item)).findViewById(R.id.edit));
                                // Scrolls so the row's bottom meets the viewport's bottom, where
                                // the edit field is. With row top 400, info height 300, row height
                                // 500 and viewport 900, the target is 300.
                                scrollView.smoothScrollTo(0, (questionListView.getChildAt(questionAdapter.getList().indexOf(question)).getTop() + houseInfoLayout.getMeasuredHeight())+questionListView.getChildAt(questionAdapter.getList().indexOf(question)).getMeasuredHeight()-scrollView.getMeasuredHeight());
                                return null;
                            }
                            questionObject.put("text", item.getText());
                        }
                    }

                }
                // Runs after the item loop, so an empty ELSE text is reported before a missing
                // required choice.
                if(question.getIsRequired() == 1 && itemArray.size() == 0 ){
                    ToastUtils2.showToast("有必填项未选择哦");
                    BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionListView.getChildAt(questionAdapter.getList().indexOf(question)).findViewById(R.id.layout));
                    scrollView.smoothScrollTo(0, questionListView.getChildAt(questionAdapter.getList().indexOf(question)).getTop()+houseInfoLayout.getMeasuredHeight());
                    return null;
                }
                // Optional questions with nothing checked still send an empty chosenItem array.
                questionObject.put("chosenItem", itemArray);
            }

            questionArray.add(questionObject);
        }
        params.put("questions", questionArray);
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picture result is handled only with RESULT_OK and an existing adapter. The return then
        // skips the video branch.
        if(requestCode==this.requestCode && Activity.RESULT_OK==resultCode){
            if(questionAdapter!=null){
                questionAdapter.setSelectPics(data);
                return;
            }
        }

        //视频
        if(requestCode == 53760 && resultCode == 19901026){
            if(questionAdapter!=null){
                questionAdapter.setChooseVideos(data);
            }
        }

    }
}
