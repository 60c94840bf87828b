/*
 * Compound view made of a title and a grid of labels. The constructor inflates its layout into
 * itself, reads the column count from styled attributes and attaches a CustomerItemAdapter;
 * setmlist or setShowData then appends each LeaseBean value to this view's list and pushes it to
 * the adapter. setName sets the title text.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;

import java.util.ArrayList;
import java.util.List;

/**自定义标签标签控件*/
public class CustomerItemLinearLayout  extends LinearLayout {
    private List<String> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private CustomerItemAdapter adapter;
    private GridLayoutManager layoutManager;
    private TextView nameView;
    boolean singleFlag = false;

    private Context context;

    public CustomerItemLinearLayout(Context context) {
        this(context, null);
    }

    public CustomerItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.housekeeperrent_CustomerItemLinearLayout);
        // Falls back to 4 columns when the attribute is absent; the TypedArray is recycled only
        // after this read.
        int column = array.getInt(R.styleable.housekeeperrent_CustomerItemLinearLayout_housekeeperrent_column, 4);
        array.recycle();
        // Attached to this view with attachToRoot true, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.item_layout_customer, this, true);
        nameView = findViewById(R.id.tv_name);
        recyclerView = findViewById(R.id.rv_text);
        layoutManager = new GridLayoutManager(context, column);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomerItemAdapter(context, this.items);
        // The adapter gets the flag as it stands during construction; setsingleflag later changes
        // only this view's field.
        adapter.setflag(getsingleflag());
        recyclerView.setAdapter(adapter);

    }

    public List<String> getmlist() {
        return items;
    }

    public void setmlist(ArrayList<CreateCustomerParamsNewBean.LeaseBean> datas) {
        // Values are appended and earlier ones kept: calling twice with values a and b gives a, b,
        // a, b.
        for (CreateCustomerParamsNewBean.LeaseBean sb : datas) {
            items.add(sb.value);
        }
        // The adapter copied the list when it was built, so it is handed this view's list again.
        adapter.setData(items);
    }

    public boolean getsingleflag() {
        return singleFlag;
    }

    public void setsingleflag(boolean flag) {
        singleFlag = flag;
    }

    public void setName(String names) {
        nameView.setText(names);
    }

    public void setShowData(ArrayList<CreateCustomerParamsNewBean.LeaseBean > list){
        setmlist(list);
    }
}
