/*
 * RecyclerView adapter that shows each item's title, content text and image. The image is loaded
 * by Glide from the item's img value. Only a reference to the caller's list is stored, so the
 * caller must change that list and then notify this adapter to update the rows.
 */
package kp.source.gas.poetry.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.AutorInfoItem;

/**
 * 网页条目列表：标题、内容、图片
 */
public class AdapterHtmlWeb extends RecyclerView.Adapter<AdapterHtmlWeb.ViewHolder> {

    private final ArrayList<AutorInfoItem> mList;

    public AdapterHtmlWeb(ArrayList<AutorInfoItem> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.html_web_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AutorInfoItem item = mList.get(position);
        holder.news_title.setText(item.title);
        holder.news_content.setText(item.content);
        // Glide is tied to the image view's context, so the load follows that screen's lifecycle.
        Glide.with(holder.imageView.getContext()).load(item.img).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView news_title;
        TextView news_content;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // Views are found once per holder here, not on each bind.
            news_title = view.findViewById(R.id.news_title);
            news_content = view.findViewById(R.id.news_content);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
