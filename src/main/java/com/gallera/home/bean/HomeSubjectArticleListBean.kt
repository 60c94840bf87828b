/*
 * Pairs a nullable list of subject articles with a required moreJumpUrl string.
 */
package com.gallera.home.bean

data class HomeSubjectArticleListBean(
        val articleList: List<HomeSubjectArticleBean>?,
        val moreJumpUrl: String
)
