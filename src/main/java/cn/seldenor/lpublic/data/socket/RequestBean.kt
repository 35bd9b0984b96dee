package cn.seldenor.lpublic.data.socket

import android.os.Parcel
import android.os.Parcelable

/**
 * Sent when the passenger's confirmation time has run out: asks the server to take driver
 * [driverId]'s waiting destination change [endLat]/[endLng] of route [routeId] as confirmed; the
 * server answers pid 20.
 */
class RequestBean(val driverId: Int, val routeId: Int, val endLat: Double, val endLng: Double) : Parcelable {
    val pid = 20

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(driverId); out.writeInt(routeId); out.writeDouble(endLat); out.writeDouble(endLng)
    }

    companion object CREATOR : Parcelable.Creator<RequestBean> {
        override fun createFromParcel(p: Parcel) = RequestBean(p.readInt(), p.readInt(), p.readDouble(), p.readDouble())
        override fun newArray(size: Int) = arrayOfNulls<RequestBean>(size)
    }
}
