/*
 * Works like RightScrollAdapter: setDatas sets a string list and redraws it, and each row uses
 * layout_item_scroll with its tv_right_scroll text view showing the string at that position.
 */
package kp.source.gas.poetry.excel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kp.source.gas.poetry.R;

public class TopTabAdpater extends RecyclerView.Adapter<TopTabAdpater.TabViewHolder>{

    private Context context;
    /**
     * Null until setDatas is called; the null check in getItemCount keeps onBindViewHolder from
     * being reached before then.
     */
    private List<String> datas;

    public TopTabAdpater(Context context){
        this.context = context;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        // Redraws all rows rather than only changed ones.
        notifyDataSetChanged();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll,parent,false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.mTabTv.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder{

        TextView mTabTv;
        public TabViewHolder(View itemView)
        {
            super(itemView);
            // Uses the same view id as RightScrollAdapter because both inflate the same layout.
            mTabTv = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
