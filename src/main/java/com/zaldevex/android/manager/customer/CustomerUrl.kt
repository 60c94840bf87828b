package com.zaldevex.android.manager.customer

object CustomerUrl {
    /**
     * 标题接口url
     */
    const val TITLE_TAB = "sso/api/menus"
    /**
     * 客户底部tab数据
     */
    object BottomNav {
        /**
         * Bottom tab codes use their own prefix range, apart from the tab, icon and menu codes
         * below.
         */
        const val BOT_KEHU = "ZO100000"
        const val BOT_KEHUANDYEZHU = "ZO300000"
    }

    /**
     * 标题接口parentId
     */
    object TParentId {
        const val PARENT_ID_KEHU = "21595"
        const val PARENT_ID_KEHUANDYEZHU = "21595"
    }

    /**
     * All three ParentId groups hold the same id for both screens, so changing one constant
     * affects only the requests that use that name.
     */
    object QParentId {
        const val PARENT_ID_KEHU = "21595"
        const val PARENT_ID_KEHUANDYEZHU = "21595"
    }

    /**
     * 客户tab、icon接口parentId
     */
    object PParentId {
        const val PARENT_ID_KEHU = "21595"
        const val PARENT_ID_KEHUANDYEZHU = "21595"
    }
    /**
     * 客户Tab对应Code
     */
    const val TAB_KEHU_MANAGER = "ZO110000"
    const val TAB_ZUKE = "ZO120000"
    const val TAB_KEHU_KEEPER = "ZO180000"

    /**
     * 客户页面Icon入口Code
     */
    const val ICON_SEARCH = "ZO150000"
    const val ICON_MESSAGE = "ZO170000"
    const val ICON_MORE = "ZO160000"

    /**
     * 客户页图标菜单按钮Code
     */
    const val TAB_MENDIAN = "ZO250000"
    const val TAB_SHANGJI = "ZO210000"
    const val TAB_ZHUANGXIU = "ZO220000"
    const val TAB_ZUQIZHONG = "ZO230000"
    const val TAB_XUYUE = "ZO240000"
    const val TAB_JIEYU = "ZO280000"
}
