/*
 * Holds relative endpoint paths for the to-do service, each one formed by prefixing basePath.
 */
package com.garbevia.api;

public class TodoUrls {

    /**
     * basePath is mutable, but each constant copies its value during class initialization, so
     * assigning basePath later changes none of the URLs.
     */
    public static String basePath = "todo/";

    /**
     * 统计待处理的数量
     */
    public static final String countTodoUrl = basePath + "api/zoTodo/countTodo";

    /**
     * 分页待处理的列表
     */
    public static final String listUrl = basePath + "api/zoTodo/list";

    /**
     * 查看待处理类型
     */
    public static final String findPendingReasonUrl = basePath + "api/zoTodo/findPendingReason";

    /**
     * 处理待处理任务
     */
    public static final String pendingUrl = basePath + "api/zoTodo/pending";

    /**
     * 按类型分组统计数量
     */
    public static final String countGroupByTypeUrl = basePath + "api/zoTodo/countGroupByType";
}
