// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** The fields, or null when the document does not exist. */
    Map<String, Object> data() {
        return data;
    }

    public SnapshotMetadata getMetadata() {
        // The metadata here is fixed, while in Firestore it tells whether the snapshot came from
        // cache or has pending writes.
        return new SnapshotMetadata(false);
    }

    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : (String) value;
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    private Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
