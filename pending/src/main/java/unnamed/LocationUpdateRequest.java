package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationListener;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request that carries a client request plus two optional binder callbacks across
 * processes.
 */
public final class LocationUpdateRequest extends ParcelableBase {

	public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
	private LocationListener listener;
	private FusedLocationCallback callback;
	private ClientRequest request;
	private int versionCode;

	@Override
	public final void writeToParcel(Parcel parcel, int flag) {
		// Field ids 1 to 4 must match the cases in LocationUpdateRequestCreator, or reading will
		// misplace values.
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, versionCode);
		ClientRequest clientrequest = request;
		SafeParcelWriter.writeParcelable(parcel, 2, ((Parcelable) (clientrequest)), flag);
		Object delegate = listener;
		Object binder;
		// A missing listener is written as a null binder, and the reader turns that back into a
		// null listener.
		if (delegate == null)
			binder = null;
		else
			binder = ((LocationListener) (delegate)).asBinder();
		SafeParcelWriter.writeBinder(parcel, 3, ((IBinder) (binder)));
		delegate = callback;
		if (delegate == null)
			binder = null;
		else
			binder = ((FusedLocationCallback) (delegate)).asBinder();
		SafeParcelWriter.writeBinder(parcel, 4, ((IBinder) (binder)));
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}

	LocationUpdateRequest(int i, ClientRequest clientrequest, IBinder ibinder, IBinder ibinder1) {
		super();
		versionCode = i;
		request = clientrequest;
		if (ibinder == null)
			listener = null;
		else {
			listener = LocationListenerStub.asInterface(ibinder);
		}
		FusedLocationCallback fusedCallback = null;
		if (ibinder1 == null)
			callback = null;
		else {
			if (ibinder1 != null) {
				// A binder from the same process returns its local object directly. Otherwise a
				// proxy wraps the remote binder.
				IInterface iinterface = ibinder1.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
				if (iinterface instanceof FusedLocationCallback) {
					fusedCallback = (FusedLocationCallback) iinterface;
				} else {
					fusedCallback = new FusedLocationCallbackProxy(ibinder1);
				}
			}
			callback = fusedCallback;
		}
	}

}
