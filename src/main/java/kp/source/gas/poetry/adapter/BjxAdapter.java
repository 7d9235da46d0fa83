/*
 * RecyclerView adapter for a list of PoetryModel rows, each showing a one-based number, a title
 * and an indented text. On every bind it reads a global setting to show or hide a divider line,
 * applies the text style to all three text views, and forwards clicks by position to the optional
 * listener. Errors during a bind are printed and swallowed.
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
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.ToolUtils;

public class BjxAdapter extends RecyclerView.Adapter<BjxAdapter.ViewHolder> {

    List<PoetryModel> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;

    public BjxAdapter(List<PoetryModel> msgList) {
        this.mMsgList = msgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bjx_layout, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // ToolUtils.showViewLine is read on every bind, so a changed setting shows up as rows
            // are rebound.
            if (ToolUtils.showViewLine()) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_line.setVisibility(View.GONE);
            }
            // The sid string is parsed and shifted to one-based numbering: sid "0" is shown as "1"
            // and "41" as "42". A non-numeric sid throws NumberFormatException, which the catch
            // below absorbs, so the title and text of that row are left unbound.
            int id = Integer.parseInt(mMsgList.get(position).getSid()) + 1;
            holder.tv_bjx_count.setText(String.valueOf(id));
            holder.tv_title.setText(mMsgList.get(position).getTitle());
            // A single ideographic space (U+3000) indents the text by one full-width character.
            holder.tv_bjx_jj.setText("\u3000" + mMsgList.get(position).getTxt());
            // The text style is applied after the text is set; the false flag is the same one
            // AuthorAdapter passes for its title.
            ToolUtils.setTextType(holder.tv_bjx_count, false);
            ToolUtils.setTextType(holder.tv_title, false);
            ToolUtils.setTextType(holder.tv_bjx_jj, false);
            // Reports the position captured at bind time to the listener, if one is set.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdapterItemClickListener(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_bjx_count, tv_bjx_jj;
        View view_line;
        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_bjx_count = view.findViewById(R.id.tv_bjx_count);
            tv_bjx_jj = view.findViewById(R.id.tv_bjx_jj);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
