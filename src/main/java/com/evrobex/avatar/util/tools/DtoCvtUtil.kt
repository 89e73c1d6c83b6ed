/*
 * Copies the message fields of one WsMessagePo onto another in place. The first argument is the
 * one changed and the second is only read, so a caller can refresh an existing instance without
 * swapping the reference.
 */
package com.evrobex.avatar.util.tools

import com.evrobex.avatar.model.po.chat.WsMessagePo

object DtoCvtUtil {

    /**
     * 复制ai聊天socket对象
     */
    fun copyWsPo(oldDto: WsMessagePo, newDto: WsMessagePo) {
        // Every assignment writes into oldDto. Any field not listed here keeps its previous value.
        with(oldDto) {
            isAi = newDto.isAi
            question_id = newDto.question_id
            action = newDto.action
            code = newDto.code
            words_no = newDto.words_no
            audio = newDto.audio
            audioUrl = newDto.audioUrl
            words = newDto.words
            isFlower = newDto.isFlower
            isEgg = newDto.isEgg
            isEnd = newDto.isEnd
            uid = newDto.uid
            id = newDto.id
        }
    }
}
