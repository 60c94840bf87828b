/*
 * Adapts MainWarSituationModel.DataListBean entries into RecyclerView rows that show a keeper
 * picture, a business name and an arena description. Callers fill the adapter's own list through
 * replaceDataAndNotify or appendDataAndNotify, and each of these ends with a full
 * notifyDataSetChanged. onBindViewHolder then reads entries by position into views that the holder
 * looks up once for each inflated row.
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.MainWarSituationModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能：即时战报适配器
 * @ClassName ImmediateSituationAdapter
 * @包名：com.gallera.main.home.HonorList
 */
public class ImmediateSituationAdapter extends RecyclerView.Adapter<ImmediateSituationAdapter.ImmediateSituationViewHolder> {

    private Context context ;
    /**
     * This list belongs to the adapter and is never reassigned. Callers' lists are copied in with
     * addAll, so a caller's later changes to its own list do not reach the rows.
     */
    private List<MainWarSituationModel.DataListBean> dataList = new ArrayList<>();

    public ImmediateSituationAdapter(Context context) {
        this.context = context ;
    }

    /**
     * The list is cleared before the null check, so passing null empties it. For example, with 5
     * rows, a call with null leaves 0 rows and still notifies.
     */
    public void replaceDataAndNotify(List<MainWarSituationModel.DataListBean> datas) {
        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * New entries go after the existing rows. With 10 rows and a page of 10, the new page fills
     * positions 10 to 19. A null page adds nothing but still triggers a full rebind.
     */
    public void appendDataAndNotify(List<MainWarSituationModel.DataListBean> datas) {
        if (datas != null) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public ImmediateSituationAdapter.ImmediateSituationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent's layout
        // params still apply to the inflated view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_immediate_info_layout, parent, false);
        return new ImmediateSituationAdapter.ImmediateSituationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImmediateSituationAdapter.ImmediateSituationViewHolder holder, int position) {

        // A null entry still counts as a row. Its picture is hidden and its text views are
        // cleared.
        MainWarSituationModel.DataListBean dataBean = dataList.get(position);
        if (dataBean == null){
            holder.pictureView.setVisibility(View.INVISIBLE);
            holder.nameText.setText(null);
            holder.descText.setText(null);
            return;
        }
        // Visibility is set again here because a recycled holder may have been hidden while it
        // showed a null entry.
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.pictureView.setImageUri(dataBean.getKeeperPic()).display();
        holder.nameText.setText(dataBean.getBusinessName());
        holder.descText.setText(dataBean.getArenaDesc());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class  ImmediateSituationViewHolder extends RecyclerView.ViewHolder{

        private PictureView pictureView ;
        private TextView nameText,descText ;

        ImmediateSituationViewHolder(View view){
            super(view);
            pictureView = view.findViewById(R.id.pv_immediate_arena);
            nameText = view.findViewById(R.id.tv_name);
            descText = view.findViewById(R.id.tv_desc);
        }
    }
}
