/*
 * RecyclerView adapter for MyTypeModel rows, each with a name, an icon chosen by the model's tag
 * and an optional divider line. Unlike the other adapters here, it does not catch exceptions, so a
 * failing bind propagates to the RecyclerView. Clicks are forwarded by position to the optional
 * OnAdapterItemClickListener.
 */
package kp.source.gas.poetry.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kp.source.gas.poetry.Inface.OnAdapterItemClickListener;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.MyTypeModel;
import kp.source.gas.poetry.util.ToolUtils;

public class MyTypeBodyAdapter extends RecyclerView.Adapter<MyTypeBodyAdapter.ViewHolder> {

    ArrayList<MyTypeModel> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;

    public MyTypeBodyAdapter(ArrayList<MyTypeModel> msgList) {
        this.mMsgList = msgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_type_body, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With the divider setting on, every row shows its line except position 4, the fifth row.
        // With the setting off, no row shows one.
        if (ToolUtils.showViewLine()) {
            // Position 4 is fixed in code, so the hidden divider does not follow the list size. A
            // list of seven rows still hides the line only under the fifth.
            if (position == 4) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        } else {
            holder.view_line.setVisibility(View.GONE);
        }
        MyTypeModel model = mMsgList.get(position);
        holder.itemValues.setText(model.getName());
        ToolUtils.setTextType(holder.itemValues,false);
        // ToolUtils.getBitmapByDrawable maps the model's tag to a drawable resource id, which
        // setImageResource then loads.
        holder.iv_head_body_item.setImageResource(ToolUtils.getBitmapByDrawable(model.getTag()));
        // The listener receives the position captured at bind time.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemValues;
        ImageView iv_head_body_item;
        /**
         * Divider view whose visibility is set on every bind, because recycled holders keep their
         * last state.
         */
        View view_line;

        public ViewHolder(View view) {
            super(view);
            itemValues = view.findViewById(R.id.itemValues);
            iv_head_body_item = view.findViewById(R.id.iv_head_body_item);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
