package com.evrobex.avatar.sdk.achen.logger

import com.talrator.logger.logger.Logger

/**
 * 平台相关
 */
object YTLogger:Logger(tag = "yt-avatar") {
}
