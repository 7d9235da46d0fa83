/*
 * Caches a row's child views by id, so findViewById runs once for each id per row rather than on
 * every bind.
 */
package kp.source.gas.poetry.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用行 ViewHolder，按 id 缓存子控件
 */
public class AbsViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public AbsViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id is stored as null, so it is searched for again on each call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
