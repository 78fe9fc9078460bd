/*
 * Collects one freight contact address (a chosen place with coordinates, an extra detail line, a
 * contact name and a mobile number) and hands it back to the caller. initData reads intent extras
 * to set titles, hints and editability and to prefill fields. The search screen, the contacts
 * picker and the suggestion list screen all report back through onActivityResult, which fills the
 * form and mLat/mLng. Two lookups help fill the form: typing at least three digits into the
 * focused mobile field searches past addresses, and smart identify first parses free text, then
 * looks up candidate places. save validates the form, and setFinishResult then either posts an
 * order change to the server, posts an EventBus event or sets an activity result; onDestroy
 * cancels every request tagged with this activity.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.PhoneUtils;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.IdentifyAddressAdapter;
import com.ixsalia.imv.address.adapter.MobileAddressAdapter;
import com.ixsalia.imv.address.bean.IdentifyResultBean;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.address.bean.MobileAddressBean;
import com.ixsalia.imv.address.bean.ModifyAddressBean;
import com.ixsalia.imv.address.bean.SuggestionAddressBean;
import com.ixsalia.imv.business.event.SelectAddressEvent;
import com.ixsalia.imv.databinding.ActivityEditAddressHuoyunBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.OrderPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 编辑货运地址，
 */
public class EditAddressHuoYunActivity extends BaseActivity {
    private ActivityEditAddressHuoyunBinding binding;
    /**
     * Coordinates kept as strings, written by the intent prefill, the search result, the identify
     * result or a history pick, and passed unchanged to setFinishResult; they stay null until one
     * of those sources sets them.
     */
    private String mLat;
    private String mLng;
    /**
     * 2, which is also the default when the extra is missing, selects the pickup/shipping titles
     * and hints; any other value selects the receiving ones. The value is also sent with the
     * mobile history search and returned with the result intent.
     */
    private int type;
    /**
     * The three request codes tell onActivityResult which launched screen is returning, so each
     * must stay distinct.
     */
    private final int REQUEST_CODE_CONTACTS = 201;
    private final int REQUEST_CODE_EDIT_ADDRESS = 202;
    private final int REQUEST_CODE_IDENTIFY = 203;
    /**
     * Gates the mobile-prefix history search; it is true while the mobile field has focus or right
     * after a contact pick. Code that writes the mobile field from other data clears it first, so
     * the text watcher does not start a lookup for a number that was just filled in.
     */
    boolean isNeedSearch = false;
    /**
     * Set from the "mode" extra; it makes setFinishResult deliver through EventBus instead of
     * setResult and, for non-2 types, prefills from the result, name, contact and fullAddress
     * extras.
     */
    private boolean isSelectMode = false;

