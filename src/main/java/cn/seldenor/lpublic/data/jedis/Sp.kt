package cn.seldenor.lpublic.data.jedis

import android.os.Parcel
import android.os.Parcelable

/** Special-car trip values sent on the long connection. */
object Sp {
    /** A trip report of order [orderId]: pid 30 the price so far ([mileage] km in [time] s), pid 31 the waiting time [time] s. */
    class Specially(val pid: Int, val orderId: String, val mileage: Double, val time: Long) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(pid); out.writeString(orderId); out.writeDouble(mileage); out.writeLong(time)
        }

        companion object CREATOR : Parcelable.Creator<Specially> {
            override fun createFromParcel(p: Parcel) = Specially(p.readInt(), p.readString()!!, p.readDouble(), p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Specially>(size)
        }
    }
}
