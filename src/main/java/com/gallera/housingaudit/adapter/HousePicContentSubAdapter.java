/*
 * Renders each sub-room as a row with its name and a nested list of its pictures, served by a
 * fresh HousePicContentOriginAdapter on every bind. Tapping a picture gathers all picture URLs of
 * that sub-room into a shared list. It then opens the picture preview with them as a JSON array,
 * together with the tapped position.
 */
package com.gallera.housingaudit.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HousePicContentSubAdapter extends BaseQuickAdapter {

    /**
     * Shared by all sub-room rows and cleared on each tap, so it holds only the tapped sub-room's
     * URLs.
     */
    private List<String> selectedUrls = new ArrayList<>();

    public HousePicContentSubAdapter() {
        super(R.layout.housingaudit_item_sub_pic_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSubPicItem(baseViewHolder, (HousePicTaskBean.SubPicBean) o);
    }

    protected void bindSubPicItem(BaseViewHolder baseViewHolder, HousePicTaskBean.SubPicBean subPicBean) {
        String name = subPicBean.getName();
        List<HousePicTaskBean.RoomInfoListDTO.PicListDTO> picList = subPicBean.getPicList();
        RecyclerView rvSubPicContentHome = baseViewHolder.getView(R.id.rv_sub_pic_content);

        // Creating the nested adapter here ties the click handler to this sub-room's pictures.
        HousePicContentOriginAdapter originAdapter = new HousePicContentOriginAdapter();
        rvSubPicContentHome.setAdapter(originAdapter);
        originAdapter.setNewInstance(picList);

        // The name is written when non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(name)) {
            baseViewHolder.setText(R.id.tv_room_name, name);
        } else {
            baseViewHolder.setText(R.id.tv_room_name, "");
        }

        originAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                selectedUrls.clear();
                List<HousePicTaskBean.RoomInfoListDTO.PicListDTO> data = originAdapter.getData();
                // A sub-room without pictures opens nothing when tapped.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        selectedUrls.add(data.get(i).getUrl());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("picList", JSON.toJSONString(selectedUrls));
                    // picIndex is the tapped picture's position within this sub-room's list,
                    // matching its place in the JSON array.
                    bundle.putInt("picIndex", position);
                    ActivityRouter.open(getContext(), "zaldevexCustomer://housingaudit/PicturePreViewActivity", bundle);
                }
            }
        });
    }
}
