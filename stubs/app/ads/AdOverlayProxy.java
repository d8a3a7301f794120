// Stand-in for the Google Mobile Ads SDK's IAdOverlay proxy (not rebuilt): sends each call to a
// remote overlay with the transaction codes AdOverlayStub dispatches.
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public class AdOverlayProxy implements AdOverlay {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay";
    private final IBinder remote;

    public AdOverlayProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the call and returns the reply after its exception header; the caller recycles it. */
    private Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    private void simple(int code) {
        call(code, request()).recycle();
    }

    @Override
    public void onCreate(Bundle savedState) {
        Parcel data = request();
        ParcelHelper.writeTypedObject(data, savedState);
        call(1, data).recycle();
    }

    @Override
    public void onRestart() {
        simple(3);
    }

    @Override
    public void onStart() {
        simple(4);
    }

    @Override
    public void onResume() {
        simple(5);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Parcel data = request();
        ParcelHelper.writeTypedObject(data, outState);
        Parcel reply = call(6, data);
        Bundle saved = (Bundle) ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
        if (saved != null && outState != null) {
            outState.putAll(saved);
        }
        reply.recycle();
    }

    @Override
    public void onPause() {
        simple(7);
    }

    @Override
    public void onStop() {
        simple(8);
    }

    @Override
    public void onDestroy() {
        simple(9);
    }

    @Override
    public void onBackPressed() {
        simple(10);
    }

    @Override
    public boolean isBackPressHandled() {
        Parcel reply = call(11, request());
        boolean handled = reply.readInt() != 0;
        reply.recycle();
        return handled;
    }

    @Override
    public void onConfigurationChanged(ObjectWrapper configuration) {
        Parcel data = request();
        data.writeStrongBinder(configuration == null ? null : configuration.asBinder());
        call(13, data).recycle();
    }

    @Override
    public void onUserLeaveHint() {
        simple(14);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel data = request();
        data.writeInt(requestCode);
        data.writeStringArray(permissions);
        data.writeIntArray(grantResults);
        call(15, data).recycle();
    }
}
