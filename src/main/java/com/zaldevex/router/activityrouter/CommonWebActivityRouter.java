/*
 * Registers a single route key, hybrid/common_web, that opens CommonWebActivity, passing
 * ActivityRouter a RouteExtras whose setIntExtra list names six title and progress styling keys.
 */
package com.zaldevex.router.activityrouter;

import com.zaldevex.hybrid.web.CommonWebActivity;

/**
 * Registers the route of the common web page.
 */
public final class CommonWebActivityRouter {

    public static final void map() {{
            String SCHEME_common_web = "hybrid/common_web";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            data.setIntExtra("title_background,title_color,title_size,back_drawable,close_drawable,progress_color".split(","));
            ActivityRouter.register(SCHEME_common_web,CommonWebActivity.class,null,data);
    }
    }
}
