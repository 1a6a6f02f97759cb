/*
 * RecyclerView adapter that lists frame drawables, each row showing the frame image and a
 * checkbox. Tapping a row passes that row's drawable id to the FrameSelectListener and moves the
 * single selection to it, which onBindViewHolder draws as a checked box. The list is built once in
 * the constructor from loadFrameIds and is not changed afterwards.
 */
package com.talderio.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

import java.util.ArrayList;
import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    List<Integer> frameIds;
    /**
     * -1 means nothing is selected, so every row starts with the unselected checkbox.
     */
    int selectedPosition=-1;
    Context context;
    FrameSelectListener listener;

    public FrameAdapter(Context context, FrameSelectListener listener) {
        this.context = context;
        frameIds=loadFrameIds();
        this.listener = listener;
    }

    /**
     * Supplies the drawable ids in display order. With its single entry the adapter always shows
     * one row.
     */
    public List<Integer> loadFrameIds(){
        List<Integer> frameIds=new ArrayList<>();
        frameIds.add(R.drawable.jagan_anna_frame);
        return frameIds;
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        // Only the row at selectedPosition gets the checked drawable. Every other row is
        // explicitly reset because holders are reused.
        if (selectedPosition==position){
            holder.checkView.setBackground(ContextCompat.getDrawable(context,R.drawable.ic_checkedbox_svg));
        }else {
            holder.checkView.setBackground(ContextCompat.getDrawable(context,R.drawable.ic_unselected_checkedbox_svg));
        }
        holder.frameView.setImageResource(frameIds.get(position));
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_frame,parent,false);
        return new FrameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView checkView,frameView;
        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView=itemView.findViewById(R.id.img_check);
            frameView=itemView.findViewById(R.id.img_frame);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the drawable id, not the position, to the listener. It then stores
                    // the new selection and redraws every row so the previous check mark is
                    // cleared.
                    FrameAdapter adapter=getOuter();
                    adapter.listener.onFrameSelected(adapter.frameIds.get(getAdapterPosition()));
                    getOuter().selectedPosition=getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        private FrameAdapter getOuter(){
            return FrameAdapter.this;
        }
    }

    public interface FrameSelectListener{
        void onFrameSelected(int imageId);
    }
}
