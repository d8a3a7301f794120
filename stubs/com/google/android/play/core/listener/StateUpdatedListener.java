// Stand-in for Play Core's StateUpdatedListener (Play in-app update is not rebuilt).
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
