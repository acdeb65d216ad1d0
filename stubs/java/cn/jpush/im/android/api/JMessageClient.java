// Stand-in for the JMessage chat client (a chat service that can't be had here). Events that the
// service would send (this account logged in elsewhere, a new message) come in through
// postEvent and reach the registered receivers on the main thread.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class JMessageClient {
    private static final List<EventReceiver> receivers = new ArrayList<>();

    public interface EventReceiver {
        void onEvent(LoginStateChangeEvent event);

        void onEvent(MessageEvent event);
    }

    /**
     * Empty here, unlike JMessage's init, which sets up the chat SDK.
     */
    public static void init(Context context) {
    }

    public static void registerEventReceiver(EventReceiver receiver) {
        receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(EventReceiver receiver) {
        receivers.remove(receiver);
    }

    public static void postEvent(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventReceiver receiver : new ArrayList<>(receivers)) {
                if (event instanceof LoginStateChangeEvent) {
                    receiver.onEvent((LoginStateChangeEvent) event);
                } else if (event instanceof MessageEvent) {
                    receiver.onEvent((MessageEvent) event);
                }
            }
        });
    }
}
