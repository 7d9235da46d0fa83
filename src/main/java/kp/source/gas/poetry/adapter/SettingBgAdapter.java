/*
 * Lists background choices by name in a ListView and marks one of them with a check icon. The
 * checked row is the index last passed to setSelection. setSelection only stores the index, so the
 * mark moves only when the rows are bound again after a refresh. Views are reused through a holder
 * kept in each view's tag.
 */
package kp.source.gas.poetry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.util.ToolUtils;

public class SettingBgAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MeItem> mList;
    private Context mContext;
    /**
     * Index of the checked row. -1 matches no position, so nothing is checked until setSelection
     * is called.
     */
    private int clickTemp = -1;

    class ViewHolder {
        TextView tv_set_bg;
        ImageView iv_set_bg;
        View view_line;
    }

    public SettingBgAdapter(Context context, List<MeItem> mlist) {
        mInflater = LayoutInflater.from(context);
        this.mList = mlist;
        this.mContext = context;
    }

    public void setSelection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myView = null;
        // First use inflates the view and stores its lookups in the tag. Recycled views read them
        // back.
        if (convertView == null) {
            myView = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_setting_bg_adapter, null);
            myView.tv_set_bg = convertView.findViewById(R.id.tv_set_bg);
            myView.iv_set_bg = convertView.findViewById(R.id.iv_set_bg);
            myView.view_line = convertView.findViewById(R.id.view_line);
            convertView.setTag(myView);
        } else {
            myView = (ViewHolder) convertView.getTag();
        }

        // The divider is set on each bind, because a recycled view may carry the other state.
        if (ToolUtils.showViewLine()) {
            myView.view_line.setVisibility(View.VISIBLE);
        } else {
            myView.view_line.setVisibility(View.GONE);
        }

        myView.tv_set_bg.setText(mList.get(position).getName());
        ToolUtils.setTextType(myView.tv_set_bg, false);

        // With clickTemp 2, only row 2 gets the check. Resource id 0 clears the icon on every
        // other row, including recycled ones.
        if (clickTemp == position) {
            myView.iv_set_bg.setImageResource(R.drawable.icon_checked);
        } else {
            myView.iv_set_bg.setImageResource(0);
        }

        return convertView;
    }

}
