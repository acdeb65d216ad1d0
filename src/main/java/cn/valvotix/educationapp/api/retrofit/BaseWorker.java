/*
 * Gives API workers one way to run a Retrofit call: subscribe on the io scheduler, observe on the
 * Android main thread, and map the reply to exactly one callback. A failed HTTP reply or an empty
 * body reports the HTTP code and message. A reply whose envelope code is not 200 reports the
 * server's code and msg. Otherwise the envelope's data, which may be null, goes to onNetResp.
 */
package cn.valvotix.educationapp.api.retrofit;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.api.event.HttpEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Runs a call off the main thread and answers its callback on the main thread.
 */
public class BaseWorker {

    protected <X> void defaultCall(Observable<Response<RespEntity<X>>> call, final ReqCallback<X> callback) {
        // Both callback methods run on the main thread. The returned Disposable is not kept, so
        // the call cannot be cancelled from here. An exception thrown inside onNetResp is passed
        // to the error handler by RxJava, and then shows up as onReqError with the network code
        // -1.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    RespEntity<X> body = response.body();
                    // This check comes first. For example, HTTP 500 gives onReqError(500, reason
                    // phrase), while HTTP 200 with an envelope code of 401 falls through to the
                    // next branch and gives onReqError(401, msg).
                    if (!response.isSuccessful() || body == null) {
                        callback.onReqError(new HttpEvent(response.code(), response.message()));
                    } else if (body.getCode() != RespEntity.CODE_SUCCESS) {
                        callback.onReqError(new HttpEvent(body.getCode(), body.getMsg()));
                    } else {
                        callback.onNetResp(body.getData());
                    }
                }, error -> callback.onReqError(new HttpEvent(HttpEvent.CODE_NETWORK, "网络连接失败")));
    }
}
