/*
 * Parcelable request that bundles a version code, an inner request, and two remote endpoints, a
 * listener and a callback. writeToParcel stores each endpoint as its binder in fields 3 and 4. The
 * package-private constructor, reached through LocationUpdateRequestCreator, turns received
 * binders back into interfaces.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzm;
import com.google.android.gms.location.zzr;
import com.google.android.gms.location.zzs;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest extends AbstractSafeParcelable {

	public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
	private zzr listener;
	private zzaj callback;
	private zzm request;
	private int versionCode;

	@Override
	public final void writeToParcel(Parcel parcel, int flag) {
		// Field ids 1 to 4 written here must match the cases LocationUpdateRequestCreator reads,
		// or values land in the wrong fields.
		int i = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, versionCode);
		zzm clientrequest = request;
		SafeParcelWriter.writeParcelable(parcel, 2, ((Parcelable) (clientrequest)), flag, false);
		Object delegate = listener;
		Object binder;
		// A null endpoint becomes a null binder. With the last argument false, SafeParcelWriter
		// then leaves the field out, and the creator keeps its null default.
		if (delegate == null)
			binder = null;
		else
			binder = ((zzr) (delegate)).asBinder();
		SafeParcelWriter.writeIBinder(parcel, 3, ((IBinder) (binder)), false);
		delegate = callback;
		if (delegate == null)
			binder = null;
		else
			binder = ((zzaj) (delegate)).asBinder();
		SafeParcelWriter.writeIBinder(parcel, 4, ((IBinder) (binder)), false);
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}

	LocationUpdateRequest(int i, zzm clientrequest, IBinder ibinder, IBinder ibinder1) {
		super();
		versionCode = i;
		request = clientrequest;
		if (ibinder == null)
			listener = null;
		else {
			listener = zzs.zza(ibinder);
		}
		zzaj fusedCallback = null;
		// A null binder leaves the callback null.
		if (ibinder1 == null)
			callback = null;
		else {
			if (ibinder1 != null) {
				// A binder from this process that already implements the callback is used
				// directly; otherwise a FusedLocationCallbackProxy forwards calls over it.
				IInterface iinterface = ibinder1.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
				if (iinterface instanceof zzaj) {
					fusedCallback = (zzaj) iinterface;
				} else {
					fusedCallback = new FusedLocationCallbackProxy(ibinder1);
				}
			}
			callback = fusedCallback;
		}
	}

}
