package unnamed;

import com.contrarywind.adapter.WheelAdapter;

/** A wheel's items: a() the count, a(i) the item; the WheelView's WheelAdapter. */
public interface on extends WheelAdapter<Object> {
    int a();

    Object a(int index);

    @Override
    default int getItemsCount() {
        return a();
    }

    @Override
    default Object getItem(int index) {
        return a(index);
    }
}