    @Override
    public void getContentLayout() {
        // Passes the activity to the layout binding so that layout expressions can reach its
        // public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address_huoyun);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        isSelectMode = getIntent().getBooleanExtra("mode", false);
        type = getIntent().getIntExtra("type", 2);
        // In modify mode ("modify" equals "1") the name and mobile fields cannot take focus,
        // openTelBook does nothing and setFinishResult sends the change to the server instead of
        // returning it locally.
        if ("1".equals(getIntent().getStringExtra("modify"))) {
            binding.edtUsername.setFocusable(false);
            binding.edtUsername.setFocusableInTouchMode(false);
            binding.edtMobile.setFocusable(false);
            binding.edtMobile.setFocusableInTouchMode(false);
        } else {
            binding.edtUsername.setFocusable(true);
            binding.edtUsername.setFocusableInTouchMode(true);
            binding.edtMobile.setFocusable(true);
            binding.edtMobile.setFocusableInTouchMode(true);
        }
        if (type == 2) {
            // INVISIBLE keeps line3's space in the layout while hiding it on the shipping side.
            binding.line3.setVisibility(View.INVISIBLE);
            // With pick == 1 only the title changes, and the layout's default hint and name title
            // stay in place.
            if (getIntent().getIntExtra("pick", 0) == 1) {
                binding.toolbar.setTitle("取货信息");
            } else {
                binding.toolbar.setTitle("发货信息");
                binding.tvAddressName.setHint("点击选择装货地址   ");
                binding.tvNameTitle.setText("请填写装货人姓名");
            }

        } else {
            binding.toolbar.setTitle("收货信息");
            binding.tvAddressName.setHint("点击选择卸货地址   ");
            binding.tvNameTitle.setText("请填写卸货人姓名");
            // On the receiving side line3 appears only when the caller passes business == 1.
            if (getIntent().getIntExtra("business", 0) == 1) {
                binding.line3.setVisibility(View.VISIBLE);
            }
            if (isSelectMode) {
                // Select mode may arrive with a place that was already chosen; its coordinates
                // become the current mLat/mLng, so save can return it without a new search.
                MapAddressBean result = getIntent().getParcelableExtra("result");
                if (result != null) {
                    binding.tvAddressName.setText(result.getAddressName());
                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                    binding.tvAddressDetail.setText(result.getAddressDetail());
                    mLat = String.valueOf(result.getLat());
                    mLng = String.valueOf(result.getLng());
                }
                String name = getIntent().getStringExtra("name");
                String mobile = getIntent().getStringExtra("contact");
                String detail = getIntent().getStringExtra("fullAddress");
                binding.edtUsername.setText(name);
                binding.edtAddressDetailMore.setText(detail);
                binding.edtMobile.setText(mobile);

            }
        }
        binding.rvMobileAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 20, 20));
        // Applied after the type branches, so a "data" extra overrides any select-mode prefill of
        // the same fields and coordinates.
        DefaultAddressBean data = getIntent().getParcelableExtra("data");
        if (data != null) {
            binding.tvAddressName.setText(data.addressName);
            binding.tvAddressDetail.setText(data.addressDetail);
            binding.tvAddressDetail.setVisibility(View.VISIBLE);
            binding.edtAddressDetailMore.setText(data.addressDetailMore);
            binding.edtUsername.setText(data.username);
            // Cleared before the mobile text is set so the prefill does not trigger a history
            // lookup.
            isNeedSearch = false;
            binding.edtMobile.setText(data.mobile);
            binding.edtSmartIdentify.setText(data.smartTag);
            mLat = data.lat;
            mLng = data.lng;
        }
        binding.edtMobile.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change from three characters up sends a new lookup. For example,
                // typing "138" sends the first request and each further digit sends another, but
                // only while isNeedSearch is true.
                if (editable.length() >= 3) {
                    if (isNeedSearch) {
                        getMobileAddress(editable.toString(), type);
                    }
                }
            }
        });
        // Focus alone switches the search on and off, so leaving the field stops lookups even if
        // the text changes later.
        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    isNeedSearch = true;
                } else {
                    isNeedSearch = false;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs a non-null result intent; the result code itself is not checked, so a
        // returned intent is used whatever code it came with.
        if (data != null) {
            if (requestCode == REQUEST_CODE_EDIT_ADDRESS) {
                // The search screen returns a MapAddressBean; its name and detail replace the
                // place text and its coordinates replace mLat/mLng.
                MapAddressBean result = data.getParcelableExtra("result");
                if (result != null) {
                    binding.tvAddressName.setText(result.getAddressName());
                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                    binding.tvAddressDetail.setText(result.getAddressDetail());
                    mLat = String.valueOf(result.getLat());
                    mLng = String.valueOf(result.getLng());
                }
            } else if (requestCode == REQUEST_CODE_CONTACTS) {
                // PhoneUtils gives the contact's name at index 0 and number at index 1. Spaces are
                // stripped, so "138 0000 0000" becomes "13800000000", which also passes save's
                // 11-character check.
                String[] result = PhoneUtils.getPhoneContacts(data.getData());
                if (result != null) {
                    String name = result[0];
                    String mobile = result[1].replace(" ", "");
                    binding.edtUsername.setText(name);
                    // Set before the number is written so the picked contact's number immediately
                    // runs the history lookup when it has three or more characters.
                    isNeedSearch = true;
                    binding.edtMobile.setText(mobile);
                }
            } else if (requestCode == REQUEST_CODE_IDENTIFY) {
                // The identify list screen returns a single suggestion; only the place and
                // coordinates are updated, and name and mobile keep what identify filled in
                // earlier.
                SuggestionAddressBean addressBean = data.getParcelableExtra("result");
                if (addressBean != null) {
                    binding.tvAddressName.setText(addressBean.getName());
                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                    binding.tvAddressDetail.setText(addressBean.getAddress());
                    mLat = String.valueOf(addressBean.getLocation().getLat());
                    mLng = String.valueOf(addressBean.getLocation().getLng());
                }
            }
        }
    }

    /**
     * 点击 进入编辑地址界面
     */
    public void editAddress() {
        Bundle bundle = new Bundle();
        // With no place chosen yet, the search opens around the city coordinates stored in SPUtils
        // under city_admin_lat/lng. Otherwise it opens around the current mLat/mLng, with the
        // current place name as the search key.
        if ("".equals(binding.tvAddressName.getText().toString())) {
            bundle.putString("lat", SPUtils.getInstance().getString("city_admin_lat"));
            bundle.putString("lng", SPUtils.getInstance().getString("city_admin_lng"));
            ActivityUtils.startActivityForResult(bundle, this, SearchAddressActivity.class, REQUEST_CODE_EDIT_ADDRESS);

        } else {
            bundle.putString("lat", mLat);
            bundle.putString("lng", mLng);
            bundle.putString("key", binding.tvAddressName.getText().toString());
            ActivityUtils.startActivityForResult(bundle, this, SearchAddressActivity.class, REQUEST_CODE_EDIT_ADDRESS);
        }


    }

    /**
     * 打开通讯录
     */
    public void openTelBook() {
        // Does nothing in modify mode, matching the non-focusable name and mobile fields set in
        // initData.
        if (!"1".equals(getIntent().getStringExtra("modify"))) {
            // When the permission is already granted the picker opens directly; otherwise an
            // explanation dialog comes first, and its confirm button checks again and requests the
            // permission if it is still missing.
            if (PermissionUtils.isGranted("CONTACTS")) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_CONTACTS);
            } else {
                AnyLayer.dialog(this)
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
                                // Checked again because the permission may have been granted while
                                // the dialog was showing.
                                if (PermissionUtils.isGranted("CONTACTS")) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                    startActivityForResult(intent, REQUEST_CODE_CONTACTS);
                                } else {
                                    PermissionUtils.permission("CONTACTS")
                                            .callback(new PermissionUtils.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
                                                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                                    startActivityForResult(intent, REQUEST_CODE_CONTACTS);

                                                }

                                                @Override
                                                public void onDenied() {
                                                    // On denial only a toast tells the user to enable
                                                    // the permission in settings, and the picker is not
                                                    // opened.
                                                    ToastUtils.showShort("请在设置中开启通讯录权限");
                                                }
                                            })
                                            .request();
                                }

                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                TextView tvMsg = (TextView) layer.requireViewById(R.id.tv_message);
                                tvTitle.setText("温馨提示");
                                tvMsg.setText("打开电话簿，需要获取您手机通讯录权限！");
                            }
                        })
                        .show();
            }
        }
    }

    public void identify() {
        // An empty smart-identify box sends no request.
        if (!TextUtils.isEmpty(binding.edtSmartIdentify.getText())) {
            getIdentifyResult();
        }
    }


    public void save() {
        // Checks run in order and stop at the first failure: place, then mobile present, then
        // length. A value like "1380000" (7 characters) is rejected, longer values are accepted,
        // and the contact name is not required.
        if (TextUtils.isEmpty(binding.tvAddressName.getText())) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(binding.edtMobile.getText())) {
            ToastUtils.showShort("请填写手机号");
            return;
        }
        if (binding.edtMobile.getText().toString().length() < 11) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        // The id and room number are always passed as empty strings from here; the smart-identify
        // text goes along as the last field.
        setFinishResult("",
                mLat,
                mLng,
                binding.tvAddressName.getText().toString(),
                binding.tvAddressDetail.getText().toString(),
                binding.edtAddressDetailMore.getText().toString(),
                binding.edtUsername.getText().toString(),
                binding.edtMobile.getText().toString(),
                "",
                binding.edtSmartIdentify.getText().toString());
    }


    /**
     * Hides both the dropdown frame and its list; it runs after a history pick and is also
     * available to the layout.
     */
    public void hideMobileAddress() {
        binding.flMobileAddress.setVisibility(View.INVISIBLE);
        binding.rvMobileAddress.setVisibility(View.INVISIBLE);
    }

    private void setFinishResult(String id, String lat, String lng, String addressName, String addressDetail, String addressDetailMore,
                                 String username, String mobile, String roomNumber, String smartTag) {
        // The bean is built in every mode, but the modify branch sends the individual values
        // instead of the bean.
        final DefaultAddressBean bean = new DefaultAddressBean(id,
                lat,
                lng,
                addressName,
                addressDetail,
                addressDetailMore,
                username,
                mobile,
                roomNumber,
                smartTag);

        if ("1".equals(getIntent().getStringExtra("modify"))) {
            // Modify mode saves the new receiving address against the order given by the "orderId"
            // extra. The sign parameter lists parameter names and does not hold values.
            OkGo.<BaseResponse<ModifyAddressBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.ORDER_ADD_SAVE)
                    .params("order_id", getIntent().getStringExtra("orderId"))
                    .params("reci_latit", lat)
                    .params("reci_longit", lng)
                    .params("reci_address", addressName)
                    .params("reci_details_address", addressDetailMore)
                    .params("reci_address_floor", addressDetail)
                    .params("sign", "method,order_id,reci_latit,reci_longit,reci_address,reci_address_floor")
                    .execute(new JsonCallback<BaseResponse<ModifyAddressBean>>() {
                        @Override
                        public void onStart(Request<BaseResponse<ModifyAddressBean>, ? extends Request> request) {
                            super.onStart(request);
                        }

                        @Override
                        public void onSuccess(Response<BaseResponse<ModifyAddressBean>> response) {
                            // On success it opens OrderPayActivity with the fee id and distance
                            // amount from the response, so any extra charge for the change can be
                            // paid, then closes this screen. On a server error it shows the
                            // message and also closes.
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                ModifyAddressBean info = response.body().getData();
                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, info.getOrder_fee_id(), info.getAddr_distance_money(), 1800, OrderPayActivity.FINISH_TYPE_NONE);
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                finish();
                            }
                        }


                        // A transport error only hides progress and the screen stays open for
                        // another attempt; this request's onStart does not show progress itself.
                        @Override
                        public void onError(Response<BaseResponse<ModifyAddressBean>> response) {
                            super.onError(response);
                            hideProgress();
                        }
                    });


        } else {
            if (isSelectMode) {
                // Select mode delivers the address to EventBus subscribers instead of a result
                // intent, so the caller does not need to have started this screen for a result.
                EventBus.getDefault().post(new SelectAddressEvent(bean));
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("address", bean);
                intent.putExtra("type", type);
                // The caller gets the bean under "address" and the side under "type" with
                // CustomConfigs.ADDRESS_EDIT_RESULT_CODE, rather than RESULT_OK.
                setResult(CustomConfigs.ADDRESS_EDIT_RESULT_CODE, intent);
                finish();
            }

        }
    }

    /**
     * 获取智能识别地址
     */
    private void getIdentifyResult() {
        // First step of smart identify: the server parses the free text into name, mobile, city,
        // county and detail, and the success path hands on to getIdentifyAddress for coordinates.
        OkGo.<BaseResponse<IdentifyResultBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.A_L_ADDRESS)
                .params("address", binding.edtSmartIdentify.getText().toString())
                .params("sign", "method,address")
                .execute(new JsonCallback<BaseResponse<IdentifyResultBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<IdentifyResultBean>, ? extends Request> request) {
                        super.onStart(request);
                        // The progress shown here is hidden by this request's failure paths, or on
                        // success by getIdentifyAddress, either at its empty-query return or in
                        // its onFinish.
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<IdentifyResultBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            final IdentifyResultBean info = response.body().getData();
                            // Only non-empty parsed fields overwrite the form, so partial results
                            // keep whatever the user already typed.
                            if (!TextUtils.isEmpty(info.getDetail())) {
                                binding.edtAddressDetailMore.setText(info.getDetail());
                            }
                            if (!TextUtils.isEmpty(info.getMobile())) {
                                // Cleared so writing the parsed number does not start a history
                                // lookup.
                                isNeedSearch = false;
                                binding.edtMobile.setText(info.getMobile());
                            }
                            if (!TextUtils.isEmpty(info.getName())) {
                                binding.edtUsername.setText(info.getName());
                            }
                            // Nulls become empty strings before joining. For example, city "A",
                            // county null and detail "B" give the query "AB", and if all three are
                            // null the query is empty and the next step stops.
                            String query = (info.getCity_name() == null ? "" : info.getCity_name())
                                    + (info.getCounty_name() == null ? "" : info.getCounty_name())
                                    + (info.getDetail() == null ? "" : info.getDetail());
                            // The city alone is sent as the search region and may be null.
                            String region = info.getCity_name();
                            getIdentifyAddress(region, query);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            hideProgress();
                        }
                    }


                    @Override
                    public void onError(Response<BaseResponse<IdentifyResultBean>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });

    }

    /**
     * 获取根据识别出来的手机和地址， 查询地址详情和坐标
     */
    private void getIdentifyAddress(String region, String query) {
        // An empty query means the parse found no city, county or detail; the spinner from
        // getIdentifyResult is closed here because no further request will close it.
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showShort("地址信息不全，请完善地址信息");
            hideProgress();
            return;
        }
        // Second step: looks up candidate places for the joined text, limited to the region.
        OkGo.<BaseResponse<List<SuggestionAddressBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ADDRESS_INFO_SUGGESTION)
                .params("query", query)
                .params("region", region)
                .params("sign", "method,query,region")
                .execute(new DialogCallback<BaseResponse<List<SuggestionAddressBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SuggestionAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The candidates appear in a dialog at the top of the screen, where
                            // tapping one fills the place directly and ll_more opens the full list
                            // screen instead.
                            AnyLayer.dialog(EditAddressHuoYunActivity.this)
                                    .setContentView(R.layout.dialog_identify)
                                    .setGravity(Gravity.TOP)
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
                                    .addOnClickToDismissListener(R.id.ll_more, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View v) {
                                            Bundle bundle = new Bundle();
                                            // The full list goes to IdentifyAddressListActivity,
                                            // and its pick comes back through onActivityResult
                                            // under REQUEST_CODE_IDENTIFY.
                                            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) response.body().getData());
                                            ActivityUtils.startActivityForResult(bundle, EditAddressHuoYunActivity.this, IdentifyAddressListActivity.class, REQUEST_CODE_IDENTIFY);
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            LinearLayout llContent = (LinearLayout) layer.requireViewById(R.id.ll_content);
                                            FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                                            int statusBar = Utils.getStatusBarHeight();
                                            // The dialog content sits 100dp below the status bar,
                                            // whatever height the status bar has on the device.
                                            lparams.topMargin = statusBar + ConvertUtils.dp2px(100);
                                            llContent.setLayoutParams(lparams);
                                            final RecyclerView rvAddress = (RecyclerView) layer.requireViewById(R.id.rv_address);
                                            final IdentifyAddressAdapter identifyAddressAdapter = new IdentifyAddressAdapter(response.body().getData(), false);
                                            rvAddress.setAdapter(identifyAddressAdapter);
                                            identifyAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                    // Utils.isFastClick drops repeated taps on the same
                                                    // view that come too quickly, so one pick is not
                                                    // applied twice.
                                                    if (Utils.isFastClick(view.getId())) {
                                                        return;
                                                    }
                                                    SuggestionAddressBean item = identifyAddressAdapter.getItem(position);
                                                    binding.tvAddressName.setText(item.getName());
                                                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                                                    binding.tvAddressDetail.setText(item.getAddress());
                                                    mLat = String.valueOf(item.getLocation().getLat());
                                                    mLng = String.valueOf(item.getLocation().getLng());
                                                    // Picking a candidate changes only the place and
                                                    // coordinates and then closes the dialog; the name
                                                    // and mobile from the parse remain.
                                                    layer.dismiss();


                                                }
                                            });
                                        }
                                    })
                                    .show();


                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the spinner started in
                        // getIdentifyResult always ends here once this request completes.
                        hideProgress();
                    }
                });

    }

    /**
     * 手机号前几位 查询历史地址
     */
    private void getMobileAddress(String mobile, int type) {
        // Sends the typed prefix with the current side type and shows matching past addresses in a
        // dropdown under the field.
        OkGo.<BaseResponse<List<MobileAddressBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.SEARCH_MOBILE)
                .params("mobile", mobile)
                .params("type", type)
                .params("sign", "method,mobile,type")
                .execute(new JsonCallback<BaseResponse<List<MobileAddressBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<MobileAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            final List<MobileAddressBean> data = response.body().getData();
                            // A non-empty list replaces the adapter and shows the dropdown; an
                            // empty list, a null list or a server error hides it.
                            if (data != null && data.size() > 0) {
                                final MobileAddressAdapter mobileAddressAdapter = new MobileAddressAdapter(data);
                                binding.rvMobileAddress.setAdapter(mobileAddressAdapter);
                                mobileAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        if (Utils.isFastClick(view.getId())) {
                                            return;
                                        }
                                        final MobileAddressBean item = mobileAddressAdapter.getItem(position);
                                        binding.tvAddressName.setText(item.getAddress_name());
                                        binding.tvAddressDetail.setVisibility(View.VISIBLE);
                                        binding.tvAddressDetail.setText(item.getMoreaddress());
                                        binding.edtAddressDetailMore.setText(item.getDetail_address());
                                        binding.edtUsername.setText(item.getUser_name());
                                        // Cleared before the picked number is written so the text
                                        // watcher does not query again with the full number.
                                        isNeedSearch = false;
                                        binding.edtMobile.setText(item.getTel());
                                        // Empty coordinates from a history entry become "0" rather
                                        // than staying empty.
                                        mLat = TextUtils.isEmpty(item.getLatitude()) ? "0" : item.getLatitude();
                                        mLng = TextUtils.isEmpty(item.getLongitude()) ? "0" : item.getLongitude();
                                        // Hiding the dropdown after the form is filled closes it
                                        // for this pick; a later edit of the mobile field can open
                                        // it again.
                                        hideMobileAddress();
                                    }
                                });

                                binding.flMobileAddress.setVisibility(View.VISIBLE);
                                binding.rvMobileAddress.setVisibility(View.VISIBLE);

                            } else {
                                binding.flMobileAddress.setVisibility(View.INVISIBLE);
                                binding.rvMobileAddress.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            binding.flMobileAddress.setVisibility(View.INVISIBLE);
                            binding.rvMobileAddress.setVisibility(View.INVISIBLE);
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });


    }


    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, so lookups and saves still in flight
        // are dropped before the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
