/*
 * Single-select grid of goods types, each shown as a label and an icon glyph drawn with an icon
 * font from the app assets. The selected row is shown in orange with the selected background, and
 * the others use the default colour and background. The initial selection comes from the
 * constructor, and setSelectPos moves it.
 */
package com.ixsalia.imv.order.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.GoodsTypeBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    private int selectPos = 0;

    public GoodsTypeAdapter(List<GoodsTypeBean> data, int pos) {
        super(R.layout.item_goods_type, data);
        this.selectPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsTypeBean item) {
        holder.setText(R.id.tv_goods_type, item.getType_name())
                .setTextColorRes(R.id.tv_goods_type, selectPos == holder.getLayoutPosition() ? R.color.color_orange : R.color.color_tv)
                .setTextColorRes(R.id.tv_goods_type_icon, selectPos == holder.getLayoutPosition() ? R.color.color_orange : R.color.color_tv)
                .setBackgroundResource(R.id.fl_goods_type, selectPos == holder.getLayoutPosition() ? R.drawable.bg_goods_type_select : R.drawable.bg_goods_type);
        TextView tvIcon = holder.getView(R.id.tv_goods_type_icon);
        // The font is loaded from assets on every bind, so icon text only renders as glyphs after
        // this typeface is applied.
        Typeface iconFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/iconfont.ttf");
        tvIcon.setTypeface(iconFont);

        String icon = item.getIcon();
        // Tests for a literal backslash followed by u, meaning the icon text arrived as escaped
        // text rather than as real characters.
        if (icon.contains("\\u")) {
            // 把图标字符串中的 unicode 转义序列还原为对应字符
            StringBuffer sb = new StringBuffer();
            // Matches a backslash, a u and exactly four hex digits; anything else is copied
            // through unchanged by appendTail.
            String regex = "\\\\u([0-9A-Fa-f]{4})";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(icon);
            while (matcher.find()) {
                try {
                    final int ch = Integer.parseInt(matcher.group(1), 16);
                    matcher.appendReplacement(sb, "");
                    sb.appendCodePoint(ch);
                } catch (NumberFormatException e) {
                    // 忽略错误
                }
            }
            matcher.appendTail(sb);
            tvIcon.setText(sb.toString());
        } else {
            tvIcon.setText(icon);
        }

    }


    public void setSelectPos(int selectPos) {
        // Both the old and the new rows are refreshed even when they are the same position, so
        // calling this with the current position just rebinds that row.
        notifyItemChanged(this.selectPos);
        this.selectPos = selectPos;
        notifyItemChanged(this.selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }
}
