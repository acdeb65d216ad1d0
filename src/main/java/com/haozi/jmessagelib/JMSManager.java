package com.haozi.jmessagelib;

import android.app.Application;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;

/**
 * Joins the app to the chat service: a deleted account closes the app, a login elsewhere or a
 * changed password asks for a new login, and messages go to the push listener.
 */
public class JMSManager {
    /**
     * The receiver is kept so onAppTerminate can unregister the same instance.
     */
    private static JMessageClient.EventReceiver receiver;

    public static void init(Application app, final KickListener kickListener, final JPushListener pushListener) {
        JMessageClient.init(app);
        receiver = new JMessageClient.EventReceiver() {
            @Override
            public void onEvent(LoginStateChangeEvent event) {
                if (event.getReason() == LoginStateChangeEvent.Reason.user_deleted) {
                    // Only a deleted account closes the app.
                    kickListener.kickExit();
                } else {
                    // Every other reason, not only a login elsewhere or a changed password, asks
                    // for a new login.
                    kickListener.kickRelogin();
                }
            }

            @Override
            public void onEvent(MessageEvent event) {
                pushListener.onEvent(event.getMessage());
            }
        };
        JMessageClient.registerEventReceiver(receiver);
    }

    public static void onAppTerminate() {
        JMessageClient.unRegisterEventReceiver(receiver);
    }
}
