package com.gallera.im.groupinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gallera.im.model.GjIMMember_2019;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A member's name that the search key matches shows whole, angle brackets and all. */
@RunWith(RobolectricTestRunner.class)
public class AddUserAdapterTest {

    @Test
    public void aMatchedNameWithAngleBracketsShowsWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GjIMMember_2019 member = new GjIMMember_2019();
        member.setNickname("小王<北京>");
        AddUserAdapter adapter = new AddUserAdapter(activity, Collections.singletonList(member), 1, "小王");
        AddUserAdapter.UserViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("小王<北京>", holder.nameText.getText().toString());
    }
}
