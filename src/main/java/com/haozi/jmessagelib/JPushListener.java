package com.haozi.jmessagelib;

import cn.jpush.im.android.api.model.Message;

/**
 * Told of each message the chat service delivers.
 */
public interface JPushListener {
    /**
     * This is called from the chat client's event receiver, once for each MessageEvent.
     */
    void onEvent(Message message);
}
