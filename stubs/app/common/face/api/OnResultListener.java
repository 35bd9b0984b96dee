/* Stand-in for the Baidu face client's result listener. */
package app.common.face.api;

import cn.seldenor.lbaidu.faceutils.exception.FaceException;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceException error);
}
