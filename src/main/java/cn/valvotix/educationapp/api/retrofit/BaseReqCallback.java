package cn.valvotix.educationapp.api.retrofit;

import cn.valvotix.educationapp.api.event.HttpEvent;

import com.orhanobut.logger.Logger;

/**
 * Callback that only logs errors; subclasses handle the data.
 */
public abstract class BaseReqCallback<T> implements ReqCallback<T> {

    /**
     * Only errors are handled here. Every subclass must still implement onNetResp.
     */
    @Override
    public void onReqError(HttpEvent event) {
        Logger.e("request failed: " + event.getCode() + " " + event.getMsg());
    }
}
