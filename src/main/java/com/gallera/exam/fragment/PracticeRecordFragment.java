/*
 * Shows the record results of one practice as a tappable list. The PracticeDetailBean travels in
 * the fragment arguments under the key "bean" and is read back in initDatas. Its record list fills
 * the adapter that initViews creates, and tapping a row opens the record detail screen with that
 * row's record.
 */
package com.gallera.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.exam.R;
import com.gallera.exam.adapter.PracticeRecordAdapter;
import com.gallera.exam.bean.PracticeDetailBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 练习记录列表
 */
public class PracticeRecordFragment extends GodFragment implements OnItemClickListener {
    private RecyclerView recyclerView;
    private PracticeDetailBean practiceDetail;
    private PracticeRecordAdapter adapter;

    /**
     * Stores the bean as a Serializable argument so it comes back with the fragment; passing null
     * leads to the empty state.
     */
    public static PracticeRecordFragment newInstance(PracticeDetailBean practiceDetail) {
        Bundle args = new Bundle();
        args.putSerializable("bean", practiceDetail);
        PracticeRecordFragment fragment = new PracticeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the adapter, so it depends on initViews having run first. With no arguments nothing is
     * shown at all; a null bean, or a record list that ListUtil.isEmpty reports as empty, shows
     * the empty layout.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Bundle arguments = getArguments();
        if (arguments != null) {
            practiceDetail = (PracticeDetailBean) arguments.getSerializable("bean");
            if (practiceDetail != null) {
                List<PracticeDetailBean.RecordResultListDTO> list = practiceDetail.getRecordResultList();
                if (ListUtil.isEmpty(list)) {
                    showEmptyState();
                } else {
                    adapter.setNewInstance(list);
                }
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * Clears any rows already in the adapter before setting the empty layout, so old records are
     * not shown beside it.
     */
    private void showEmptyState() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(R.layout.exam_ui_empty_record_layout);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new PracticeRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_ui_fragment_practice_record;
    }

    /**
     * Reads from the fragment's own adapter rather than the callback argument, and sends the
     * tapped record under the key "bean" to the detail screen through ActivityRouter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PracticeRecordAdapter practiceAdapter = this.adapter;
        if (practiceAdapter != null) {
            List<PracticeDetailBean.RecordResultListDTO> data = practiceAdapter.getData();
            if (!ListUtil.isEmpty(data)) {
                PracticeDetailBean.RecordResultListDTO bean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperexam/PracticeRecordDetailActivity", bundle);
            }
        }
    }
}
