/*
 * Collects one address record (map location, detail line, name, mobile, optional extension and a
 * free-text tag) and hands it back in one of three ways: as an activity result, as an EventBus
 * event, or, in modify mode, as a server call that saves a new receiver address for an order. The
 * location can come from the search screen, from a phone-number lookup that runs while the mobile
 * field has focus, or from a two-step smart-identify request whose suggestions appear in a dialog
 * or in a list screen. Each source writes the same display views and the shared mLat/mLng pair,
 * which save() later reads. Every request is tagged with the activity so that onDestroy can cancel
 * them all together.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lzy.okgo.request.PostRequest;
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
import com.ixsalia.imv.databinding.ActivityEditAddressBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.OrderPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 编辑地址信息
 */
public class EditAddressActivity extends BaseActivity {

    /**
     * Set by getContentLayout; initData and every handler read their views through it.
     */
    private ActivityEditAddressBinding binding;
    /**
     * Comes from the "type" extra and defaults to 2. A value of 2 hides the extension field and
     * picks the title, and 3 makes initData copy the extension number. The value is also sent with
     * the mobile lookup and returned in the result intent.
     */
    private int type;

    /**
     * The three request codes route onActivityResult to the contact picker, the search screen or
     * the identify list screen.
     */
    private final int REQUEST_CODE_CONTACTS = 201;
    private final int REQUEST_CODE_EDIT_ADDRESS = 202;
    private final int REQUEST_CODE_IDENTIFY = 203;
    /**
     * Comes from the "mode" extra. When it is true and the type is not 2, initData prefills from
     * extras, and setFinishResult posts an event instead of calling setResult.
     */
    private boolean isSelectMode = false;//是否是选择地址模式
    /**
     * Coordinates are kept as strings. They stay null until a location source sets them, and save
     * passes them through unchanged.
     */
    private String mLat;
    private String mLng;

