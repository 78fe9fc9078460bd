/*
 * One static call that links a MagicIndicator to a ViewPager through the library's
 * ViewPagerHelper, so that page scrolling and selection move the indicator.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/** Binds a MagicIndicator to a ViewPager: MagicIndicator's ViewPagerHelper. */
public final class IndicatorBinder {
    private IndicatorBinder() {
    }

    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
