/*
 * Renders product types as rows of a dropdown list, each row showing the type name, and marks one
 * chosen row with a highlight colour and a visible indicator. The chosen index lives in
 * checkedPosition, which starts at 0, so the first row is marked before any call. setCheckItem
 * changes that index and redraws. getView reuses recycled rows through a holder kept in the view
 * tag, then bindItem applies the text and the style.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.zaldevex.housekeeperstock.model.StopCollectingProductModel;

import java.util.List;

/**
 * 产品类型下拉选择Item适配器
 */
public class ProductTypeAdapter extends BaseAdapter {
    private Context context;

    //数据
    private List<StopCollectingProductModel> products;

    //当前选中item，-1 表示不处理选中样式
    private int checkedPosition = 0;

    public ProductTypeAdapter(Context context, List<StopCollectingProductModel> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * 设置选中item
     */
    public void setCheckItem(int position){
        // Redrawing every row is what clears the previous row's highlight. A value of -1 switches
        // off the styling step in bindItem entirely.
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public String getCheckItemPosition(){
        // The index is returned as text, so position 3 gives "3" and -1 gives "-1".
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int i) {
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so ids follow position rather than the item.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ProductTypeHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups in
        // ProductTypeHolder run only once per inflated row.
        if(convertView!=null) {
            holder = (ProductTypeHolder) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.product_type_adapter,null);
            holder = new ProductTypeHolder(convertView);
            convertView.setTag(holder);
        }
        bindItem(position,holder);
        return convertView;
    }

    private void bindItem(int position, ProductTypeHolder holder){
        holder.nameView.setText(products.get(position).getProductTypeName());
        //设置item选中样式
        if(checkedPosition != -1){
            //Item选中
            if(checkedPosition == position){
                // When checkedPosition is -1, neither this branch nor the else runs, so the row's
                // colour and indicator are left untouched.
                holder.nameView.setTextColor(context.getResources()
                        .getColor(R.color.entry_adapter_color_3));
                holder.indicatorView.setVisibility(View.VISIBLE);
            }else{
                //设置item取消选中样式
                holder.nameView.setTextColor(context.getResources()
                        .getColor(R.color.entry_adapter_color));
                holder.indicatorView.setVisibility(View.GONE);
            }
        }
    }

    static class ProductTypeHolder{
        //name
        TextView nameView;
        //指示器
        View indicatorView;
        ProductTypeHolder(View view){
            nameView = view.findViewById(R.id.text);
            indicatorView = view.findViewById(R.id.indicator_view_2);
        }
    }

}
