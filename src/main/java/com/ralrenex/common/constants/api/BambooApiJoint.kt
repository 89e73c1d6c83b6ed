/*
 * Builds three account-service endpoint roots by appending a path segment from M to one base
 * address; each segment ends in a slash so method names can be added directly.
 */
package com.ralrenex.common.constants.api

object BambooApiJoint {

    const val BASE_ADDRESS = "https://sdk.account-service.example/"

    const val URL_LOGIN = BASE_ADDRESS + M._LOGIN

    const val URL_CODE = BASE_ADDRESS + M._CODE

    const val URL_USER = BASE_ADDRESS + M._USER

    object M {
        const val _LOGIN = "login/"
        const val _CODE = "code/"
        const val _USER = "user/"
    }
}
