package com.gallera.customer.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.gallera.customer.bean.CustomerRentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A customer's letter header: shown after a customer without a letter, hidden on a row with none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerRentAdapterTest {

    @Test
    public void aCustomerWithoutALetterNeitherBreaksNorKeepsTheHeader() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerRentBean.CustomerDataModel noLetter = new CustomerRentBean.CustomerDataModel();
        noLetter.userName = "王五";
        noLetter.userLetter = "";
        CustomerRentBean.CustomerDataModel li = new CustomerRentBean.CustomerDataModel();
        li.userName = "李四";
        li.userLetter = "li";
        CustomerRentAdapter adapter = new CustomerRentAdapter(activity, Arrays.asList(noLetter, li));
        FrameLayout parent = new FrameLayout(activity);

        CustomerRentAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.letterView.getVisibility());
        assertEquals("L", row.letterView.getText().toString());

        // the same row recycled for the customer without a letter
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.letterView.getVisibility());
    }
}
