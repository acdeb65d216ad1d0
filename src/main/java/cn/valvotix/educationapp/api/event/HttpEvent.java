package cn.valvotix.educationapp.api.event;

/**
 * A failed call: the server's code and message, or a network failure.
 */
public class HttpEvent {
    /**
     * Used when no reply arrived at all, so it cannot clash with any HTTP status.
     */
    public static final int CODE_NETWORK = -1;
    private final int code;
    private final String msg;

    public HttpEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
