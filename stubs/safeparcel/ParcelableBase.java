// Stand-in for Play services' AbstractSafeParcelable (not rebuilt): a Parcelable with no special contents.
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
