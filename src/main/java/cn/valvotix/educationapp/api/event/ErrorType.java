package cn.valvotix.educationapp.api.event;

/**
 * Errors raised on the client before any request is made.
 */
public class ErrorType {
    /**
     * Built as an HttpEvent so that it goes through the same onReqError path as server errors.
     */
    public static final HttpEvent HTTP_INVALIDUSER = new HttpEvent(401, "用户信息无效");
}
