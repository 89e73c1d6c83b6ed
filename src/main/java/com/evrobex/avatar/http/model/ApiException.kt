/*
 * An IOException subtype built from just a nullable detail message.
 */
package com.evrobex.avatar.http.model

import java.io.IOException

class ApiException : IOException {
    constructor(detailMessage: String?) : super(detailMessage)
}
