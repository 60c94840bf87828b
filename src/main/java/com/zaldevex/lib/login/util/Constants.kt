/*
 * Holds two package names and two agreement page addresses as mutable companion properties, so any
 * caller can reassign them at runtime; jfAgreement in LoginPrivacyView reads the two addresses.
 */
package com.zaldevex.lib.login.util

class Constants {
    companion object {
        var ZF_PACKAGE_NAME: String = "com.zaldevex.services.plat"

        var YZ_PACKAGE_NAME: String  = "com.zaldevex.ziroomlandlord"

        var JF_USER_AGREEMENT: String  = "https://special.example/2018/tpl201810/index.html?id=20205"
        var JF_PRIVATE_AGREEMENT: String  = "https://special.example/2018/tpl201810/index.html?id=20206"

    }
}
