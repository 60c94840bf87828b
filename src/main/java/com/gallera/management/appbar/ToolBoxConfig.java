package com.gallera.management.appbar;

import com.gallera.management.R;
import com.gallera.management.model.RouterModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The management tools' own table, by tool code: the page a tool opens when the server sends no
 * route with it (its routing type is not "1"), and its icon. A tool whose routing type is "1"
 * carries its route and goes through ToolBoxRouter without this table.
 */
public class ToolBoxConfig {

    /** The tool that is still being built: a tap shows a notice and opens nothing. */
    public static final int CODE_950010 = 950010;

    /**
     * Local routes by tool code. No file gives which page a code opens, so the table holds none:
     * every code answers null, which the callers read as "no local route".
     */
    private static final Map<Integer, RouterModel> ROUTES = new HashMap<>();

    /** The local route of a tool code, or null when the app routes that code nowhere. */
    public static RouterModel getRouterModelByCode(int code) {
        return ROUTES.get(code);
    }

    /** The icon of a tool in the tool grids. No file names an icon for a code: all share one. */
    public static int getToolIcon(int code) {
        return R.drawable.default_icon;
    }

    /** The icon of a tool in the newer tool grid. */
    public static int getNewToolIcon(int code) {
        return R.drawable.default_icon;
    }
}
