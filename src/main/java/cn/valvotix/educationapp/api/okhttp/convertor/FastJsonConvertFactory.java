/*
 * Gives Retrofit a reply converter that reads the whole body as a string and parses it with
 * fastjson into the declared return type. Because the full Type is passed, generic replies such as
 * RespEntity of a list keep their element type. No request-body converter is offered.
 */
package cn.valvotix.educationapp.api.okhttp.convertor;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses reply bodies with fastjson into the type the API method declares.
 */
public class FastJsonConvertFactory extends Converter.Factory {

    public static FastJsonConvertFactory create() {
        return new FastJsonConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for every type, so when this factory comes first in Retrofit's
        // list it handles all replies.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return JSON.parseObject(body.string(), type);
            } finally {
                // Closing in finally releases the body even when reading fails or the JSON does
                // not parse.
                body.close();
            }
        };
    }
}
