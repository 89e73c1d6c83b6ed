/*
 * Marker interface with no members for the friends list screen.
 */
package com.evrobex.avatar.iview.user

interface FriendsListIView
