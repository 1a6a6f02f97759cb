// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The documents directly inside one collection, optionally ordered by a field and limited. */
public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, String orderField, Direction direction, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collectionPath, field, direction, limit);
    }

    /**
     * Zero or a negative limit means no limit here; Firestore throws IllegalArgumentException for
     * it.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, orderField, direction, limit);
    }

    /**
     * The source is ignored; Firestore reads only its cache for CACHE and only the server for
     * SERVER.
     */
    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        synchronized (firestore) {
            for (String path : firestore.documents.keySet()) {
                if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                    result.add(firestore.snapshot(path));
                }
            }
        }
        if (orderField != null) {
            // Documents without the field are left out, as Firestore does.
            result.removeIf(snapshot -> snapshot.data() == null || snapshot.data().get(orderField) == null);
            Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.data().get(orderField), b.data().get(orderField));
            result.sort(direction == Direction.DESCENDING ? byField.reversed() : byField);
        }
        if (limit > 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
