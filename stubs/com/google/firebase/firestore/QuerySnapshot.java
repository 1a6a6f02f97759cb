// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    /** Each document's fields read back into an object of the class (by serialized field names). */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            // Gson does the mapping, so Firestore's @PropertyName and @DocumentId annotations are
            // not applied, unlike Firestore.
            objects.add(CollectionReference.GSON.fromJson(CollectionReference.GSON.toJsonTree(document.data()), clazz));
        }
        return objects;
    }
}
