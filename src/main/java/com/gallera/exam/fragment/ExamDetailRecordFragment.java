/*
 * Lists an examinee's past attempts at one exam, taken from the serialized bean passed in through
 * newInstance. fetchIntents reads the bean, installs the adapter on the ButterKnife-bound
 * RecyclerView and fills it with the records or an empty view. A row tap sends that record,
 * together with the exam type from the bean's inspect info, to a record detail screen.
 */
package com.gallera.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.ExamDetailRecordAdapter;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 
* @ClassName: ExamDetailRecordFragment 
* @Description: 考试详情-考试记录
*
 */
public class ExamDetailRecordFragment extends GodFragment implements OnItemClickListener {
    /**
     * 每次考试记录列表
     */
    @BindView(R2.id.exam_detail_record_list)
    RecyclerView           mRvRecord;
    /**
     * 详情list adapter
     */
    private ExamDetailRecordAdapter adapter;
    /**
     * 考试详情bean
     */
    private ExamDetail4ExamineeBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.exam_detail_record_fragment;
    }


    public static ExamDetailRecordFragment newInstance(ExamDetail4ExamineeBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        ExamDetailRecordFragment fragment = new ExamDetailRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        Bundle args = getArguments();
        if (args != null) {
            bean = (ExamDetail4ExamineeBean) args.getSerializable("bean");
            // mRvRecord comes from the ButterKnife binding, so this block relies on the binding
            // having run before fetchIntents.
            if (bean != null) {
                List<ExamDetail4ExamineeBean.RecordResultListDTO> records = bean.getRecordResultList();

                //设置列表数据
                adapter = new ExamDetailRecordAdapter();
                mRvRecord.setAdapter(adapter);
                // The listener is set even when there are no records; onItemClick returns early on
                // an empty list.
                adapter.setOnItemClickListener(this);
                if(!ListUtil.isEmpty(records)){
                    adapter.setNewInstance(records);
                }else{
                    adapter.setEmptyView(R.layout.layout_exam_empty_view);
                }
            }
        }
    }

    /**
     * 列表item点击事件
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(this.adapter != null){
            List<ExamDetail4ExamineeBean.RecordResultListDTO> lists = this.adapter.getData();
            if(ListUtil.isEmpty(lists)) return;
            // Navigation is skipped when the inspect info is absent, because the exam type sent
            // along comes from it.
            if(bean != null && bean.getInspectInfoBaseResult() != null){
                ExamDetail4ExamineeBean.RecordResultListDTO item = lists.get(position);


                Bundle bundle = new Bundle();
                // The whole record object goes into the bundle, so RecordResultListDTO must be
                // Serializable.
                bundle.putSerializable("bean", item);
                bundle.putInt("examType", bean.getInspectInfoBaseResult().getType());
                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperexam/ExamRecordDetailActivity", bundle);
            }
        }
    }
}
