/*
 * Shows a list of ResolveInfo entries as rows with an icon and a label, and reports each tap to a
 * ViewIndexListener as the clicked view plus its index. The listener can turn that index back into
 * the entry through getResolveInfo, which reads the same list the rows are bound from.
 */
package com.talderio.adapters;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.databinding.ShareItemBinding;
import com.talderio.listeners.ViewIndexListener;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

  private final PackageManager packageManager;
  private final List<ResolveInfo> resolveInfos;
  private final ViewIndexListener listener;

  public AppListAdapter(PackageManager packageManager, List<ResolveInfo> resolveInfos, ViewIndexListener listener) {
    this.packageManager = packageManager;
    this.resolveInfos = resolveInfos;
    this.listener = listener;
  }

  public ResolveInfo getResolveInfo(int position) {
    return resolveInfos.get(position);
  }

  @NonNull
  @Override
  public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new AppViewHolder(ShareItemBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
    ResolveInfo resolveInfo = resolveInfos.get(position);
    // Icon and label are loaded through the PackageManager again on every bind; nothing is cached.
    holder.binding.shareIcon.setImageDrawable(resolveInfo.loadIcon(packageManager));
    holder.binding.shareLabel.setText(resolveInfo.loadLabel(packageManager));
  }

  @Override
  public int getItemCount() {
    return resolveInfos.size();
  }

  class AppViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    private final ShareItemBinding binding;

    public AppViewHolder(@NonNull ShareItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // Sends the clicked view and its current binding position. The position can be
        // RecyclerView.NO_POSITION while the row is being removed, and taps are dropped when no
        // listener was given.
        listener.onViewIndexClick(v, getBindingAdapterPosition());
      }
    }
  }
}
