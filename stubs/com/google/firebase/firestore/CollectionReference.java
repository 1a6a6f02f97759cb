// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, served by no registry here): a small
// in-memory document store on this device with the members live/YoutubeLiveActivity calls. Results are
// real gms Tasks; snapshot listeners hear every change until removed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    static final Gson GSON = new Gson();

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, null, null, 0);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    /** Stores the object's fields (by their serialized names) as a new document with a generated id. */
    @SuppressWarnings("unchecked")
    public Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        DocumentReference reference = document(id);
        firestore.write(collectionPath + "/" + id, (Map<String, Object>) toValue(data));
        return Tasks.forResult(reference);
    }

    /** A plain value, list or field map for the object, with whole numbers kept as Long. */
    static Object toValue(Object value) {
        // Gson maps the object's fields and leaves out null ones, while Firestore maps through
        // public getters and fields and stores nulls.
        return value == null ? null : fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(fromJson(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            // A whole double such as 2.0 comes back as Long 2 here, while Firestore keeps it a
            // double.
            return number == Math.rint(number) && Math.abs(number) < 9.0e15 ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }
}
