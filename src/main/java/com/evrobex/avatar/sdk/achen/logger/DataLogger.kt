package com.evrobex.avatar.sdk.achen.logger

import com.talrator.logger.logger.Logger

/**
 * 平台Data相关
 */
object DataLogger: Logger(tag = "yt-avatar-data") {
}
