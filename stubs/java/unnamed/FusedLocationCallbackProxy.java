// Stand-in for the play-services-location 17.0.0 client proxy of IFusedLocationProviderCallback
// (com.google.android.gms.internal.location.zzal), whose constructor is package-private there.
// Used by LocationUpdateRequest for callback binders from another process.
package unnamed;

import com.google.android.gms.internal.location.zza;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FusedLocationCallbackProxy extends zza implements zzaj {
    FusedLocationCallbackProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // Sends the result one way (code 1); the remote side sends nothing back.
    @Override
    public final void zza(zzad result) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        zzc.zza(parcel, result);
        transactOneway(1, parcel);
    }
}
