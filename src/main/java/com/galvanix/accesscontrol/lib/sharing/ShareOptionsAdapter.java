/*
 * Shows each IShareVia as a stock one-line list row labelled with its toString(), and passes a
 * tapped row's option to the listener set through setOnShareListener.
 */
package com.galvanix.accesscontrol.lib.sharing;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanix.accesscontrol.lib.sharing.sharevia.IShareVia;

import java.util.List;

/**
 * Lists the share options, one row each; a tap hands the option to the listener.
 */
public class ShareOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnShareListener {
        void onShare(IShareVia item);
    }

    private final List<IShareVia> mOptions;
    private OnShareListener mListener;

    public ShareOptionsAdapter(List<IShareVia> options) {
        // Keeps the caller's list itself, so the row count and labels follow that list.
        mOptions = options;
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; the root of
        // simple_list_item_1 is the TextView that onBindViewHolder casts itemView to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IShareVia option = mOptions.get(position);
        ((TextView) holder.itemView).setText(option.toString());
        // The click handler captures this position's option, so a recycled row gets the new option
        // on rebind; mListener is read only at tap time, so it must be set before any tap.
        holder.itemView.setOnClickListener(v -> mListener.onShare(option));
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
}
