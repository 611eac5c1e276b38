/*
 * Declares a Binder interface for a Custom Tabs service with two calls, warmup and newSession, and
 * a client Proxy that turns each call into a transaction on a remote IBinder. Each Proxy method
 * writes the interface token and its argument into a pooled Parcel, sends it with a fixed
 * transaction code, rethrows any exception the remote side wrote, and reads an int in which
 * nonzero means true. Both parcels are recycled in finally, even when transact or readException
 * throws.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
  abstract class Stub extends Binder implements ICustomTabsService {
    public static final int e;

    static {
      e = 0;
    }

    public static class Proxy implements ICustomTabsService {
      public IBinder e;

      public Proxy(IBinder remote) {
        this.e = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.e;
      }

      @Override
      public boolean warmup(long flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          data.writeLong(flags);
          // Code 2 with flags 0 makes a two-way call that blocks until the reply is filled in.
          this.e.transact(2, data, reply, 0);
          reply.readException();
          boolean result = false;
          if (reply.readInt() != 0) {
            result = true;
          }
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback has to be an ICustomTabsCallback.Stub. Any other implementation fails this cast with a
          // ClassCastException before anything is sent.
          data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
          // Code 3 selects the session call, and the service must read these same codes.
          this.e.transact(3, data, reply, 0);
          reply.readException();
          boolean result = false;
          if (reply.readInt() != 0) {
            result = true;
          }
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  boolean warmup(long flags) throws RemoteException;

  boolean newSession(ICustomTabsCallback callback) throws RemoteException;
}
