/*
 * Shows each MonthEntity as a title above a nested seven-column RecyclerView whose DateAdapter
 * styles and wires each day cell. Every DateAdapter reports taps to the one childClickListener,
 * passing its own month position and the tapped cell's index. Cell types are only read here: the
 * caller changes them and calls notifyDataSetChanged to redraw.
 */
package com.ixsalia.imv.order.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ItemCalendarBinding;
import com.ixsalia.imv.databinding.ItemDateBinding;

import java.util.List;

/**
 * Months as seven-column grids of days, styled by each DateEntity's type. A tap on a day (type 0,
 * 2 or 3) reports the month position and the cell position; the caller changes the types and
 * redraws the month.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {

    /**
     * dateTimePos is the month's index in the list and position is the cell's index counting blank
     * cells, so a caller can index month.getList() directly.
     */
    public interface OnMonthChildClickListener {
        void onMonthClick(int dateTimePos, int position);
    }

    private final Context context;
    private final List<MonthEntity> months;
    /**
     * While this is null, taps on days do nothing.
     */
    private OnMonthChildClickListener childClickListener;

    public MonthAdapter(Context context, List<MonthEntity> months) {
        this.context = context;
        this.months = months;
    }

    public void setChildClickListener(OnMonthChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCalendarBinding binding = ItemCalendarBinding.inflate(LayoutInflater.from(context), parent, false);
        // Seven columns match a week, because each month's cells begin with blank padding up to
        // its first weekday.
        binding.rvCal.setLayoutManager(new GridLayoutManager(context, 7));
        // Turned off so the inner grid does not take over scrolling from the outer month list.
        binding.rvCal.setNestedScrollingEnabled(false);
        return new MonthHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        MonthEntity month = months.get(position);
        // For example, "2024-3" becomes "2024年3月".
        holder.binding.tvCalTitle.setText(month.getTitle().replace("-", "年") + "月");
        // A new DateAdapter on every bind, so a rebind after notifyDataSetChanged shows the
        // current types.
        holder.binding.rvCal.setAdapter(new DateAdapter(month.getList(), position));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final ItemCalendarBinding binding;

        MonthHolder(ItemCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class DateAdapter extends RecyclerView.Adapter<DateHolder> {
        private final List<DateEntity> days;
        /**
         * Passed with each tap so the caller knows which month the cell belongs to.
         */
        private final int monthPos;

        DateAdapter(List<DateEntity> days, int monthPos) {
            this.days = days;
            this.monthPos = monthPos;
        }

        @NonNull
        @Override
        public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DateHolder(ItemDateBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DateHolder holder, int position) {
            DateEntity entity = days.get(position);
            ItemDateBinding b = holder.binding;
            int orange = ContextCompat.getColor(context, R.color.color_orange);
            int type = entity.getType();
            // Blank cells show no number.
            b.tvDate.setText(type == 1 ? "" : String.valueOf(entity.getDate()));
            b.tvDate.setTextColor(type == 3 ? Color.WHITE : type == 4 ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
            // Type 2 keeps orange's RGB with alpha 0x33 (about 20% opaque) as a light tint; type 3
            // is solid orange.
            b.flData.setBackgroundColor(type == 3 ? orange : type == 2 ? (orange & 0x00FFFFFF) | 0x33000000 : Color.TRANSPARENT);
            // Holders are recycled, so the handler is cleared here; otherwise a cell reused for a
            // blank or future day would keep an old tap handler.
            if (type == 1 || type == 4) {
                b.getRoot().setOnClickListener(null);
            } else {
                b.getRoot().setOnClickListener(v -> {
                    if (childClickListener != null) {
                        // The position is read at tap time, so it belongs to the cell the holder
                        // shows now, not the one it showed at bind.
                        childClickListener.onMonthClick(monthPos, holder.getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        final ItemDateBinding binding;

        DateHolder(ItemDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
