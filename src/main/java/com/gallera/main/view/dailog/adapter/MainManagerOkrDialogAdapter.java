/*
 * Backs a RecyclerView with a list of strings: each row is inflated from the task item layout, and
 * its holder looks up the text view once. The row count follows the list's size, and
 * replaceDataAndNotify swaps the list and redraws every row.
 */
package com.gallera.main.view.dailog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;

import java.util.List;

public class MainManagerOkrDialogAdapter extends RecyclerView.Adapter<MainManagerOkrDialogAdapter.MainManagerOkrDialogHolder> {

    private List<String> dataList;
    private Context context;

    public MainManagerOkrDialogAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * Keeps the given list reference as is; notifyDataSetChanged rebinds all rows because no finer
     * change is reported.
     */
    public void replaceDataAndNotify(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MainManagerOkrDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent keeps the
        // layout params of the XML root.
        View inflater = LayoutInflater.from(context).inflate(R.layout.item_main_task_item, parent, false);
        return new MainManagerOkrDialogHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MainManagerOkrDialogHolder holder, int position) {

        holder.textView.setText("条目");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }


    public class MainManagerOkrDialogHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public MainManagerOkrDialogHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
