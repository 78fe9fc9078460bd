// Stand-in for the contrarywind PickerView wheel adapter (not served): only what this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    /** Position of an item, or -1. */
    default int indexOf(T o) {
        for (int i = 0; i < getItemsCount(); i++) {
            if (o == null ? getItem(i) == null : o.equals(getItem(i))) {
                return i;
            }
        }
        return -1;
    }
}
