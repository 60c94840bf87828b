package com.zaldevex.android.manager.customer;

import android.os.Bundle;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

/**
 * A customer's detail, opened from the notification of a chat message (IMMessageReceiver) with
 * the customer's account in "customer_id"; the title shows it until the customer's name is known.
 */
public class CustomerDetailActivity extends BaseActivity {
    private TextView middleTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        middleTitle = findViewById(R.id.tv_middle_title);
        setMiddleTitle(getIntent().getStringExtra("customer_id"));
    }

    public void setMiddleTitle(String title) {
        middleTitle.setText(title);
    }
}
