package cn.valvotix.educationapp.api.entity;

/**
 * The server's reply envelope: code 200 carries data, any other code an error message.
 */
public class RespEntity<T> {
    /**
     * BaseWorker compares code with this. Any other value is passed on as an error carrying msg,
     * and data is then ignored.
     */
    public static final int CODE_SUCCESS = 200;
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
