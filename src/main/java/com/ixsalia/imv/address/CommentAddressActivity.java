/*
 * Shows the user's saved addresses for one address type as a searchable, paged list, and hands a
 * picked address back to the calling screen as an activity result. initData reads the type and
 * wires the toolbar, the search box and the pull-to-refresh layout. Each of these routes into
 * getCommentAddress, which uses the shared page counter to decide whether a response replaces or
 * extends the adapter's list. A row tap returns that address through setFinishResult and closes
 * the screen, while the row's delete button and the toolbar's delete-all button both confirm in a
 * dialog before calling delAddress. Requests are tagged with the activity and cancelled in
 * onDestroy.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.CommentAddressAdapter;
import com.ixsalia.imv.address.bean.CommentAddressBean;
import com.ixsalia.imv.databinding.ActivityCommentAddressBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class CommentAddressActivity extends BaseActivity {

    private ActivityCommentAddressBinding binding;
    private CommentAddressAdapter commentAddressAdapter;
    /**
     * Page number the next list request asks for. Search changes and pull-to-refresh reset it to
     * 1, load-more raises it, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Address type sent with every list request and with delete-all, and returned alongside the
     * picked address. It is filled from the intent extra in initData and defaults to 2 when the
     * extra is absent.
     */
    private int type;
    /**
     * Raised for every list request; a response whose number is no longer the latest is dropped.
     */
    private int requestSeq;

    @Override
    public void getContentLayout() {
        binding = ActivityCommentAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before initComment below, because that issues the first list request with
        // this type.
        type = getIntent().getIntExtra("type", 2);

        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete-all confirmation: tv_cancel only dismisses the dialog, while tv_confirm
                // dismisses it and calls delAddress with the all flag set to 1, an address id of
                // "0" and the activity's type.
                AnyLayer.dialog(CommentAddressActivity.this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                delAddress(1, "0", type, 0);
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView title = layer.requireViewById(R.id.tv_title);
                                TextView message = layer.requireViewById(R.id.tv_message);
                                title.setText("温馨提示");
                                message.setText("您确定删除所有常用地址？");
                            }
                        })
                        .show();
            }
        });

        initComment();

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged below, which hides this button and
                // reloads the first page with an empty keyword.
                binding.edtSearch.setText("");
            }
        });

        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts at page 1, so the response replaces the list instead of
                // appending to it. The trimmed text is the keyword, and an empty box sends an
                // empty keyword.
                if (editable.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    page = 1;

                    getCommentAddress(commentAddressAdapter, editable.toString().trim());
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    page = 1;
                    getCommentAddress(commentAddressAdapter, "");
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(CommentAddressActivity.this);
                    page = 1;
                    getCommentAddress(commentAddressAdapter, binding.edtSearch.getText().toString());
                }
                // Returning false reports the action as not consumed, even after the keyboard has
                // been hidden and the search has started.
                return false;
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so getCommentAddress sends the next page; onError
                // steps it back if that request fails.
                page++;
                getCommentAddress(commentAddressAdapter, binding.edtSearch.getText().toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCommentAddress(commentAddressAdapter, binding.edtSearch.getText().toString());
            }
        });
    }

    private void initComment() {
        commentAddressAdapter = new CommentAddressAdapter();
        // The adapter shows this view whenever its list is empty, including after a search that
        // matches nothing or after every row is filtered out.
        commentAddressAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无地址", R.mipmap.empty_address));
        binding.rv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 15, 15));
        binding.rv.setAdapter(commentAddressAdapter);

        // Loads the first page with no keyword as soon as the list is attached.
        getCommentAddress(commentAddressAdapter, "");

        // Only these two child views report clicks: cl_content picks the row and tv_right asks to
        // delete it.
        commentAddressAdapter.addChildClickViewIds(R.id.cl_content, R.id.tv_right);
        commentAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores the tap when Utils.isFastClick returns true for this view's id.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                CommentAddressBean.DataBean dataBean = commentAddressAdapter.getData().get(position);
                if (view.getId() == R.id.cl_content) {
                    // The row's moreaddress goes into the addressDetail slot and its
                    // detail_address into addressDetailMore. This matches how
                    // EditMineAddressActivity sends those two fields. City code and address are
                    // passed as empty strings.
                    setFinishResult(dataBean.getAddress_id(), dataBean.getLatitude(), dataBean.getLongitude(), dataBean.getAddress_name(),
                            dataBean.getMoreaddress(), dataBean.getDetail_address(), dataBean.getUser_name(), dataBean.getTel(),
                            "", "");
                } else if (view.getId() == R.id.tv_right) {
                    AnyLayer.dialog(CommentAddressActivity.this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setGravity(Gravity.CENTER)
                            .setContentAnimator(new Layer.AnimatorCreator() {
                                @Override
                                public Animator createInAnimator(View target) {
                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                }

                                @Override
                                public Animator createOutAnimator(View target) {
                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                }
                            })
                            .addOnClickToDismiss(R.id.tv_cancel)
                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    // Deletes by the row's own id and address type, not the
                                    // activity's type. The position captured when the tap happened
                                    // is passed so that a success removes just this row without
                                    // reloading.
                                    delAddress(0, dataBean.getAddress_id(), dataBean.getAddress_type(), position);
                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView title = layer.requireViewById(R.id.tv_title);
                                    TextView message = layer.requireViewById(R.id.tv_message);
                                    title.setText("温馨提示");
                                    message.setText("您确定删除该地址？");
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Packs the chosen address into a DefaultAddressBean and returns it with the current type
     * under ADDRESS_EDIT_RESULT_CODE, then closes the screen. The caller has to check for that
     * result code rather than RESULT_OK.
     */
    private void setFinishResult(String addressId, String lat, String lng, String addressName,
                                 String addressDetail, String addressDetailMore, String username,
                                 String mobile, String cityCode, String address) {
        DefaultAddressBean dataBean = new DefaultAddressBean(addressId, lat, lng, addressName,
                addressDetail, addressDetailMore, username, mobile, cityCode, address);

        Intent intent = new Intent();
        intent.putExtra("address", dataBean);
        intent.putExtra("type", type);
        setResult(CustomConfigs.ADDRESS_EDIT_RESULT_CODE, intent);
        finish();
    }

    private void getCommentAddress(CommentAddressAdapter commentAddressAdapter, String keyword) {
        // Both values are captured per request. requestPage remembers which page this call
        // fetched, and seq numbers the call so its callbacks can tell whether a newer request
        // started meanwhile, as happens while typing a search term.
        final int requestPage = page;
        final int seq = ++requestSeq;
        // The sign value is a comma-separated list naming method, mobile and type. The mobile
        // number is read from SPUtils storage under the "mobile" key.
        OkGo.<BaseResponse<CommentAddressBean>>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.COMMON_ADDRESS, true)
                .params("mobile", SPUtils.getInstance().getString("mobile"), true)
                .params("type", type, true)
                .params("page", page, true)
                .params("keyword", keyword, true)
                .params("sign", "method,mobile,type", true)
                .execute(new JsonCallback<BaseResponse<CommentAddressBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentAddressBean>> response) {
                        // A stale response is dropped, but when it was a load-more the indicator
                        // started for it is still ended. For example, with requests 3 and 4 in
                        // flight, request 3's answer arrives while requestSeq is already 4 and is
                        // ignored.
                        if (seq != requestSeq) {
                            if (requestPage > 1) {
                                binding.refresh.finishLoadMore();
                            }
                            return;
                        }
                        // An HTTP success still counts as a failure unless the body's code is 200;
                        // anything else takes the toast branch below.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            CommentAddressBean data = response.body().getData();
                            // Only entries with a non-empty moreaddress reach the adapter. A null
                            // or empty data list yields an empty list, which on page 1 leaves the
                            // empty view showing.
                            List<CommentAddressBean.DataBean> dataBeans = new ArrayList<>();
                            if (data.getData() != null && data.getData().size() > 0) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    CommentAddressBean.DataBean dataBean = data.getData().get(i);
                                    if (!TextUtils.isEmpty(dataBean.getMoreaddress())) {
                                        dataBeans.add(dataBean);
                                    }
                                }
                            }
                            // Page 1 replaces the adapter's contents, and any later page is
                            // appended to them.
                            if (page == 1) {
                                commentAddressAdapter.setList(dataBeans);
                            } else {
                                commentAddressAdapter.addData(dataBeans);
                            }
                            // count_page is compared as the last page number. Reaching it ends
                            // with no-more-data; for example, page 3 of 3 calls
                            // finishLoadMoreWithNoMoreData, while page 2 of 3 only ends the
                            // load-more.
                            if (page >= data.getCount_page()) {
                                if (page == 1) {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (page == 1) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishLoadMore();
                                }
                            }
                        } else {
                            // A server-side failure shows the server's message and ends whichever
                            // of refresh or load-more is running. Unlike onError, it leaves page
                            // as it is.
                            ToastUtils.showShort(response.body().getMsg());
                            commentAddressAdapter.getLoadMoreModule().loadMoreComplete();
                            if (page == 1) {
                                binding.refresh.finishRefresh();
                            } else {
                                binding.refresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CommentAddressBean>> response) {
                        // Lets the base JsonCallback handle the error first; the same staleness
                        // check as in onSuccess follows.
                        super.onError(response);
                        if (seq != requestSeq) {
                            if (requestPage > 1) {
                                binding.refresh.finishLoadMore();
                            }
                            return;
                        }
                        // A failed load-more (page > 1) steps the page back and clears the
                        // load-more state; a failed refresh ends the refresh.
                        if (page > 1) {
                            // For example, a failed request for page 3 leaves page at 2, so the
                            // next load-more asks for page 3 again.
                            page--;
                            if (commentAddressAdapter.getLoadMoreModule().isLoading()) {
                                commentAddressAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            binding.refresh.finishLoadMore();
                        } else {
                            binding.refresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * isAllDel is 1 for delete-all and 0 for a single address, and position is only used in the
     * single case. Here the sign value names only method.
     */
    private void delAddress(int isAllDel, String addressId, int type, int position) {
        String mobile = SPUtils.getInstance().getString("mobile");
        OkGo.<BaseResponse>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.DELETE_COMMENT_ADDRESS, true)
                .params("mobile", mobile, true)
                .params("address_id", addressId, true)
                .params("is_all_del", isAllDel, true)
                .params("type", type, true)
                .params("sign", "method", true)
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // After delete-all, autoRefresh leads into onRefresh, which resets
                            // page to 1 and reloads with the current search text. A single delete
                            // removes only the adapter row at the captured position.
                            if (isAllDel == 1) {
                                binding.refresh.autoRefresh();
                            } else {
                                commentAddressAdapter.removeAt(position);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the list and delete requests still tagged with this activity before it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
