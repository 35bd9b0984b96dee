package cn.seldenor.lpublic.data.socket

import android.os.Parcel
import android.os.Parcelable

/** What the passenger's app shows of the driver (shared display). */
object Sendpassenger {
    /** The driver of order [orderId] at [lat]/[lon], [distance] m and [time] s from the next stop. */
    class SendpassengerBran(val orderId: String, val lat: Double, val lon: Double, val distance: Double, val time: Long) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(orderId); out.writeDouble(lat); out.writeDouble(lon); out.writeDouble(distance); out.writeLong(time)
        }

        companion object CREATOR : Parcelable.Creator<SendpassengerBran> {
            override fun createFromParcel(p: Parcel) = SendpassengerBran(p.readString()!!, p.readDouble(), p.readDouble(), p.readDouble(), p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<SendpassengerBran>(size)
        }
    }
}
