/*
 * RecyclerView adapter that shows a list of plain strings, each followed by "(0)", and reports
 * clicks by position to an optional listener.
 */
package kp.source.gas.poetry.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kp.source.gas.poetry.Inface.OnAdapterItemClickListener;
import kp.source.gas.poetry.R;

public class MyTypeAdapter extends RecyclerView.Adapter<MyTypeAdapter.ViewHolder> {

    ArrayList<String> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;

    public MyTypeAdapter(ArrayList<String> msgList) {
        this.mMsgList = msgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_type, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String str = mMsgList.get(position);
        // The suffix is the literal "(0)", so "Poems" is shown as "Poems(0)" for every item.
        holder.itemValues.setText(str + "(0)");
        // Uses the position from this bind; the listener is checked for null on each click.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onAdapterItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    /**
     * Holds the single text view, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemValues;
        public ViewHolder(View view) {
            super(view);
            itemValues = view.findViewById(R.id.itemValues);
        }
    }
}
