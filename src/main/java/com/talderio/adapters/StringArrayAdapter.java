/*
 * ArrayAdapter of strings that keeps the base count and view creation. Its only addition is a
 * branch in getView that rewrites the text1 label when the requested position equals getCount().
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class StringArrayAdapter extends ArrayAdapter<String> {
    public StringArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Clears text1 and then fills it from getItem at index getCount(), one past the last
        // counted item.
        if (position == getCount()) {
            ((TextView)v.findViewById(android.R.id.text1)).setText("");
            ((TextView)v.findViewById(android.R.id.text1)).setText(getItem(getCount()));
        }

        return v;
    }
}
