/*
 * Lists injured persons, showing name, a sex label, card number passed through replaceSomeString
 * and amount after a yuan sign, each with a delete button. Deleting asks for confirmation in a
 * TwoButtonDialog, and only its confirm button removes the entry from the list given to the
 * constructor. The same list object is kept, so the caller sees the removal. The context is cast
 * to Activity to build the dialog, so it must be one.
 */
package com.gallera.workorder.compensation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.ReportDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class InjuredPersonAdapter extends BaseAdapter {

    private Context context;
    private List<ReportDetailBean.InjuredPersonList> injuredPersons;
    /**
     * Latest confirmation dialog, kept so its own listener can dismiss it; replaced on every
     * delete tap.
     */
    private TwoButtonDialog dialog;

    public InjuredPersonAdapter(Context context, List<ReportDetailBean.InjuredPersonList> injuredPersons){
        this.context = context;
        this.injuredPersons = injuredPersons;
    }

    @Override
    public int getCount() {
        return injuredPersons.size();
    }

    @Override
    public Object getItem(int position) {
        return injuredPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views are looked up once per inflated row and cached in the tag; every call rebinds all
     * fields and the delete listener for position i.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder2;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.repair_injured_person_listview_item,null);
            holder2 = new ViewHolder2();
            holder2.nameView = (TextView) convertView.findViewById(R.id.person_name);
            holder2.sexView = (TextView) convertView.findViewById(R.id.tv_injured_person_sex);
            holder2.cardView = (TextView) convertView.findViewById(R.id.tv_injured_person_card);
            holder2.amountView = (TextView) convertView.findViewById(R.id.tv_injured_person_amount);
            holder2.deleteButton = (ImageView) convertView.findViewById(R.id.img_injured_person_delete);
            convertView.setTag(holder2);
        }else{
            holder2 = (ViewHolder2) convertView.getTag();
        }
        holder2.nameView.setText(injuredPersons.get(i).injuredName);
        // A value of 0 shows the female label; any other value shows the male label.
        if (injuredPersons.get(i).injuredSex == 0){
            holder2.sexView.setText("女");
        }else{
            holder2.sexView.setText("男");
        }
        holder2.cardView.setText(HousekeeperUtils.replaceSomeString(injuredPersons.get(i).injuredCardNo));
        // The amount is shown as stored, with only the currency sign added.
        holder2.amountView.setText("¥"+ injuredPersons.get(i).injuredAmount);

        holder2.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inner listener removes by the index captured when the row was bound.
                dialog = new TwoButtonDialog((Activity) context, "确认删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        dialog.dismiss();
                        // Either dialog button dismisses it; only cell_confirm2 removes the person
                        // and refreshes the list.
                        if (view.getId() == R.id.cell_confirm2) {
                            injuredPersons.remove(i);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.show();
                // The icon tap and the dialog button tap are each reported to analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    class ViewHolder2{
        TextView nameView;
        TextView sexView;
        TextView cardView;
        TextView amountView;
        ImageView deleteButton;
    }
}
