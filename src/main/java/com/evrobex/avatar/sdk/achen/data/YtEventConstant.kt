/*
 * Names analytics events as compile-time string constants. YtDataSender passes the values, not the
 * constant names, to YtDataManager.sendEvent, so changing a value changes the recorded event name.
 * Because these are const val, each string is inlined where it is used, so callers compiled
 * separately see a new value only after recompiling. Only some constants have a typed method in
 * YtDataSender; the rest have none there.
 */
package com.evrobex.avatar.sdk.achen.data

object YtEventConstant {
    /**
     * Sent by showProtocolDialog with an isShow parameter.
     */
    const val EVENT_SHOW_PROTOCOL_DIALOG: String = "show_protocol_dialog"
    const val EVENT_CLEAR_CACHE_CLICK: String = "clear_cache_click"
    const val EVENT_CLEAR_CACHE_CANCEL: String = "clear_cache_cancel"
    const val EVENT_CLEAR_CACHE_CONFIRM: String = "clear_cache_confirm"

    const val EVENT_LOGOUT_CLICK: String = "logout_click"
    const val EVENT_LOGOUT_CANCEL: String = "logout_cancel"
    const val EVENT_LOGOUT_CONFIRM: String = "logout_confirm"

    const val EVENT_APP_AGREE: String = "app_agree"
    const val EVENT_TIP_PROTOCOL: String = "tip_protocol"
    /**
     * enter_page and exit_page both carry page_name and are skipped when the name is empty.
     */
    const val EVENT_EXIT_PAGE: String = "exit_page"
    const val EVENT_ENTER_PAGE: String = "enter_page"
    /**
     * login_succ carries isNew and login_click carries type; login_fail has no typed method in
     * YtDataSender.
     */
    const val EVENT_LOGIN_SUCC: String = "login_succ"
    const val EVENT_LOGIN_FAIL: String = "login_fail"
    const val EVENT_LOGIN_CLICK: String = "login_click"
    const val EVENT_SUPER_INITED: String = "super_inited"
    const val EVENT_PRIVILEGE_BUY: String = "open_privilege_buy"
    /**
     * goods_click carries pid and name, start_buy and buy_succ carry order_id, share_goods adds
     * from to pid and name, and open_url carries from and url.
     */
    const val EVENT_GOODS_CLICK: String = "goods_click"
    const val EVENT_START_BUY: String = "start_buy"
    const val EVENT_BUY_SUCC: String = "buy_succ"
    const val EVENT_SHARE_GOODS: String = "share_goods"
    const val EVENT_OPEN_URL: String = "open_url"

    const val EVENT_SEND_SMS: String = "send_sms"
    const val EVENT_WITHDRAW_MONEY: String = "withdraw_money"
    const val EVENT_SUBMIT_REALNAME: String = "submit_realname"
    const val EVENT_BANK_SEND_SMS: String = "bank_send_sms"
    const val EVENT_BANK_CREATE: String = "bank_create"
    const val EVENT_ADD_BANK_CARD: String = "add_bank_card"
    const val EVENT_INVITE_SHARE: String = "invite_to_share"
    const val EVENT_SAVE_PIC: String = "invite_save_pic"
    const val EVENT_SKU_PAGE_SKU: String = "sku_page_sku"
    /**
     * Named without the EVENT_ prefix, so references must use YtEventConstant.SKU_PAGE_BUY
     * exactly.
     */
    const val SKU_PAGE_BUY: String = "sku_page_buy"
    const val EVENT_AI_CHAT: String = "ai_chat"
    const val EVENT_DIY_AVATAR: String = "diy_avatar"
    const val EVENT_CHECK_VERSION: String = "check_version"
    const val EVENT_CUSTOMER_SERVICE: String = "customer_service"

    /**
     * The name, sex and birthday groups each have click, save and cancel events with matching
     * prefixes; switch_sex stands apart from the change_sex trio.
     */
    const val EVENT_CHANGE_NAME_CLICK: String = "change_name_click"
    const val EVENT_CHANGE_NAME_SAVE: String = "change_name_save"
    const val EVENT_CHANGE_NAME_CANCEL: String = "change_name_cancel"

    const val EVENT_SWITCH_SEX: String = "switch_sex"
    const val EVENT_CHANGE_SEX_CLICK: String = "change_sex_click"
    const val EVENT_CHANGE_SEX_SAVE: String = "change_sex_save"
    const val EVENT_CHANGE_SEX_CANCEL: String = "change_sex_cancel"

    const val EVENT_CHANGE_BIRTHDAY_CLICK: String = "change_birthday_click"
    const val EVENT_CHANGE_BIRTHDAY_SAVE: String = "change_birthday_save"
    const val EVENT_CHANGE_BIRTHDAY_CANCEL: String = "change_birthday_cancel"

    const val EVENT_CANCEL_REAL_NAME: String = "cancel_real_name"
    const val EVENT_CREATE_ADDRESS: String = "create_address"
    const val EVENT_CREATE_ADDRESS_SAVE: String = "create_address_save"
    const val EVENT_EDIT_ADDRESS: String = "edit_address"
    const val EVENT_EDIT_ADDRESS_SAVE: String = "edit_address_save"


    const val EVENT_ASSET_CLICK: String = "asset_click"
    const val EVENT_SHOP_CLICK: String = "shop_click"
    const val EVENT_CAREER_TAG_SUBMIT: String = "career_tag_submit"
    const val EVENT_CHANGE_TAG_CLICK: String = "change_tag_click"
    const val EVENT_LIKE_TAG_SUBMIT: String = "like_tag_submit"
    const val EVENT_CONFIRM_UNSUBSCRIBE: String = "confirm_unsubscribe"
    const val EVENT_PLAT_ADD_ACCOUNT: String = "plat_add_account"
    const val EVENT_PLAT_TO_AUTH: String = "plat_to_auth"
}
