/*
 * Carries a width, a height and a byte array, and writes them as safe-parcel fields 2, 3 and 4;
 * TileConstants.NO_TILE is one with -1 for both sizes and null data.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tile of the given size with its data.
 */
public final class Tile extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        // The array is stored by reference, so writes to the caller's array show up in the tile
        // and in what it parcels.
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int b = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeByteArray(parcel, 4, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
