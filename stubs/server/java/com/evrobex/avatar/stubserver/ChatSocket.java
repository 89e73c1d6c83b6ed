/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * ChatSocket: the chat WebSocket (wss://ws.chat-service.example/ws?token=<wsToken>). The app sends
 * {"action":"chat","data":text,"question_id":id,"tempId":n,"soundType":vid[,"mode"]} and heartbeats
 * {"PING":""}; it reads WsMessagePo segments {code:0, question_id, words_no:1.., words, isEnd, ...}.
 * The avatar's answer is built from the user's message and a per-connection counter and is sent
 * in numbered segments; heartbeats get no answer (the app would read one as a failed reply).
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ChatSocket extends WebSocketListener {

    private final String uid;
    private int count;

    ChatSocket(String uid) {
        this.uid = uid;
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            ws.send(J.o("code", 400, "msg", "消息格式错误", "question_id", null).toString());
            return;
        }
        if (in.has("PING")) return;
        String qid = J.s(in, "question_id");
        if (!"chat".equals(J.s(in, "action"))) {
            ws.send(J.o("code", 400, "msg", "不支持的操作", "question_id", qid).toString());
            return;
        }
        String words = J.s(in, "data", "").trim();
        if (words.isEmpty()) {
            ws.send(J.o("code", 400, "msg", "消息不能为空", "question_id", qid).toString());
            return;
        }
        count++;
        String voice = J.s(in, "soundType", "");
        String audio = "";
        Store store = StubServer.store();
        if (store != null && !voice.isEmpty()) audio = store.base + "/files/seed/sound/" + voice + ".mp3";
        List<String> parts = new ArrayList<>();
        parts.add("这是我们的第" + count + "轮对话。");
        parts.add("你说的是：「" + words + "」，");
        parts.add("我已经记下啦，还想聊点什么？");
        for (int i = 0; i < parts.size(); i++) {
            JsonObject seg = J.o("id", 0, "chatId", uid, "question_id", qid, "action", "chat", "code", 0, "words_no", i + 1,
                    "audio", audio, "audioUrl", audio, "isPlaying", "0", "words", parts.get(i), "isFlower", "0", "isEgg", "0",
                    "isEnd", i == parts.size() - 1, "isAi", "1", "uid", uid);
            ws.send(seg.toString());
        }
    }
}
