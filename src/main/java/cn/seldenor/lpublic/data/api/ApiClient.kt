/*
 * Reads the base URL from the config row on every call and rebuilds the Retrofit ApiService only
 * when that URL differs from the cached one.
 */
package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.AppDatabase
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the API on the server address the config table holds, again whenever that address changes. */
object ApiClient {
    private var baseUrl: String? = null
    private var api: ApiService? = null

    @JvmStatic
    @Synchronized
    fun api(): ApiService {
        // Throws when the API row or its baseUrl is missing; the database read runs on the calling
        // thread.
        val url = BaseApplication.getInstance().database().configDao().query(AppDatabase.API_ROW)!!.baseUrl!!
        // Retrofit refuses a base URL that does not end in a slash, since paths such as
        // driver/login are resolved against it.
        if (url != baseUrl || api == null) {
            api = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
            baseUrl = url
        }
        return api!!
    }
}
