// Stand-in for the contrarywind PickerView wheel listener (not served): only what this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
