// Stand-in for Firebase's FirebaseInstanceIdInternal (not rebuilt): a source of registration tokens.
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task<String> getTokenTask();
}
