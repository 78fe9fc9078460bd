// Stand-in for the contrarywind PickerView wheel adapter (not served): only what this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
