/*
 * Shows a house's picture task as two linked lists: a header strip of room names and a content
 * list of rooms. refreshHousePicTask passes the presenter's room list to both, and each list drops
 * null rooms, so header position i and content position i are the same room. Scrolling the content
 * moves the header to the first visible content position and highlights it. Tapping a header
 * highlights it and scrolls the content so that room sits at the top. The content layout manager
 * is kept in a field because both directions of this linking use it.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.HousePicContentAdapter;
import com.gallera.housingaudit.adapter.HousePicHeaderAdapter;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicHeaderBean;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图测任务
 */
public class PicTaskDetailFragment extends GodFragment<HousePicTaskContract.Presenter> implements HousePicTaskContract.View2 {
    private String taskId;
    private String houseSourceCode;
    private RecyclerView headerRecyclerView;
    private RecyclerView contentRecyclerView;
    private HousePicHeaderAdapter headerAdapter;
    private HousePicContentAdapter contentAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The argument keys must match the ones read in fetchIntents.
     */
    public static PicTaskDetailFragment newInstance(String houseSourceCode, String taskId) {
        PicTaskDetailFragment fragment = new PicTaskDetailFragment();
        Bundle data = new Bundle();
        data.putString("houseSourceCode", houseSourceCode);
        data.putString("taskId", taskId);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_house_pic_task;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initRecyclerViews(view);

    }

    @Override
    public HousePicTaskContract.Presenter getPresenter() {

        return new HousePicTaskPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // Assumes fetchIntents has already filled both fields. A missing argument reaches the
        // presenter as null.
        mPresenter.getHousePicTask(houseSourceCode, taskId);

    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        taskId = bundle.getString("taskId");
        houseSourceCode = bundle.getString("houseSourceCode");

    }

    private void initRecyclerViews(View view) {

        headerRecyclerView = view.findViewById(R.id.recycler_view_header);
        contentRecyclerView = view.findViewById(R.id.recycler_view_content);
        headerAdapter = new HousePicHeaderAdapter();
        contentAdapter = new HousePicContentAdapter();
        headerRecyclerView.setAdapter(headerAdapter);
        contentRecyclerView.setAdapter(contentAdapter);

        layoutManager = new LinearLayoutManager(getContext());
        contentRecyclerView.setLayoutManager(layoutManager);

        // Keeps the header in step with the content. For example, if content item 3 becomes the
        // first visible item, the header scrolls to 3, clears every selection flag, marks item 3,
        // and redraws the whole strip.
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // -1 means no item is laid out, for example while the list is empty, so nothing is
                // touched.
                if (firstVisibleItemPosition != -1) {

                    headerRecyclerView.smoothScrollToPosition(firstVisibleItemPosition);
                    List<HousePicHeaderBean> headerBeans = headerAdapter.getData();
                    for (int i = 0; i < headerBeans.size(); i++) {
                        headerBeans.get(i).setSelected(false);
                    }
                    // Uses the content position directly as a header index, which relies on both
                    // lists holding the same rooms in the same order.
                    headerBeans.get(firstVisibleItemPosition).setSelected(true);
                    headerAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void refreshHousePicTask(HousePicTaskBean data) {

        if (data == null) return;
        List<HousePicTaskBean.RoomInfoListDTO> roomInfoListDTOList = data.getRoomInfoList();
        // Null or empty room data returns early, so lists filled by an earlier response stay on
        // screen.
        if (roomInfoListDTOList == null || roomInfoListDTOList.size() == 0) return;

        showHeaderList(roomInfoListDTOList);
        showContent(roomInfoListDTOList);

    }


    private void showContent(List<HousePicTaskBean.RoomInfoListDTO> infoList) {
        if (infoList == null || infoList.size() == 0) return;
        // Null rooms are dropped here as in the header list, so both lists keep the same positions.
        List<HousePicTaskBean.RoomInfoListDTO> rooms = new ArrayList<>(infoList);
        // Works on a copy, so the caller's list keeps its nulls.
        rooms.removeAll(Collections.singleton(null));
        // Replaces any previous rooms in the content list.
        contentAdapter.setNewInstance(rooms);
    }

    private void showHeaderList(List<HousePicTaskBean.RoomInfoListDTO> infoList) {
        List<HousePicHeaderBean> headerBeans = new ArrayList<>();

        for (int i = 0; i < infoList.size(); i++) {
            HousePicTaskBean.RoomInfoListDTO item = infoList.get(i);
            if (item == null) continue;
            String itemName = item.getName();
            HousePicHeaderBean headerBean = new HousePicHeaderBean();
            headerBean.setName(itemName);
            headerBeans.add(headerBean);

        }
        // If every room was null, the header strip is hidden. showContent then gives the content
        // list an empty list.
        if (headerBeans.size() == 0) {
            headerRecyclerView.setVisibility(View.GONE);
            return;
        }

        // Only index 0 is acted on, so the first room starts highlighted.
        for (int i = 0; i < headerBeans.size(); i++) {
            if (i == 0) {
                headerBeans.get(0).setSelected(true);
            }
        }
        headerRecyclerView.setVisibility(View.VISIBLE);
        headerAdapter.setNewInstance(headerBeans);

        // The click handler receives this same headerBeans list and clears and sets flags on it.
        headerAdapter.setOnItemClickListener((adapter, view, position) -> onHeaderItemClick(headerBeans, adapter, view, position));

    }

    /**
     * 标题点击事件处理
     */
    private void onHeaderItemClick(List<HousePicHeaderBean> headerBeans, BaseQuickAdapter adapter, View view, int position) {
        // Clears all flags before setting one, so exactly one header is highlighted after a tap.
        for (int i = 0; i < headerBeans.size(); i++) {
            headerBeans.get(i).setSelected(false);

        }
        headerBeans.get(position).setSelected(true);
        headerAdapter.notifyDataSetChanged();
        // An offset of 0 aligns the chosen room with the top edge of the content list.
        layoutManager.scrollToPositionWithOffset(position, 0);

    }
}
