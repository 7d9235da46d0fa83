/*
 * Binds PoetryModel rows into a RecyclerView with item_wyw_layout. Each row shows the title inside
 * 《》 marks, the author and country joined by a middle dot, and a favorite icon when the flag is
 * "1". Titles are always set as plain text, with no search highlighting. Row clicks are passed by
 * position to the listener from setOnItemClickListener.
 */
package kp.source.gas.poetry.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kp.source.gas.poetry.Inface.OnAdapterItemClickListener;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.ToolUtils;

public class WywAdapter extends RecyclerView.Adapter<WywAdapter.ViewHolder> {
    /**
     * The caller's list object, read directly on every bind and count.
     */
    List<PoetryModel> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;

    public WywAdapter(List<PoetryModel> mMsgList) {
        this.mMsgList = mMsgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public WywAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wyw_layout, parent, false);
        return new WywAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WywAdapter.ViewHolder holder, final int position) {
        try {
            // The divider is set on each bind because holders are recycled.
            if (ToolUtils.showViewLine()) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_line.setVisibility(View.GONE);
            }
            // Fetched once, so every field below comes from the same row.
            PoetryModel poetryModel = mMsgList.get(position);

            // A title "X" is shown as 《X》. A null title shows as 《null》.
            holder.tv_title.setText("《" + poetryModel.getTitle() + "》");

            holder.tv_author.setText(poetryModel.getAuthor() + "·" + poetryModel.getCountry());

            ToolUtils.setTextType(holder.tv_title, true);
            ToolUtils.setTextType(holder.tv_author, false);

            // Favorite is the string "1". A null flag counts as not a favorite.
            if ("1".equals(poetryModel.getFavorite())) {
                holder.iv_sc.setImageResource(R.drawable.icon_sc);
            } else {
                // Resource id 0 clears the icon left by an earlier favorite row.
                holder.iv_sc.setImageResource(0);
            }

            // The listener is looked up at click time and gets the position this bind received.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdapterItemClickListener(position);
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed, and the row is left partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    /**
     * Holds the four view lookups made once per inflated item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_author;
        ImageView iv_sc;
        View view_line;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_author = view.findViewById(R.id.tv_author);
            iv_sc = view.findViewById(R.id.iv_sc);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
