/*
 * Binds a list of PoetryModel rows into a RecyclerView, one inflated item_poetry_layout per row.
 * Each row shows the title, the author and country joined by a middle dot, and a favorite icon.
 * When setTextCheckColor has stored a non-empty key, the title goes through
 * ToolUtils.matcherSearchText with the c_default color instead of being set as plain text. Row
 * clicks are forwarded by position to the listener given to setOnItemClickListener. The
 * constructor keeps the caller's list object, so changes to that list show up on the next bind or
 * count.
 */
package kp.source.gas.poetry.adapter;

import android.text.TextUtils;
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
import kp.source.gas.poetry.widget.ContextManager;

public class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.ViewHolder> {
    List<PoetryModel> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;
    /**
     * Search key. Null or empty means titles are shown without highlighting.
     */
    private String strKey;

    public PoetryAdapter(List<PoetryModel> mMsgList) {
        this.mMsgList = mMsgList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public PoetryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poetry_layout, parent, false);
        return new PoetryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PoetryAdapter.ViewHolder holder, final int position) {
        try {
            // The divider is set on every bind, not only at creation, because holders are recycled
            // between rows.
            if (ToolUtils.showViewLine()) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_line.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(strKey)) {
                holder.tv_title.setText(mMsgList.get(position).getTitle());
            } else {
                // matcherSearchText gets the color, the full title and the key, and its
                // CharSequence result replaces the plain title.
                int color_default = ContextManager.globalContext().getResources().getColor(R.color.c_default);
                CharSequence charSequence = ToolUtils.matcherSearchText(color_default, mMsgList.get(position).getTitle(), strKey);
                holder.tv_title.setText(charSequence);
            }

            // Author "A" and country "B" give "A·B". A null piece prints as "null" through string
            // concatenation.
            holder.tv_author.setText(mMsgList.get(position).getAuthor() + "·" + mMsgList.get(position).getCountry());

            // The flag is true for the title and false for the author, so the two lines can be
            // styled differently.
            ToolUtils.setTextType(holder.tv_title, true);
            ToolUtils.setTextType(holder.tv_author, false);

            // Favorite is the string "1". A null flag counts as not a favorite.
            if ("1".equals(mMsgList.get(position).getFavorite())) {
                holder.iv_sc.setImageResource(R.drawable.icon_sc);
            } else {
                // Resource id 0 clears the icon, so a recycled holder does not keep the star from
                // an earlier favorite row.
                holder.iv_sc.setImageResource(0);
            }

            // The listener is read when the click happens, so one set after binding still works.
            // The position passed is the one this bind received.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdapterItemClickListener(position);
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed, and the row stays as far as it had been
            // bound.
            e.printStackTrace();
        }

    }

    /**
     * Only stores the key. Rows on screen show it after they are bound again.
     */
    public void setTextCheckColor(String strKey) {
        this.strKey = strKey;
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    /**
     * Looks up the four views once per inflated item, so binds do not repeat findViewById.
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
