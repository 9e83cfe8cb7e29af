/*
 * Builds polyline settings through chained setters that mutate and return the same instance, then
 * writes them to a safe parcel. The public constructor fills in defaults of width 10, opaque
 * black, visible, butt caps and an empty point list. The package constructor takes every field as
 * given, including the point list by reference. writeToParcel writes the fields as ids 2 to 12, in
 * the same order as that constructor's parameters.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines options for a {@link Polyline} object.
 */
public final class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();

    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    /**
     * The field is final but the list is mutable: addPoints appends to whichever list the
     * constructor stored, so a list passed to the package constructor must support add.
     */
    private final List<LatLng> points;
    private Cap startCap;
    private Cap endCap;
    private int jointType;
    private List<PatternItem> pattern;

    /**
     * Creates a polyline with default settings and no vertices.
     */
    public PolylineOptions() {
        width = 10.0f;
        color = 0xff000000;
        zIndex = 0.0f;
        visible = true;
        geodesic = false;
        clickable = false;
        startCap = new ButtCap();
        endCap = new ButtCap();
        jointType = 0;
        pattern = null;
        points = new ArrayList<LatLng>();
    }

    /**
     * Fields are assigned without copying, so later changes through the caller's points or pattern
     * list show up in these options and in what is written to the parcel.
     */
    PolylineOptions(List points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, Cap startCap,
            Cap endCap, int jointType, List<PatternItem> pattern) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
    }

    /**
     * Sets the line width back to the default of 10.
     */
    public final PolylineOptions defaultWidth() {
        this.width = 10.0f;
        return this;
    }

    /**
     * Sets the color for the polyline. The default line color is opaque black.
     */
    public final PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Appends the given points to the end of this polyline.
     */
    public final PolylineOptions addPoints(Iterable<LatLng> points) {
        // Points are appended in iteration order with duplicates kept. An empty iterable leaves
        // the list unchanged, and a null iterable throws NullPointerException from the for-each.
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /**
     * Sets the pattern for the polyline.
     *
     * @param pattern A new pattern for the polyline.
     */
    public final PolylineOptions pattern(List<PatternItem> pattern) {
        // The list is stored by reference and may be null, which is also the default set by the
        // public constructor.
        this.pattern = pattern;
        return this;
    }

    /**
     * Sets the joint type to round (2).
     */
    public final PolylineOptions roundJoint() {
        this.jointType = 2;
        return this;
    }

    /**
     * Turns off geodesic drawing of the segments.
     */
    public final PolylineOptions notGeodesic() {
        this.geodesic = false;
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int c = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, points, false);
        SafeParcelWriter.writeFloat(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, color);
        SafeParcelWriter.writeFloat(parcel, 5, zIndex);
        SafeParcelWriter.writeBoolean(parcel, 6, visible);
        SafeParcelWriter.writeBoolean(parcel, 7, geodesic);
        SafeParcelWriter.writeBoolean(parcel, 8, clickable);
        // Both caps are written as nested parcelables with the same flags the caller passed in.
        SafeParcelWriter.writeParcelable(parcel, 9, startCap, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, endCap, flags, false);
        SafeParcelWriter.writeInt(parcel, 11, jointType);
        SafeParcelWriter.writeTypedList(parcel, 12, pattern, false);
        SafeParcelWriter.finishObjectHeader(parcel, c);
    }
}
