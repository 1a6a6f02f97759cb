// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

/** A change to a field's value made by the store; only increments are used. */
public abstract class FieldValue {

    abstract Object apply(Object current);

    public static FieldValue increment(long by) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                if (current instanceof Double || current instanceof Float) {
                    return ((Number) current).doubleValue() + by;
                }
                return (current instanceof Number ? ((Number) current).longValue() : 0L) + by;
            }
        };
    }
}
