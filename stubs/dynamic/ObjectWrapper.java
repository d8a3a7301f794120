// Stand-in for Play services' IObjectWrapper (not rebuilt): an opaque binder handle to an object.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements ObjectWrapper {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local wrapper for a same-process binder, a handle to the remote one otherwise. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
