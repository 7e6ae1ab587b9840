package app.camera;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;

import app.api.QueuedAction;
import app.api.ScanRegistry;

/**
 * The app's local store under the names its callers use (store, state, repository): the kind-9
 * AppViewModel, whose payload holds the app's preferences, does the work.
 */
public final class StateHolder {
    public final AppViewModel base;
    public final SharedPreferences prefs;
    public final SharedPreferences payload;
    public final SharedPreferences preferences;

    public StateHolder(Application app) {
        base = new AppViewModel(app);
        prefs = payload = preferences = (SharedPreferences) base.payload;
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public String getEvent() {
        return base.getEvent();
    }

    public String currentEventId() {
        return base.getEvent();
    }

    public String getTenant() {
        return base.getTenant();
    }

    public String getTenantId() {
        return base.getTenant();
    }

    public File rosterFile() {
        return base.getRosterFile();
    }

    public void clearSession() {
        base.clearSession();
    }

    public void clear() {
        base.clearSession();
    }

    public ArrayList<QueuedAction> loadQueue() {
        return (ArrayList<QueuedAction>) base.loadQueue();
    }

    public ArrayList<QueuedAction> getPendingActions() {
        return loadQueue();
    }

    public void saveQueue(ArrayList actions) {
        base.saveQueue(actions);
    }

    public void setPendingActions(ArrayList actions) {
        base.saveQueue(actions);
    }

    public void saveRoster(ScanRegistry registry) {
        base.saveRoster(registry);
    }

    public void save(ScanRegistry registry) {
        base.saveRoster(registry);
    }

    public void setServer(String value) {
        base.setServer(value);
    }

    public void saveInput(String value) {
        base.setServer(value);
    }

    /** The pairing QR's h is the server it was made on: pairing and every later call go there. */
    public void storeHandle(String handle) {
        base.setServer(handle);
    }
}
