package com.zaldevex.android.manager.handover.inhandover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** A handed-over article: the form loads from the server and its save goes back to it, within the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class AddArticleActivityTest {
    /** The article's detail (interface 81) and its save (88) go to the same CRM path. */
    private static final String TRANSFER = "crm/interfaceTransfer/transfer";
    private static final String DETAIL = "{\"envelope\":false,\"error_code\":0,\"data\":{\"firstTypeName\":\"家具\",\"secondTypeName\":\"沙发\","
            + "\"articleName\":\"三人沙发\",\"brandName\":\"宜家\",\"yearNum\":2019,\"amount\":2,\"unitPrice\":0,"
            + "\"isControl\":0,\"imgUrlList\":[]}}";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** Opens the article as the room's article list opens it; the server then answers the save as given. */
    private AddArticleActivity openArticle(String saveAnswer) throws Exception {
        return openArticle(DETAIL, saveAnswer);
    }

    private AddArticleActivity openArticle(String detail, String saveAnswer) throws Exception {
        server.data(TRANSFER, JSON.parse(detail));
        ActivityNavigator.startAddArticleActivity(RuntimeEnvironment.getApplication(), "WS", "R1", "E1", "H1", 0, true, "1号房", "DA1");
        AddArticleActivity screen = (AddArticleActivity) StartSupport.start(StartSupport.nextStarted());
        EditText brand = screen.findViewById(R.id.edt_brand);
        assertTrue(StartSupport.waitFor(() -> "宜家".equals(brand.getText().toString()), 10000));
        server.data(TRANSFER, JSON.parse(saveAnswer));
        return screen;
    }

    private JSONObject saveCall() {
        return server.bodies(TRANSFER).stream().filter(b -> "88".equals(b.getString("interfaceId"))).findFirst().orElse(null);
    }

    @Test
    public void aLoadedArticleIsSavedAndTheScreenCloses() throws Exception {
        AddArticleActivity screen = openArticle("{\"envelope\":false,\"error_code\":0,\"error_message\":\"成功\"}");
        StartSupport.tap(screen.findViewById(R.id.save));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        assertEquals("提交成功", StartSupport.latestToast());
        JSONObject save = saveCall();
        assertEquals("E1", save.getString("id"));
        assertEquals("2", save.getString("amount"));
        assertEquals("宜家", save.getString("brandName"));
        assertEquals("2019", save.getString("yearNum"));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndCanBeSentAgain() throws Exception {
        AddArticleActivity screen = openArticle("{\"envelope\":false,\"error_code\":3,\"error_message\":\"物品已交割\"}");
        StartSupport.tap(screen.findViewById(R.id.save));
        assertTrue(StartSupport.waitFor(() -> "物品已交割".equals(StartSupport.latestToast()), 10000));
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.save).isClickable());
    }

    /** An appliance (its first-level type 家电) shows its warranty date, and the save sends it. */
    @Test
    public void anAppliancesWarrantyDateIsSaved() throws Exception {
        AddArticleActivity screen = openArticle(DETAIL.replace("\"家具\"", "\"家电\"").replace("\"isControl\"", "\"serviceTermStr\":\"2030-01-01\",\"isControl\""),
                "{\"envelope\":false,\"error_code\":0,\"error_message\":\"成功\"}");
        StartSupport.tap(screen.findViewById(R.id.save));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        assertEquals("2030-01-01", saveCall().getString("serviceTermStr"));
    }

    @Test
    public void moreThanAHundredArticlesAreNotSent() throws Exception {
        AddArticleActivity screen = openArticle("{\"envelope\":false,\"error_code\":0,\"error_message\":\"成功\"}");
        ((EditText) screen.findViewById(R.id.edt_num)).setText("101");
        StartSupport.tap(screen.findViewById(R.id.save));
        StartSupport.idle(300);
        assertEquals("物品数量不能超过100", StartSupport.latestToast());
        assertEquals(null, saveCall());
    }
}
