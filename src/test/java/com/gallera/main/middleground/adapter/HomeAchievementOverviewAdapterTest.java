package com.gallera.main.middleground.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** The home page's achievement cards: only the first card has the header picture. */
@RunWith(RobolectricTestRunner.class)
public class HomeAchievementOverviewAdapterTest {

    @Test
    public void theFirstCardsRowReusedForALaterCardDropsTheHeaderPicture() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        HomeAchievementOverviewAdapter adapter = new HomeAchievementOverviewAdapter(activity, "https://img.example/header.png",
                Arrays.asList(card("经营业绩总览"), card("今日收房")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        PictureView header = row.itemView.findViewById(R.id.pv_header_bg);

        adapter.onBindViewHolder(row, 0);
        assertTrue(header.hasController());
        adapter.onBindViewHolder(row, 1);

        assertFalse(header.hasController());
        controller.pause().stop().destroy();
    }

    private static EyesOfSauronHomeExtModel card(String title) {
        EyesOfSauronHomeExtModel card = new EyesOfSauronHomeExtModel();
        card.setTitle(title);
        card.setList(new ArrayList<>());
        return card;
    }
}
