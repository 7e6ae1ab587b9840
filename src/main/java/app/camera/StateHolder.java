/*
 * Exposes the app's stored session through one MergedObject. Token reads go to its payload, cast
 * to SharedPreferences. Every other call passes straight to the MergedObject, so both paths act on
 * the same store.
 */
package app.camera;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;

import app.api.QueuedAction;
import app.api.ScanRegistry;

/**
 * The app's local store (the view model's store): the kind-9 MergedObject, whose payload holds the
 * app's preferences, does the work.
 */
public final class StateHolder {
    public final MergedObject base;
    public final SharedPreferences prefs;

    public StateHolder(Application app) {
        base = new MergedObject(app);
        // The payload is read only after base is built, and both fields are final, so prefs and
        // base remain the same store for the holder's life.
        prefs = (SharedPreferences) base.payload;
    }

    public String getToken() {
        // Null when no token was ever stored.
        return prefs.getString("token", null);
    }

    public String getEvent() {
        return base.getEvent();
    }

    public String getTenant() {
        return base.getTenant();
    }

    public File rosterFile() {
        return base.getRosterFile();
    }

    public void clearSession() {
        base.clearSession();
    }

    public ArrayList<QueuedAction> loadQueue() {
        return (ArrayList<QueuedAction>) base.loadQueue();
    }

    public void saveQueue(ArrayList actions) {
        base.saveQueue(actions);
    }

    public void saveRoster(ScanRegistry registry) {
        base.saveRoster(registry);
    }

    public void setServer(String value) {
        base.setServer(value);
    }
}
