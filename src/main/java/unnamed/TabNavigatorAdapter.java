/*
 * Supplies MagicIndicator's CommonNavigator with one text tab per title and a line indicator, both
 * drawn in the app colour. The navigator asks getCount, builds each tab through getTitleView and
 * builds the indicator through getIndicator. A tab's click moves the ViewPager to that tab's
 * index, so titles must be in the pager's page order.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixsalia.imv.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/** Text tabs over a ViewPager, a line under the selected one; a tapped tab shows its page. */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private final String[] titles;
    private final ViewPager viewPager;
    private final int color;

    public TabNavigatorAdapter(Context context, String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // The colour is resolved once here and shared by every selected title and the indicator.
        this.color = ContextCompat.getColor(context, R.color.app_color);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles[index]);
        titleView.setSelectedColor(color);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final, so each listener keeps the position it was built for: tapping
                // tab 2 shows page 2.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line takes a set width instead of following the tab's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(color);
        return indicator;
    }
}
