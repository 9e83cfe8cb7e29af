/*
 * Holds a tilt checked to lie within -90 to 90 and a bearing normalised in the constructor,
 * compares and hashes them by their float bit patterns, and writes them as safe-parcel fields 2
 * and 3.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * An immutable pair of camera tilt and bearing.
 */
public final class CameraOrientation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CameraOrientation> CREATOR = new CameraOrientationCreator();

    public final float tilt;
    public final float bearing;

    /**
     * Bearing examples: -30 takes the non-positive branch, giving -30 + 360 = 330 and then 330 %
     * 360 = 330; 0 gives 360 % 360 = 0; 720 gives 720 % 360 = 0.
     */
    public CameraOrientation(float tilt, float bearing) {
        // A tilt outside the range fails the check, and so does NaN because every comparison with
        // NaN is false; checkArgument then throws before any field is set.
        Preconditions
                .checkArgument(-90.0f <= tilt && tilt <= 90.0f,
                        new StringBuilder(62).append("Tilt needs to be between -90 and 90 inclusive: ").append(tilt).toString());
        // Adding 0.0F turns -0.0 into +0.0, so equals, which compares bit patterns, treats tilts
        // of -0.0 and 0.0 as the same.
        this.tilt = tilt + 0.0F;
        // bearing is wrapped into the range [0, 360)
        this.bearing = (bearing <= 0 ? (bearing % 360.0f) + 360.0f : bearing) % 360.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraOrientation)) {
            return false;
        }
        CameraOrientation other = (CameraOrientation) obj;
        // floatToIntBits makes NaN equal to NaN, and Float.hashCode hashes the same bits, so equal
        // objects hash alike.
        return Float.floatToIntBits(tilt) == Float.floatToIntBits(other.tilt) &&
                Float.floatToIntBits(bearing) == Float.floatToIntBits(other.bearing);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Float.valueOf(tilt), Float.valueOf(bearing) });
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("tilt", this.tilt).add("bearing", this.bearing).toString();
    }

    public static final class Builder {
        public float tilt;
        public float bearing;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int b = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeFloat(parcel, 2, tilt);
        SafeParcelWriter.writeFloat(parcel, 3, bearing);
        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
