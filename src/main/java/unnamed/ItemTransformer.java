package unnamed;

import android.view.View;

import com.ixsalia.imv.utils.GalleryLayoutManager;

/** Shrinks carousel items by their distance from the middle (the middle one at full size). */
public class ItemTransformer implements GalleryLayoutManager.ItemTransformer {
    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1 - 0.2f * Math.min(1f, Math.abs(fraction));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
