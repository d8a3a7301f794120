/*
 * Turns incoming binder transactions for the ad overlay interface into calls on the abstract
 * AdOverlay lifecycle methods that a subclass implements. asInterface gives callers either the
 * local object, when the binder lives in this process, or an AdOverlayProxy that sends calls
 * across it. dispatchTransaction reads each code's arguments from the incoming parcel in the order
 * the sender wrote them, runs the matching handler and writes a no-exception header into the
 * reply. Codes 6 and 11 also write a result.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ObjectWrapper;

/**
 * Binder stub dispatching incoming calls to an ad overlay.
 */
public abstract class AdOverlayStub extends BinderBase implements AdOverlay {

    public AdOverlayStub() {
        // The same descriptor string is queried in asInterface, so the two must stay identical for
        // a binder in this process to be recognised as a local AdOverlay.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    public static AdOverlay asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        // A local implementation is returned as it is, so its calls skip parceling. Any other
        // binder is wrapped in a proxy.
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                Bundle savedState = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onCreate(savedState);
                break;
            }
            case 2:
                break;
            case 3:
                onRestart();
                break;
            case 4:
                onStart();
                break;
            case 5:
                onResume();
                break;
            case 6:
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onSaveInstanceState(bundle);
                // Codes 6 and 11 write their own reply and return early, so the shared
                // no-exception header at the end is not written a second time. Here the reply
                // carries the bundle after onSaveInstanceState has had the chance to fill it.
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, bundle);
                return true;
            case 7:
                onPause();
                break;
            case 8:
                onStop();
                break;
            case 9:
                onDestroy();
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                // The boolean goes back as an int, 1 for handled and 0 for not handled.
                int handled = isBackPressHandled() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelHelper.classLoader;
                reply.writeInt(handled);
                return true;
            case 12:
                parcel.readInt();
                parcel.readInt();
                Intent intent = (Intent) ParcelHelper.readTypedObject(parcel, Intent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                break;
            case 13:
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkFullyRead(parcel);
                onConfigurationChanged(wrapper);
                break;
            case 14:
                onUserLeaveHint();
                break;
            case 15: {
                int requestCode = parcel.readInt();
                String[] permissions = parcel.createStringArray();
                int[] grantResults = parcel.createIntArray();
                ParcelHelper.checkFullyRead(parcel);
                onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
            // Unknown codes return false, which tells the caller that this transaction was not
            // handled here.
            default:
                return false;
        }
        // Common reply for every code that has no result of its own.
        reply.writeNoException();
        return true;
    }
}
