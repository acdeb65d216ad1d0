package cn.valvotix.educationapp.api.retrofit;

import cn.valvotix.educationapp.api.event.HttpEvent;

/**
 * Result of a server call: the reply's data, or the error that stopped it.
 */
public interface ReqCallback<T> {
    /**
     * data is whatever the envelope carried and may be null.
     */
    void onNetResp(T data);

    void onReqError(HttpEvent event);
}
