package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.startup.AdvertBean
import cn.seldenor.lpublic.data.entry.data.startup.VersionBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The dispatch server's JSON API; signed-in calls carry the user's tokenType and accessToken headers. */
interface ApiService {
    @FormUrlEncoded
    @POST("driver/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<Results<UserBean>>

    @GET("app/version")
    fun currentVersion(): Observable<Results<VersionBean>>

    @GET("app/advert")
    fun advert(): Observable<Results<AdvertBean>>
}
