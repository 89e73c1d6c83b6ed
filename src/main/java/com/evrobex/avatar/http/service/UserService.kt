/*
 * Declares an empty interface that has no members to implement.
 */
package com.evrobex.avatar.http.service

interface UserService {
}
