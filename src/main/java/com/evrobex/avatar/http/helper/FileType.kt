/*
 * Enumerates downloadable file kinds, each declared with a numeric string code.
 */
package com.evrobex.avatar.http.helper

enum class FileType(type: String)
{
    SVGA("1"), MP4("2"), GIF("3"), PNG("4"), JPG("5"), ZIP("6"), APK("7")
}
