/*
 * ListView adapter base class. It keeps its own list of items and inflates one row layout for
 * every row. getView reuses recycled rows through the AbsViewHolder stored in each row's tag, and
 * then passes the holder, item and position to the subclass's convert.
 */
package kp.source.gas.poetry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 ListView 适配器：子类在 convert 中绑定一行
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final int layoutId;
    /**
     * Owned by the adapter; only addData changes it.
     */
    private final List<T> mData = new ArrayList<>();

    public AbsCommonAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * 设置数据：append 为 false 时替换原数据，true 时追加
     */
    public void addData(List<T> data, boolean append) {
        // 数据存入自己的列表，调用方可随后自行清空重填它的列表
        if (!append) {
            mData.clear();
        }
        mData.addAll(data);
        // Without this call, the ListView keeps showing the old rows and count.
        notifyDataSetChanged();
    }

    public abstract void convert(AbsViewHolder holder, T t, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsViewHolder holder;
        // A fresh row gets a holder stored in its tag; a recycled row, whose tag was set here,
        // gives that holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new AbsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AbsViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
