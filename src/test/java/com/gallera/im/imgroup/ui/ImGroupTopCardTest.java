package com.gallera.im.imgroup.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.gallera.im.model.SubletImGroupTopMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sublet group's top card: type 1 shows the title over the description, other types the
 * description as the title; a countdown already timed out shows the button instead of the clock;
 * no data hides the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ImGroupTopCardTest {

    @Test
    public void cardFollowsTypeCountdownAndMissingData() {
        Application app = RuntimeEnvironment.getApplication();
        ImGroupTopCard card = new ImGroupTopCard();
        card.init(app, new FrameLayout(app));
        View view = card.getView();
        TextView title = view.findViewById(R.id.top_card_title);
        TextView desc = view.findViewById(R.id.top_card_desc);

        card.setFixedCardData(JSON.parseObject("{\"topMessageType\":1,\"title\":\"带看提醒\",\"desc\":\"明天10点\",\"buttonName\":\"去处理\","
                + "\"showCountDown\":1,\"countDown\":{\"value\":60,\"timeoutType\":1}}", SubletImGroupTopMessageBean.class));
        assertEquals(View.VISIBLE, view.findViewById(R.id.top_card_container).getVisibility());
        assertEquals("带看提醒", title.getText().toString());
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.top_card_countdown).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.top_card_button).getVisibility());

        card.setFixedCardData(JSON.parseObject("{\"topMessageType\":2,\"title\":\"带看提醒\",\"desc\":\"请补充需求\"}", SubletImGroupTopMessageBean.class));
        assertEquals("请补充需求", title.getText().toString());
        assertEquals(View.GONE, desc.getVisibility());

        card.setFixedCardData(null);
        assertEquals(View.GONE, view.findViewById(R.id.top_card_container).getVisibility());
    }
}
