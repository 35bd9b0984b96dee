/*
 * Logs the result of the face-verification access-token request made in MainActivity.init: errors
 * with a stack trace, success only as whether a token was present.
 */
package com.vellarex.baoji.intelligence.driver

import android.util.Log

import cn.seldenor.lbaidu.faceutils.exception.FaceException

import app.common.face.api.AccessToken
import app.common.face.api.OnResultListener

class AccessTokenCallback : OnResultListener<AccessToken> {
    override fun onError(error: FaceException) {
        Log.e("xx", "AccessTokenError:$error")
        error.printStackTrace()
    }

    override fun onResult(result: AccessToken?) {
        Log.i("wtf", "AccessToken->" + (result?.getAccessToken() != null))
    }

}
