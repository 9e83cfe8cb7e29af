package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines options for a {@link Polygon} object.
 */
public final class PolygonOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator();

    /**
     * The outline is built by appending, so vertex order is insertion order.
     */
    private final List<LatLng> points;

    /**
     * Each hole is its own vertex list; the parcelling constructor may leave this null.
     */
    public final List<List<LatLng>> holes;
    /**
     * Line width for the polygon
     */
    public float strokeWidth;
    /**
     * Stroke color for the polygon
     */
    public int strokeColor;

    /**
     * Fill color for the polygon
     */
    public int fillColor;

    /**
     * The zIndex of the polygon
     */
    public float zIndex;

    /**
     * True if the polygon should be visible
     */
    public boolean visible;

    /**
     * True if the polygon should be geodesic
     */
    public boolean geodesic;
    private boolean clickable;

    private int jointType;

    private List<PatternItem> strokePattern;

    /**
     * Creates options with default settings and no vertices.
     */
    public PolygonOptions() {
        zIndex = 0.0f;
        visible = true;
        strokeWidth = 10.0f;
        // Opaque black: alpha 0xff with zero colour channels.
        strokeColor = 0xff000000;
        // Fully transparent, so a default polygon draws only its outline.
        fillColor = 0x00000000;
        geodesic = false;
        clickable = false;
        points = new ArrayList<LatLng>();
        jointType = 0;
        strokePattern = null;
        holes = new ArrayList<List<LatLng>>();
    }

    /**
     * Used when reading from a parcel; lists are stored as given, not copied.
     */
    PolygonOptions(List<LatLng> points, List holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible,
            boolean geodesic, boolean clickable, int jointType, List<PatternItem> strokePattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.jointType = jointType;
        this.strokePattern = strokePattern;
    }

    /**
     * Sets the stroke width to 4.
     */
    public final PolygonOptions thinStroke() {
        strokeWidth = 4.0f;
        return this;
    }

    /**
     * Sets the stroke color. The default stroke color is opaque black.
     */
    public final PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /**
     * Appends the given points to the end of this polygon's outline.
     */
    public final PolygonOptions addPoints(Iterable<LatLng> points) {
        for (LatLng point : points) {
            // Points are appended one by one, so an empty iterable leaves the outline unchanged.
            this.points.add(point);
        }
        return this;
    }

    /**
     * Makes this polygon clickable.
     */
    public final PolygonOptions clickable() {
        this.clickable = true;
        return this;
    }

    /**
     * Sets the fill color for the polygon. By default the fill color is transparent.
     */
    public final PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids written here must match those the creator reads; changing an id breaks parcels
        // read elsewhere.
        int b = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, points, false);
        List<List<LatLng>> holes = this.holes;
        // Holes are written with a plain list write inside their own header, and the field is
        // omitted entirely when null.
        if (holes != null) {
            SafeParcelWriter.writeList(parcel, 3, holes, false);
        }
        SafeParcelWriter.writeFloat(parcel, 4, strokeWidth);
        SafeParcelWriter.writeInt(parcel, 5, strokeColor);
        SafeParcelWriter.writeInt(parcel, 6, fillColor);
        SafeParcelWriter.writeFloat(parcel, 7, zIndex);
        SafeParcelWriter.writeBoolean(parcel, 8, visible);
        SafeParcelWriter.writeBoolean(parcel, 9, geodesic);
        SafeParcelWriter.writeBoolean(parcel, 10, clickable);
        SafeParcelWriter.writeInt(parcel, 11, jointType);
        SafeParcelWriter.writeTypedList(parcel, 12, strokePattern, false);
        // Closing the outer header records the total length so readers can skip fields they do not
        // know.
        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
