/*
 * Binds a list of CitySortModel entries to a list with letter headers. Each row shows its name,
 * and the first row of each group sharing a leading sort letter also shows that letter. getView
 * asks getSectionForPosition for the row's first character code. It then asks
 * getPositionForSection for the first row with that code, and shows the header only when the two
 * positions match. Rows with the same letter get a single header only if they are adjacent, so the
 * list is expected to arrive sorted.
 */
package com.ixsalia.imv.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.city.CitySortModel;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
    private Context mContext;
    private List<CitySortModel> list = null;

    public SelectCityAdapter(Context mContext, List<CitySortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list
     */
    public void updateListView(List<CitySortModel> list){
        // Stores the caller's list itself, then triggers a redraw so headers and names are
        // recomputed.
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CitySortModel mContent = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_city_name);
            // The tag is the holder object itself, so filling tvLetter after setTag still reaches
            // the cached holder.
            view.setTag(viewHolder);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_catagory);
        } else
            viewHolder = (ViewHolder) view.getTag();

        //根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Both branches set visibility because a recycled view keeps the visibility of the row
            // it last showed.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        viewHolder.tvTitle.setText(list.get(position).getName());
        return view;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first character of the sort letters as its char code without changing case,
        // e.g. "B" gives 66. An empty sort string would throw on charAt(0).
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, run once per bound row. It compares the upper-cased first
        // character, so section 66 matches a row starting with "b" or "B".
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // No valid position equals -1, so getView shows no header when nothing matches.
        return -1;
    }

    final static class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
    }
}
