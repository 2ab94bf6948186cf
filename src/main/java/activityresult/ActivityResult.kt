/*
 * Pairs an activity result code with an optional Intent and makes the pair Parcelable, so it can
 * be kept in a saved-state bundle and read back later. writeToParcel and CREATOR must stay in
 * step: the code comes first, then a 0 or 1 presence flag, and then the Intent only when the flag
 * is 1.
 */
package activityresult

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class ActivityResult(
    val resultCode: Int,
    val data: Intent?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(source: Parcel): ActivityResult =
                ActivityResult(
                    resultCode = source.readInt(),
                    data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<ActivityResult?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Code -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED; any other value, such as 5,
        // prints as its number.
        val resultCodeString = when (this.resultCode) {
            -1 -> "RESULT_OK"
            0 -> "RESULT_CANCELED"
            else -> this.resultCode.toString()
        }
        return "ActivityResult{resultCode=$resultCodeString, data=${this.data}}"
    }

    override fun writeToParcel(it: Parcel, flags: Int) {
        it.writeInt(this.resultCode)
        if (this.data == null) {
            it.writeInt(0)
        } else {
            it.writeInt(1)
            this.data.writeToParcel(it, flags)
        }
    }
}
