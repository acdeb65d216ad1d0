// Stand-in for JMessage's login-state event (chat service that can't be had here).
package cn.jpush.im.android.api.event;

public class LoginStateChangeEvent {
    public enum Reason { user_logout, user_password_change, user_deleted }

    private final Reason reason;

    public LoginStateChangeEvent(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
