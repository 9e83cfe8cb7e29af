/*
 * Adapts an Android Parcel to the VersionedParcel field format, in which each field is a size int,
 * a field id int and then its data. aa opens a field by first calling dV to patch the size of the
 * field still open and then writing a zero placeholder, so the last field stays zero-sized until
 * dV runs. z walks the size headers from a shared position to reach a field. a_8 makes a nested
 * view over the same Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

/**
 * {@link VersionedParcel} implementation backed by a {@link Parcel}.
 */
public final class ParcelVersionedParcel extends VersionedParcel {

    /**
     * Offset of each field's size placeholder, keyed by field id, so dV can go back to it; a
     * repeated id replaces the earlier offset.
     */
    private final SparseIntArray positionsByField = new SparseIntArray();
    private final Parcel parcel;
    private final int startPosition;
    private final int endPosition;
    private final String indent;
    /**
     * Id of the field being written; -1 means none is open, so dV does nothing.
     */
    private int fieldId = -1;
    /**
     * Offset of the next header z examines. It persists between calls, so fields must be read in
     * the order they were written.
     */
    private int position = 0;

    private ParcelVersionedParcel(Parcel p, int startPosition, int endPosition, String indent) {
        parcel = p;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = this.startPosition;
        this.indent = indent;
    }

    public ParcelVersionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "");
    }

    // Moves to the data of the given field; false when the field is absent
    @Override
    public final boolean z(int fieldId) {
        // Each record's size counts its own two header ints, so adding it to position lands on the
        // next header; a field holding one int has size 4 + 4 + 4 = 12. position also moves past
        // the matched record, so a later z call for an earlier id scans to endPosition and returns
        // false.
        int endOfThisField = -1;
        while (position < endPosition) {
            parcel.setDataPosition(position);

            int size = parcel.readInt();
            int fieldIdWhatever = parcel.readInt();
            position += size;

            if (fieldIdWhatever == fieldId) {
                endOfThisField = parcel.dataPosition();
                break;
            }
        }

        if (endOfThisField == -1) {
            return false;
        } else {
            parcel.setDataPosition(endOfThisField);
            return true;
        }
    }

    // Starts a field: a size placeholder followed by the field id
    @Override
    public final void aa(int fieldId) {
        dV();

        this.fieldId = fieldId;
        this.positionsByField.put(fieldId, this.parcel.dataPosition());
        this.writeInt(0);
        this.writeInt(fieldId);
    }

    // Writes the size of the current field into its placeholder
    @Override
    public final void dV() {
        if (this.fieldId >= 0) {
            int fieldId = this.fieldId;
            int position = this.positionsByField.get(fieldId);
            int now = this.parcel.dataPosition();
            this.parcel.setDataPosition(position);
            // now - position covers the placeholder, the id and the data; the position is then
            // restored so writing continues after the field.
            this.parcel.writeInt(now - position);
            this.parcel.setDataPosition(now);
        }
    }

    // Creates a nested parcel starting at the current position
    @Override
    public final VersionedParcel a_8() {
        // Once z has found a field, position marks that field's end and bounds the child; while
        // position is still at the start, the child inherits this parcel's end.
        return new ParcelVersionedParcel(
                this.parcel,
                this.parcel.dataPosition(),
                this.position == this.startPosition ? this.endPosition : this.position,
                this.indent + "  ");
    }

    /**
     * Writes a length prefix ahead of Parcel.writeByteArray's own length, with -1 for null; a_9
     * reads it back in the same shape.
     */
    @Override
    public final void writeByteArray(byte[] arr) {
        if (arr != null) {
            this.parcel.writeInt(arr.length);
            this.parcel.writeByteArray(arr);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public final void writeString(String val) {
        this.parcel.writeString(val);
    }

    @Override
    public final void a(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] a_9() {
        int i = this.parcel.readInt();
        if (i < 0) {
            return null;
        } else {
            byte[] out = new byte[i];
            this.parcel.readByteArray(out);
            return out;
        }
    }

    /**
     * Counterpart of a(Parcelable), which writes with flags 0; the class is resolved with this
     * class's loader.
     */
    @Override
    public final <T extends Parcelable> T a_7() {
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }
}
