/*
 * Binds a list of SubCityBean entries to an AdapterView and shows each entry's area name in one
 * TextView per item. updateListView swaps in a new list and asks attached views to redraw. Row
 * views are reused through a ViewHolder kept in the view's tag.
 */
package com.ixsalia.imv.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.SubCityBean;

import java.util.List;

public class CityGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null while the adapter is attached, since getCount calls size() on it directly.
     */
    private List<SubCityBean> list = null;

    public CityGridAdapter(Context mContext, List<SubCityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list
     */
    public void updateListView(List<SubCityBean> list){
        // Keeps the caller's list rather than a copy, so later changes to that list also appear
        // after the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an entry when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new views are inflated and searched with findViewById; recycled views get their
        // cached TextView back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_city, null);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tvCityName);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();


        // Set on every call because a recycled view still shows the name of the row it last held.
        viewHolder.tvName.setText(list.get(position).getArea_name());
        return view;
    }

    final static class ViewHolder {
        TextView tvName;
    }
}
