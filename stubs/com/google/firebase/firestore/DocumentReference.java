// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored here; Firestore uses it to pick server or cache.
        return Tasks.forResult(firestore.snapshot(path));
    }

    /** Changes one field of an existing document; fails with NOT_FOUND when there is none. */
    public Task<Void> update(String field, Object value) {
        Map<String, Object> data;
        synchronized (firestore) {
            Map<String, Object> current = firestore.documents.get(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            data = new LinkedHashMap<>(current);
            // The field is one literal key here, while Firestore splits it on dots into a nested
            // path.
            data.put(field, value instanceof FieldValue ? ((FieldValue) value).apply(current.get(field))
                    : CollectionReference.toValue(value));
        }
        firestore.write(path, data);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, listener);
    }
}