    @Override
    public void getContentLayout() {
        // Inflates the layout and attaches it as the content view; setView hands this activity to
        // the layout's variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The back arrow closes the screen without setting any result.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isSelectMode = getIntent().getBooleanExtra("mode", false);
        type = getIntent().getIntExtra("type", 2);


        // When the "modify" extra is "1", the name, mobile and extension fields cannot take focus,
        // so the user cannot edit them. Because the mobile field never gains focus, the focus
        // listener never turns on the phone lookup. openTelBook also returns early in this mode,
        // and setFinishResult sends the change to the server.
        if ("1".equals(getIntent().getStringExtra("modify"))) {
            binding.edtUsername.setFocusable(false);
            binding.edtUsername.setFocusableInTouchMode(false);
            binding.edtMobile.setFocusable(false);
            binding.edtMobile.setFocusableInTouchMode(false);
            binding.edtExtensionNumber.setFocusable(false);
            binding.edtExtensionNumber.setFocusableInTouchMode(false);
        } else {
            binding.edtUsername.setFocusable(true);
            binding.edtUsername.setFocusableInTouchMode(true);
            binding.edtMobile.setFocusable(true);
            binding.edtMobile.setFocusableInTouchMode(true);
            binding.edtExtensionNumber.setFocusable(true);
            binding.edtExtensionNumber.setFocusableInTouchMode(true);
        }

        // Type 2 hides the extension field and its separator with INVISIBLE, so they keep their
        // space. The "pick" extra then chooses between the two titles.
        if (type == 2) {//发货地址
            binding.line3.setVisibility(View.INVISIBLE);
            binding.edtExtensionNumber.setVisibility(View.INVISIBLE);
            if (getIntent().getIntExtra("pick", 0) == 1) {
                binding.toolbar.setTitle("取货信息");
            } else {
                binding.toolbar.setTitle("发货信息");
            }
        } else {
            binding.toolbar.setTitle("收货信息");
            // The extension field is shown only when "business" is 1; otherwise its visibility
            // stays as the layout sets it.
            if (getIntent().getIntExtra("business", 0) == 1) {
                binding.line3.setVisibility(View.VISIBLE);
                binding.edtExtensionNumber.setVisibility(View.VISIBLE);
            }
            // Select mode prefills the location from a MapAddressBean under "result" and fills the
            // text fields from the "name", "contact" and "fullAddress" extras. The numeric lat/lng
            // are turned into strings with String.valueOf.
            if (isSelectMode) {
                MapAddressBean addressBean = getIntent().getParcelableExtra("result");
                if (addressBean != null) {
                    binding.tvAddressName.setText(addressBean.getAddressName());
                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                    binding.tvAddressDetail.setText(addressBean.getAddressDetail());
                    mLat = String.valueOf(addressBean.getLat());
                    mLng = String.valueOf(addressBean.getLng());
                }
                String name = getIntent().getStringExtra("name");
                String contact = getIntent().getStringExtra("contact");
                String fullAddress = getIntent().getStringExtra("fullAddress");
                binding.edtUsername.setText(name);
                binding.edtAddressDetailMore.setText(fullAddress);
                binding.edtMobile.setText(contact);
            }
        }
        // The divider is added once here. getMobileAddress later swaps adapters on the same
        // RecyclerView without adding decorations again.
        binding.rvMobileAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 20, 20));

        // The "data" extra is applied after the select-mode prefill, so its values win wherever
        // both are present.
        DefaultAddressBean data = getIntent().getParcelableExtra("data");
        if (data != null) {
            binding.tvAddressName.setText(data.addressName);
            binding.tvAddressDetail.setText(data.addressDetail);
            binding.tvAddressDetail.setVisibility(View.VISIBLE);
            binding.edtAddressDetailMore.setText(data.addressDetailMore);
            binding.edtUsername.setText(data.username);
            // isNeedSearch is cleared before the mobile text is set, so the text watcher does not
            // send a lookup for the prefilled number.
            isNeedSearch = false;

            binding.edtMobile.setText(data.mobile);
            // The extension number is copied only for type 3.
            if (type == 3) {
                binding.edtExtensionNumber.setText(data.extensionNumber);
            }
            binding.edtSmartIdentify.setText(data.smartTag);

            mLat = data.lat;
            mLng = data.lng;
        }

        // The lookup runs on every edit once the text has at least 3 characters and the gate is
        // open. Typing an 11-digit number one digit at a time sends requests at lengths 3 through
        // 11, nine in all.
        binding.edtMobile.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 3) {
                    if (isNeedSearch) {
                        getMobileAddress(s.toString(), type);
                    }
                }
            }
        });

        // Mirrors focus into isNeedSearch, so lookups follow user typing in this field. After code
        // clears the flag, it stays off until the field loses focus and gains it again.
        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //只在手机号输入框获得焦点时按手机号搜索地址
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
        // A missing data intent, such as when a picker is backed out, is ignored for all three
        // request codes.
        if (data == null) return;
        // The search screen returns a MapAddressBean. It replaces the shown name, the detail line
        // and both coordinates.
        if (requestCode == REQUEST_CODE_EDIT_ADDRESS) {
            MapAddressBean addressBean = data.getParcelableExtra("result");
            if (addressBean != null) {
                binding.tvAddressName.setText(addressBean.getAddressName());
                binding.tvAddressDetail.setVisibility(View.VISIBLE);
                binding.tvAddressDetail.setText(addressBean.getAddressDetail());
                mLat = String.valueOf(addressBean.getLat());
                mLng = String.valueOf(addressBean.getLng());
            }
        } else if (requestCode == REQUEST_CODE_CONTACTS) {
            //处理返回的data,获取选择的联系人信息
            String[] contacts = PhoneUtils.getPhoneContacts(data.getData());
            // PhoneUtils returns the name first and the number second. Spaces are stripped, so
            // "138 0000 0000" becomes "13800000000".
            if (contacts != null) {
                String name = contacts[0];
                String number = contacts[1].replace(" ", "");
                binding.edtUsername.setText(name);
                // The gate is opened on purpose, so setting the contact's number starts a phone
                // lookup for it.
                isNeedSearch = true;
                binding.edtMobile.setText(number);
            }
        } else if (requestCode == REQUEST_CODE_IDENTIFY) {
            // The identify list screen returns a SuggestionAddressBean whose coordinates sit
            // inside its location object.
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

    /**
     * 选择地址的点击事件
     */
    public void editAddress() {
        Bundle bundle = new Bundle();
        // With no address chosen yet, the search opens at the lat/lng stored in SPUtils under the
        // city_admin keys. Otherwise it opens at the current mLat/mLng and uses the shown name as
        // the search key. Both branches wait for REQUEST_CODE_EDIT_ADDRESS.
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
     * 打开手机通讯录
     */
    public void openTelBook() {
        // The contact picker is blocked in modify mode, matching the locked name and mobile
        // fields.
        if ("1".equals(getIntent().getStringExtra("modify"))) return;
        // If the permission is already held, the picker opens directly. Otherwise an explanatory
        // dialog comes first.
        if (PermissionUtils.isGranted("CONTACTS")) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            this.startActivityForResult(intent, REQUEST_CODE_CONTACTS);
        } else {
            // Cancel only dismisses the dialog. Confirm dismisses it, checks the permission again,
            // and either opens the picker or requests the permission. A denial shows a toast that
            // points the user to the settings.
            AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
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
                            if (PermissionUtils.isGranted("CONTACTS")) {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CODE_CONTACTS);
                            } else {
                                PermissionUtils.permission("CONTACTS").callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                        startActivityForResult(intent, REQUEST_CODE_CONTACTS);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtils.showShort("请在设置中开启通讯录权限");
                                    }
                                }).request();
                            }
                        }
                    }).addDataBindCallback(new Layer.DataBindCallback() {

                @Override
                public void bindData(@NonNull Layer layer) {
                    // Fills the title and message of the shared custom dialog layout.
                    TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                    TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                    tvTitle.setText("温馨提示");
                    tvMessage.setText("打开电话簿，需要获取您手机通讯录权限！");
                }
            }).show();
        }
    }

    /**
     * 智能识别
     */
    public void identify() {
        // Nothing happens when the smart-identify text is empty.
        if (!TextUtils.isEmpty(binding.edtSmartIdentify.getText())) {
            getIdentifyResult();
        }
    }

    /**
     * 保存地址信息
     */
    public void save() {
        // The checks run in order: an address must be chosen, then a mobile number must be
        // present, then it must be long enough. Only the length is checked, so 10 characters fail
        // and 11 or more pass.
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
        // An empty address id is passed. Every other value is read from the views at this moment,
        // together with mLat/mLng.
        setFinishResult(
                "",
                mLat, mLng,
                binding.tvAddressName.getText().toString(),
                binding.tvAddressDetail.getText().toString(),
                binding.edtAddressDetailMore.getText().toString(),
                binding.edtUsername.getText().toString(),
                binding.edtMobile.getText().toString(),
                binding.edtExtensionNumber.getText().toString(),
                binding.edtSmartIdentify.getText().toString());
    }

    /**
     * 隐藏手机号关联的地址列表
     */
    public void hideMobileAddress() {
        // INVISIBLE hides the panel and the list but keeps their layout space.
        binding.flMobileAddress.setVisibility(View.INVISIBLE);
        binding.rvMobileAddress.setVisibility(View.INVISIBLE);
    }

    private void setFinishResult(String addressId, String lat, String lng,
                                 String addressName, String addressDetail, String addressDetailMore,
                                 String username, String mobile, String extensionNumber, String smartTag) {
        // The bean is built first. The modify branch sends the same values as separate request
        // parameters.
        DefaultAddressBean bean = new DefaultAddressBean(addressId,
                lat, lng, addressName, addressDetail, addressDetailMore, username, mobile, extensionNumber, smartTag);
        if ("1".equals(getIntent().getStringExtra("modify"))) {
            // Modify mode sends the order id from the "orderId" extra and the new receiver fields.
            // addressDetailMore goes as reci_details_address and addressDetail as
            // reci_address_floor. The "sign" value lists parameter names, as the other requests in
            // this class do.
            OkGo.<BaseResponse<ModifyAddressBean>>post("https://api.courier.example/v1/entry")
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
                            // A code of 200 opens OrderPayActivity with the returned fee id and
                            // distance money. Any other code shows the server message. The screen
                            // finishes after any response that reaches onSuccess.
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                ModifyAddressBean result = response.body().getData();
                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, result.getOrder_fee_id(), result.getAddr_distance_money(), 1800, OrderPayActivity.FINISH_TYPE_NONE);
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                finish();
                            }
                        }

                        @Override
                        public void onError(Response<BaseResponse<ModifyAddressBean>> response) {
                            // On a transport or parse error, only the progress is hidden and the
                            // screen stays open.
                            super.onError(response);
                            hideProgress();
                        }
                    });
        } else {
            // Outside modify mode, select mode posts a SelectAddressEvent. The normal path returns
            // the bean and type using CustomConfigs.ADDRESS_EDIT_RESULT_CODE as the result code.
            if (isSelectMode) {
                EventBus.getDefault().post(new SelectAddressEvent(bean));
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("address", bean);
                intent.putExtra("type", type);
                setResult(CustomConfigs.ADDRESS_EDIT_RESULT_CODE, intent);
                finish();
            }
        }
    }

    /**
     * First identify step: sends the free text and shows progress when the request starts. The
     * progress stays up into the second step, which hides it in onFinish or in its empty-address
     * branch.
     */
    private void getIdentifyResult() {
        OkGo.<BaseResponse<IdentifyResultBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.A_L_ADDRESS)
                .params("address", binding.edtSmartIdentify.getText().toString())
                .params("sign", "method,address")
                .execute(new JsonCallback<BaseResponse<IdentifyResultBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<IdentifyResultBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<IdentifyResultBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            IdentifyResultBean result = response.body().getData();
                            // Detail, mobile and name are overwritten only when the server returns
                            // non-empty values, so existing input is kept for missing parts.
                            if (!TextUtils.isEmpty(result.getDetail())) {
                                binding.edtAddressDetailMore.setText(result.getDetail());
                            }
                            if (!TextUtils.isEmpty(result.getMobile())) {
                                // The gate is closed before the mobile is set, so the parsed
                                // number does not start a phone lookup.
                                isNeedSearch = false;
                                binding.edtMobile.setText(result.getMobile());
                            }
                            if (!TextUtils.isEmpty(result.getName())) {
                                binding.edtUsername.setText(result.getName());
                            }

                            // The suggestion query joins city, county and detail, with nulls
                            // treated as empty. For example, city "A", county null and detail "B"
                            // give "AB". The city alone is passed as the region.
                            String address = (result.getCity_name() == null ? "" : result.getCity_name())
                                    + (result.getCounty_name() == null ? "" : result.getCounty_name())
                                    + (result.getDetail() == null ? "" : result.getDetail());
                            String cityName = result.getCity_name();
                            getIdentifyAddress(cityName, address);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            // When the server reports a failure, the chain stops here, so the
                            // progress shown in onStart is hidden.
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
     * Second identify step: an empty query ends the chain with a toast and hides the first step's
     * progress. Otherwise, a successful response opens a top dialog that lists the suggestions.
     */
    private void getIdentifyAddress(String region, String address) {
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("地址信息不全，请完善地址信息");
            hideProgress();
            return;
        }
        OkGo.<BaseResponse<List<SuggestionAddressBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.ADDRESS_INFO_SUGGESTION)
                .params("query", address)
                .params("region", region)
                .params("sign", "method,query,region")
                .execute(new DialogCallback<BaseResponse<List<SuggestionAddressBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SuggestionAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            AnyLayer.dialog(EditAddressActivity.this).setContentView(R.layout.dialog_identify)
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
                                            bundle.putParcelableArrayList("data", (ArrayList<SuggestionAddressBean>) response.body().getData());
                                            ActivityUtils.startActivityForResult(bundle, EditAddressActivity.this, IdentifyAddressListActivity.class, REQUEST_CODE_IDENTIFY);
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            // Pushes the content below the status bar plus 100dp.
                                            // On a density-3 screen with a 72px status bar, the
                                            // top margin is 72 + 300 = 372px.
                                            LinearLayout llContent = (LinearLayout) layer.requireViewById(R.id.ll_content);
                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                                            int statusBarHeight = Utils.getStatusBarHeight();
                                            layoutParams.topMargin = statusBarHeight + ConvertUtils.dp2px(100);
                                            llContent.setLayoutParams(layoutParams);

                                            RecyclerView rvAddress = (RecyclerView) layer.requireViewById(R.id.rv_address);
                                            IdentifyAddressAdapter identifyAddressAdapter = new IdentifyAddressAdapter(response.body().getData(), false);
                                            rvAddress.setAdapter(identifyAddressAdapter);
                                            identifyAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                    // isFastClick, keyed by the view id, drops rapid
                                                    // repeat taps.
                                                    if (Utils.isFastClick(view.getId())) return;
                                                    // A tap fills only the address name, detail and
                                                    // coordinates, leaving the name and mobile as they
                                                    // are. It then dismisses the dialog.
                                                    SuggestionAddressBean bean = identifyAddressAdapter.getItem(position);
                                                    binding.tvAddressName.setText(bean.getName());
                                                    binding.tvAddressDetail.setVisibility(View.VISIBLE);
                                                    binding.tvAddressDetail.setText(bean.getAddress());
                                                    mLat = String.valueOf(bean.getLocation().getLat());
                                                    mLng = String.valueOf(bean.getLocation().getLng());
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
                        // Runs after success and after failure, closing the progress shown by the
                        // first step.
                        hideProgress();
                    }
                });
    }

    /**
     * Looks up stored addresses by the partial number and the type. A non-empty list replaces the
     * adapter and shows the panel; an empty list, a null list or a failure code hides it.
     */
    private void getMobileAddress(String mobile, int type) {
        OkGo.<BaseResponse<List<MobileAddressBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.SEARCH_MOBILE)
                .params("mobile", mobile)
                .params("type", type)
                .params("sign", "method,mobile,type")
                .execute(new JsonCallback<BaseResponse<List<MobileAddressBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<MobileAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MobileAddressBean> list = response.body().getData();
                            if (list != null && list.size() > 0) {
                                MobileAddressAdapter mobileAddressAdapter = new MobileAddressAdapter(list);
                                binding.rvMobileAddress.setAdapter(mobileAddressAdapter);
                                mobileAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        if (Utils.isFastClick(view.getId())) {
                                            return;
                                        }

                                        // A tap fills every field, including the name and mobile.
                                        // The gate is closed before the mobile is set, so the new
                                        // number does not start another lookup.
                                        MobileAddressBean bean = mobileAddressAdapter.getItem(position);
                                        binding.tvAddressName.setText(bean.getAddress_name());
                                        binding.tvAddressDetail.setVisibility(View.VISIBLE);
                                        binding.tvAddressDetail.setText(bean.getMoreaddress());
                                        binding.edtAddressDetailMore.setText(bean.getDetail_address());
                                        binding.edtUsername.setText(bean.getUser_name());
                                        isNeedSearch = false;

                                        binding.edtMobile.setText(bean.getTel());
                                        // Missing coordinates become "0" instead of staying empty.
                                        mLat = TextUtils.isEmpty(bean.getLatitude()) ? "0" : bean.getLatitude();
                                        mLng = TextUtils.isEmpty(bean.getLongitude()) ? "0" : bean.getLongitude();
                                        // Closes the panel once a row has been applied.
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

    /**
     * Gate for the mobile text watcher. The focus listener sets it. Code clears it before setting
     * the mobile text itself, and the contact pick opens it on purpose.
     */
    boolean isNeedSearch = false;

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before the activity is torn down, so
        // their callbacks do not update views that are going away.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
