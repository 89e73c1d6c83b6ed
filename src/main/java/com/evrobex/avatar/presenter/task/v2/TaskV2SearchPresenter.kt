/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.evrobex.avatar.presenter.task.v2

interface TaskV2SearchPresenter {

}
