package com.evrobex.avatar.sdk.achen.logger

import com.talrator.logger.logger.Logger

/**
 * Unity 相关
 */
object UnityLogger:Logger(tag = "yt-avatar-unity") {
}
