/*
 * Shows the details of an examinee's exam in three parts: the candidate profile, the exam rules
 * and a list of house records, all taken from a serialized bean. newInstance stores the bean under
 * the key "bean". initViews looks up every view field by id, and initDatas reads the bean back and
 * fills the profile, the exam info and the house list, in that order. Each bind method checks the
 * bean and its nested result for null and leaves the views as they are when either is missing.
 * Tapping a house row opens a house detail route with that row's identifiers.
 */
package com.gallera.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ExamHouseAdapter;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 
* @ClassName: ExamDetailExplainFragment 
* @Description: 考试详情-资料说明
*
 */
public class ExamDetailExplainFragment extends GodFragment implements OnItemClickListener {
    /**
     * 考生头像
     */
    private PictureView headImage;
    /**
     * 考试人名称
     */
    private ZOTextView  nameText;
    /**
     * 职务
     */
    private ZOTextView  jobText;
    /**
     * 时长
     */
    private ZOTextView  durationText;
    /**
     * 通过分数
     */
    private ZOTextView  passScoreText;
    /**
     * 满分
     */
    private ZOTextView  fullScoreText;
    /**
     * 考试说明
     */
    private ZOTextView  examNoteText;
    /**
     * 占位视图
     */
    private View        placeholderView;
    /**
     * 考试资料
     */
    private RecyclerView roomList;
    /**
     * 列表adapter
     */
    private ExamHouseAdapter roomAdapter;

    /**
     * The bean is carried in the arguments bundle, so it must be Serializable. The key "bean" has
     * to match the one initDatas reads back.
     */
    public static ExamDetailExplainFragment newInstance(ExamDetail4ExamineeBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        ExamDetailExplainFragment fragment = new ExamDetailExplainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.exam_detail_explain_fragment;
    }

    /**
     * bindViews runs after the base setup. The bind methods called from initDatas write straight
     * into these view fields, so they need them assigned first.
     */
    @Override
    public void initViews(View views) {
        super.initViews(views);
        bindViews(views);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing entry arrives as null and is passed on as is. Each bind method below does
            // its own null check on it.
            ExamDetail4ExamineeBean bean = (ExamDetail4ExamineeBean) bundle.getSerializable("bean");
            bindEmpInfo(bean);
            bindInspectInfo(bean);
            bindRoomList(bean);
        }
    }

    /**
     * Creates and attaches a new adapter on every call, so a repeated call replaces the list
     * instead of appending to the old one.
     */
    private void bindRoomList(ExamDetail4ExamineeBean bean) {
        if (bean != null) {
            List<ExamHouseBean> lists = bean.getRoomSourceList();
            //房源资料
            roomAdapter = new ExamHouseAdapter();
            roomList.setAdapter(roomAdapter);
            // A null or empty list clears the adapter and shows the shared empty layout. The click
            // listener is attached only when there are rows, so the empty view has no item clicks.
            if(ListUtil.isEmpty(lists)){
                //没有数据
                roomAdapter.getData().clear();
                roomAdapter.notifyDataSetChanged();
                roomAdapter.setEmptyView(R.layout.layout_exam_empty_view);
            }else{
                //有数据
                roomAdapter.setNewInstance(lists);
                roomAdapter.setOnItemClickListener(this);
            }
        }
    }

    /**
     * 绑定考试信息
     * @param bean
     */
    private void bindInspectInfo(ExamDetail4ExamineeBean bean) {
        // Only fills the exam fields when both the bean and its inspect info are present;
        // otherwise the views keep their layout defaults.
        if (bean != null) {
           ExamDetail4ExamineeBean.InspectInfoBaseResultDTO inspectInfoBaseResult = bean.getInspectInfoBaseResult();
           if(inspectInfoBaseResult != null){
               int passScore = inspectInfoBaseResult.getAdoptScore();
               int fullScore = inspectInfoBaseResult.getSumScore();
               int duration = inspectInfoBaseResult.getDuration();
               String note = inspectInfoBaseResult.getContent();

               //填充
               durationText.setText("时长: " + duration);
               fullScoreText.setText("满分: " + fullScore );
               passScoreText.setText("(≥" + passScore + "分通过)");
               examNoteText.setText("考试说明: " + note);
           }
        }
    }

    /**
     * 绑定考生信息
     * @param bean
     */
    private void bindEmpInfo(ExamDetail4ExamineeBean bean) {
        if (bean != null) {
            ExamDetail4ExamineeBean.EmpInfoResultDTO empInfoResult = bean.getEmpInfoResult();
            if(empInfoResult != null){
                String headUrl = empInfoResult.getHeadImage();
                String name = empInfoResult.getEmpName();
                String job = empInfoResult.getJobName();
                String level = empInfoResult.getLevelName();

                //填充
                headImage.setImageUri(headUrl).display();
                nameText.setText(name);
                // Job and level are joined with one space, so job "A" and level "B" show as "A B".
                jobText.setText(job + " " + level);
            }
        }
    }

    /**
     * Each cast assumes the layout declares that id with that view type. A wrong type throws
     * ClassCastException, and a missing id leaves the field null.
     */
    private void bindViews(View views) {
        headImage = (PictureView)views.findViewById(R.id.right_head_image);
        nameText = (ZOTextView)views.findViewById(R.id.right_name_text);
        jobText = (ZOTextView)views.findViewById(R.id.right_job_text);
        durationText = (ZOTextView)views.findViewById(R.id.right_duration_text);
        passScoreText = (ZOTextView)views.findViewById(R.id.right_score_text);
        fullScoreText = (ZOTextView)views.findViewById(R.id.full_score_text);
        examNoteText = (ZOTextView)views.findViewById(R.id.exam_node_text);
        placeholderView = views.findViewById(R.id.placeholder_view);
        roomList = (RecyclerView) views.findViewById(R.id.exam_room_list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the row from this fragment's own adapter data, so the position matches the list on
        // screen. An empty list stops here before get() is called.
        if(roomAdapter != null){
            List<ExamHouseBean> lists = roomAdapter.getData();
            if(ListUtil.isEmpty(lists)) return;
            ExamHouseBean bean = lists.get(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                // invNo, invId and the tapped position are the bundle keys sent with the house
                // detail route.
                bundle.putInt("invNo", bean.getInvNo());
                bundle.putInt("invId", bean.getInvId());
                bundle.putInt("clickPosition", position);
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }
        }
    }
}
