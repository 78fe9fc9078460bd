/*
 * Backs a ListView of city rows. getView calls getPositionForSection to show a letter header only
 * on the first row of each letter, which relies on the rows of one letter sitting next to each
 * other. updateListView swaps in a new list and redraws.
 */
package com.ixsalia.imv.mine.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsalia.imv.R;

import java.util.List;

/**
 * City rows grouped by sort letter; a row shows the letter header when it is the first of its
 * letter.
 */
public class SortAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; changes made to it elsewhere show after notifyDataSetChanged.
     */
    private List<CitySortModel> list;

    public SortAdapter(Context mContext, List<CitySortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<CitySortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
            viewHolder.tvTitle = view.findViewById(R.id.tv_city_name);
            viewHolder.tvLetter = view.findViewById(R.id.tv_catagory);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CitySortModel mContent = list.get(position);
        // Example: the rows Anshan (A), Anqing (A) and Beijing (B) show headers at positions 0 and
        // 2 only. This check scans the list for every row drawn, so its cost grows with the list's
        // size.
        if (position == getPositionForSection(mContent.getSortLetters().charAt(0))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(mContent.getName());
        return view;
    }

    /**
     * The first row filed under this letter, or -1.
     */
    public int getPositionForSection(int section) {
        // Scans from the top and the first match wins, so a letter that appears again further down
        // gets no second header.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
    }
}
