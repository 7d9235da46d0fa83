/*
 * RecyclerView adapter that shows one styled name per JxBeanModel and forwards row clicks by
 * position to an optional listener. The layout is adapter_jx_layout, with the name placed in the
 * view whose id is tv_book_name. Any binding error is printed and swallowed.
 */
package kp.source.gas.poetry.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kp.source.gas.poetry.Inface.OnAdapterItemClickListener;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.JxBeanModel;
import kp.source.gas.poetry.util.ToolUtils;

public class JxAdapter extends RecyclerView.Adapter<JxAdapter.ViewHolder> {

    List<JxBeanModel> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;
    /**
     * Set through setTextCheckColor; onBindViewHolder does not read it.
     */
    private String strKey;

    public JxAdapter(List<JxBeanModel> msgList) {
        this.mMsgList = msgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jx_layout, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            holder.tv_jx_name.setText(mMsgList.get(position).getName());
            // Passes true for the style flag, where AuthorAdapter and BjxAdapter pass false.
            ToolUtils.setTextType(holder.tv_jx_name, true);
            // The click reports the position captured in this bind.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdapterItemClickListener(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextCheckColor(String str) {
        this.strKey = str;
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_jx_name;

        public ViewHolder(View view) {
            super(view);
            tv_jx_name = view.findViewById(R.id.tv_book_name);
        }
    }
}
