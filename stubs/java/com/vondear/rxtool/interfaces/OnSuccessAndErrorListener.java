// Stand-in for RxTool's result listener (not served).
package com.vondear.rxtool.interfaces;

public interface OnSuccessAndErrorListener {
    void onSuccess(String successInfo);

    void onError(String errorInfo);
}
