/*
 * Declares a binder interface for posting a Notification to another process, with a client-side
 * proxy that flattens the package name, id and Notification into a parcel and sends it one-way
 * through the remote binder.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name that writeInterfaceToken puts
     * at the head of every outgoing parcel.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements INotificationSideChannel {
        public static final int TRANSACTION_notify = 0;

        public static final class Proxy2 implements INotificationSideChannel {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void notify(String packageName, int id, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(null);
                    // The 1 goes before the flattened Notification as a presence flag, so the
                    // reader knows a non-null object follows.
                    data.writeInt(1);
                    notification.writeToParcel(data, 0);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                    // does not wait for the remote side.
                    remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
