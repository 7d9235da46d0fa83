/*
 * RecyclerView adapter that lists author entries, each showing a circular portrait, an indented
 * content text and a title. The title can be highlighted against a search keyword that is stored
 * with setTextCheckColor and applied on the next bind. onCreateViewHolder inflates
 * item_author_layout, onBindViewHolder fills the row from mMsgList and attaches a click handler,
 * and the handler forwards the position to the optional OnAdapterItemClickListener. Any exception
 * during binding is printed and swallowed, which leaves that row partly bound.
 */
package kp.source.gas.poetry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kp.source.gas.poetry.Inface.OnAdapterItemClickListener;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.ContextManager;

public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.ViewHolder> {

    private final Context mContext;
    ArrayList<AutorInfoItem> mMsgList;
    OnAdapterItemClickListener mOnItemClickListener;
    /**
     * Search keyword for highlighting titles; when empty or null, titles are shown as plain text.
     */
    private String strKey;

    public AuthorAdapter(ArrayList<AutorInfoItem> msgList, Context context) {
        this.mMsgList = msgList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_author_layout, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The whole bind sits in a try block, so a failure partway through leaves the remaining
        // views with whatever a recycled holder last showed.
        try {
            if (mMsgList.get(position) != null) {
                // Two ideographic spaces (U+3000) indent the first line of the content by two
                // full-width characters.
                holder.tv_jx_content.setText("\u3000\u3000" + mMsgList.get(position).getContent());
                //使用RequestOptions.bitmapTransform()方法来加载圆形图片
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext)
                        .load(mMsgList.get(position).getImg())
                        .apply(options)
                        .error(R.drawable.icon_head_null)
                        .into(holder.iv_jx_img);
            }
            ToolUtils.setTextType(holder.tv_author, false);
            // With a keyword, ToolUtils.matcherSearchText builds the title with the matches
            // colored c_default, using the application-wide context from ContextManager for
            // resources.
            if (TextUtils.isEmpty(strKey)) {
                holder.tv_author.setText(mMsgList.get(position).getTitle());
            } else {
                holder.tv_author.setText(ToolUtils.matcherSearchText(ContextManager.globalContext().getResources().getColor(R.color.c_default), mMsgList.get(position).getTitle(), strKey));
            }
            // The lambda captures the position from this bind, so a click reports that index, not
            // a later one.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdapterItemClickListener(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the keyword; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setTextCheckColor(String str) {
        this.strKey = str;
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    /**
     * Caches the three row views so each bind avoids findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_author, tv_jx_content;
        ImageView iv_jx_img;

        public ViewHolder(View view) {
            super(view);
            iv_jx_img = view.findViewById(R.id.iv_jx_img);
            tv_author = view.findViewById(R.id.tv_jx_author);
            tv_jx_content = view.findViewById(R.id.tv_jx_content);
        }
    }
}
