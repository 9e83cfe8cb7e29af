/*
 * Passes a result callback between processes as a binder. Writing to a parcel creates a local stub
 * on first use and writes its binder. Reading from a parcel wraps the incoming binder as an
 * IResultReceiver proxy. A send call on the stub reaches onReceiveResult through mHandler, or on
 * the calling thread when there is no handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Parcelable receiver of results delivered through a binder callback.
 *
 * <p>Results reach {@link #onReceiveResult}, posted to the handler when one is set,
 * or called directly otherwise.
 */
public class ParcelableResultReceiver implements Parcelable {
    final boolean async;
    final Handler mHandler;
    /**
     * Either the local stub created on the first write or, for an instance read from a parcel, the
     * proxy to the sender's stub.
     */
    IResultReceiver receiver;

    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel p_in) {
            return new ParcelableResultReceiver(p_in);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int p_size) {
            return new ParcelableResultReceiver[p_size];
        }
    };

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    final class ResultReceiverStub extends IResultReceiver.Stub {

        @Override
        public void send(int resultCode, Bundle resultData) {
            if (mHandler != null) {
                mHandler.post(new ResultDeliveryTask(resultCode, resultData));
                return;
            }
            ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        synchronized (this) {
            // Synchronized so that concurrent writes create at most one stub. An instance read
            // from a parcel already holds a proxy, so writing it again forwards the original
            // binder.
            if (receiver == null) receiver = new ResultReceiverStub();
            parcel.writeStrongBinder(receiver.asBinder());
        }
    }

    ParcelableResultReceiver(Parcel in) {
        async = false;
        // Instances rebuilt from a parcel have no handler, so any delivery through them would run
        // directly.
        mHandler = null;
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Holds one result so it can be delivered later on the handler's thread.
     */
    final class ResultDeliveryTask implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultDeliveryTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}
