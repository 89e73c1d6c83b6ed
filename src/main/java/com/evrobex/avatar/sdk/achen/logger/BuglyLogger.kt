package com.evrobex.avatar.sdk.achen.logger

import com.talrator.logger.logger.Logger

/**
 * bugly 相关
 */
object BuglyLogger: Logger(tag = "yt-avatar-bugly"){
}
