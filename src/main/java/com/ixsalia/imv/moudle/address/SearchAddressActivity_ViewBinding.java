/*
 * Connects SearchAddressActivity's bound fields and its onClick handler to views under the given
 * root. The constructor looks up each view by id, assigns it to the target, and routes clicks on
 * search_iv and left_image to target.onClick. unbind undoes all of this.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View searchView;

  private View leftImageView;

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = ViewFinder.find(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // search_iv is looked up once as a plain View and then typed as ImageView, because the same
    // view serves both the field and the click handler.
    view = ViewFinder.findView(source, R.id.search_iv, "field 'mImageView' and method 'onClick'");
    target.mImageView = ViewFinder.findAsType(view, R.id.search_iv, "field 'mImageView'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yu_yin_tan_chuang = ViewFinder.find(source, R.id.yu_yin_tan_chuang, "field 'yu_yin_tan_chuang'", ImageView.class);
    target.record_ll = ViewFinder.find(source, R.id.record_ll, "field 'record_ll'", ImageView.class);
    target.mRecycleView = ViewFinder.find(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = ViewFinder.findView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Works only once: a second call throws because target is already null. It clears every bound
   * field and both click listeners so the binding no longer holds the activity's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mImageView = null;
    target.yu_yin_tan_chuang = null;
    target.record_ll = null;
    target.mRecycleView = null;

    searchView.setOnClickListener(null);
    searchView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
