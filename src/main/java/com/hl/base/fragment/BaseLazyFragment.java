/*
 * Defers the first load until the first onResume. The hasLoad flag makes getFirstData run once per
 * instance on resume, and onReload runs it again on every retry.
 */
package com.hl.base.fragment;

public abstract class BaseLazyFragment extends BaseFragment {
    private boolean hasLoad = false;

    protected abstract void getFirstData();

    // 懒加载
    private void loadData() {
        if (!hasLoad) {
            hasLoad = true;
            getFirstData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onReload() {
        super.onReload();
        getFirstData();
    }
}
