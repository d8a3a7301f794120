// Stand-in for the Google Mobile Ads SDK's remote mediation load callback (not rebuilt).
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteLoadCallback extends ResultSink {
    void reportFailure(Bundle error) throws RemoteException;
}
