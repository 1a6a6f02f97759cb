// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Documents by path ("collection/doc/collection/doc"), in the order they were created. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    /**
     * Needs no FirebaseApp, unlike Firestore, whose getInstance() throws when the default app is
     * not initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * Takes settings at any time, and nothing reads them; Firestore throws IllegalStateException
     * once the instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path, data == null ? null : new LinkedHashMap<>(data));
    }

    /** Stores the document and tells its listeners, on the main thread. */
    void write(String path, Map<String, Object> data) {
        List<EventListener<DocumentSnapshot>> targets;
        DocumentSnapshot snapshot;
        synchronized (this) {
            documents.put(path, data);
            snapshot = snapshot(path);
            List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
            targets = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (EventListener<DocumentSnapshot> listener : targets) {
            deliver(path, listener, snapshot);
        }
    }

    ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
            if (registered == null) {
                registered = new ArrayList<>();
                listeners.put(path, registered);
            }
            registered.add(listener);
        }
        deliver(path, listener, snapshot(path));
        return () -> {
            synchronized (FirebaseFirestore.this) {
                List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
                if (registered != null) {
                    registered.remove(listener);
                }
            }
        };
    }

    private void deliver(String path, EventListener<DocumentSnapshot> listener, DocumentSnapshot snapshot) {
        mainHandler.post(() -> {
            boolean stillRegistered;
            synchronized (FirebaseFirestore.this) {
                List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
                stillRegistered = registered != null && registered.contains(listener);
            }
            if (stillRegistered) {
                listener.onEvent(snapshot, null);
            }
        });
    }
}
