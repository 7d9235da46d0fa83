/*
 * Fills a ListView of settings rows from a list of MeItem, reusing each inflated
 * item_setting_adapter view through a holder stored in its tag. The layout of a row depends on the
 * list size and the position. A list of two or fewer shows a name and icon in every row. Longer
 * lists turn index 3 into a separator bar and index 4 into the row that shows the computed cache
 * size. The Context is kept so CleanDataUtils can measure the cache during a bind.
 */
package kp.source.gas.poetry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.util.CleanDataUtils;
import kp.source.gas.poetry.util.ToolUtils;

public class SettingAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MeItem> mList;
    private Context mContext;

    /**
     * Cached view lookups for one row view, stored in that view's tag.
     */
    class ViewHolder {
        ImageView item_adapter_icon;
        TextView item_adapter_name;
        TextView item_hc;
        View view_line;
        View view_bar;
        LinearLayout layout_body;
    }


    public SettingAdapter(Context context, List<MeItem> mlist) {
        mInflater = LayoutInflater.from(context);
        this.mList = mlist;
        this.mContext = context;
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
        // First use inflates the view and caches its lookups in the tag. Recycled views read the
        // tag back and skip findViewById.
        if (convertView == null) {
            myView = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_setting_adapter, null);
            myView.view_line = convertView.findViewById(R.id.view_line);
            myView.view_bar = convertView.findViewById(R.id.view_bar);
            myView.layout_body = convertView.findViewById(R.id.layout_body);
            myView.item_adapter_icon = convertView.findViewById(R.id.item_adapter_icon);
            myView.item_adapter_name = convertView.findViewById(R.id.item_adapter_name);
            myView.item_hc = convertView.findViewById(R.id.item_hc);
            convertView.setTag(myView);
        } else {
            myView = (ViewHolder) convertView.getTag();
        }

        ToolUtils.setTextType(myView.item_adapter_name, false);

        // A two-item list takes this branch. The bar is hidden, and the logo resolved by
        // ToolUtils.getBitmapByDrawable is set as the icon background. item_hc and layout_body are
        // left as they are.
        if (mList.size() <= 2) {
            myView.view_bar.setVisibility(View.GONE);
            myView.item_adapter_name.setText(mList.get(position).getName());
            myView.item_adapter_icon.setBackgroundResource(ToolUtils.getBitmapByDrawable(mList.get(position).getLogo()));
        } else {
            // In a seven-item list, index 3 is a spacer. Only the bar shows, and the body is
            // hidden, so that item's name is never displayed.
            if (position == 3) {
                myView.view_bar.setVisibility(View.VISIBLE);
                myView.layout_body.setVisibility(View.GONE);
            } else {
                myView.view_bar.setVisibility(View.GONE);
                myView.layout_body.setVisibility(View.VISIBLE);
                myView.item_adapter_name.setText(mList.get(position).getName());
                // Only index 4 computes the cache size text. Every other body row clears item_hc,
                // so a recycled view does not keep the size.
                if (position == 4) {// 缓存大小
                    try {
                        String szBuf = CleanDataUtils.getTotalCacheSize(mContext);
                        myView.item_hc.setText(szBuf);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If measuring the cache throws, the row shows "0M" instead.
                        myView.item_hc.setText("0M");
                    }
                } else {
                    myView.item_hc.setText("");
                }
            }
        }

        return convertView;
    }
}
