/*
 * Mutable holder in which the welcome text, both lists and their elements may all be null.
 */
package com.gallera.home.bean

class HomeToolBean(
        var welcomeText: String?,
        var bannerTopVoList: List<BannerBean?>?,
        var toolTopVoList: List<Tool?>?)
