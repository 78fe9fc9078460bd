/*
 * Runs the form for adding or editing a delivery address. In edit mode it fills the form from an
 * AddressBean passed in the intent and shows a delete row; otherwise the form starts blank. The
 * place comes back from GaiSearchAddressActivity as a PoiInfo. Name and phone can come from the
 * system contact picker, and the phone field can also be filled by speech recognition. Saving
 * checks the form, then posts a signed add or edit request; deleting posts a signed delete
 * request. When the server answers with code 200, each request posts an HttpEvent with code 501
 * through EventDispatcher and finishes the activity.
 */
package com.ixsalia.imv.moudle.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.AddressBean;
import com.ixsalia.imv.moudle.bean.ReturnNull;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.PermissionUtils;
import unnamed.MapUtils;
import unnamed.EventDispatcher;
import unnamed.AlertDialogBuilder;
import unnamed.InputUtils;
import unnamed.LengthFilter;
import unnamed.RequestFactory;
import unnamed.PrefsHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 编辑收货地址
 */

public class AddAdressActivity extends BaseTitleActivity implements EventListener {

    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;

    @BindView(R.id.more)
    TextView more;

    @BindView(R.id.delect_ll)
    RelativeLayout delect_ll;

    @BindView(R.id.address_name)
    TextView address_name;

    @BindView(R.id.detail)
    EditText detail_et;

    @BindView(R.id.person_name)
    EditText personName;

    @BindView(R.id.yu_yin_tan_chuang)
    ImageView yu_yin_tan_chuang;

    @BindView(R.id.phone_yun_yin)
    ImageView phone_yun_yin;

    /**
     * Holds the intent extra "type". Both initData and initFields call equals on it, so the extra
     * must be present; the value "edit" turns on edit mode.
     */
    private String addressType;

    /**
     * The address being edited, read from the "bean" extra only in edit mode. It stays null when
     * adding, and the edit and delete requests read its address id.
     */
    private AddressBean addressBean;

    /**
     * The place picked on the search screen. It is null until result code 1002 or 1003 arrives,
     * and the add request reads its location, address and name.
     */
    private PoiInfo poiInfo;

    /**
     * Speech recognizer built by initSpeech; the microphone touch handler starts and stops it.
     */
    private EventManager speechManager;

    /**
     * Set to 300 once a place arrives from the search screen, so the edit request sends the new
     * coordinates instead of the ones stored in addressBean.
     */
    private int poiSource;

    @OnClick({R.id.delect_ll, R.id.receive_ll, R.id.tong_xun_lu})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tong_xun_lu:
                // Opens the system picker over phone-number rows with request code 1000. The
                // choice comes back through the RESULT_OK branch of onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, 1000);
                break;

            case R.id.receive_ll:
                Intent intent1 = new Intent(this, GaiSearchAddressActivity.class);
                intent1.putExtra("type", "新增地址");
                // Lets the search screen start from the current location. A place picked in this
                // session wins over the stored address; with neither, no coordinates are sent.
                if (poiInfo != null) {
                    intent1.putExtra("lat", poiInfo.getLocation().latitude);
                    intent1.putExtra("lng", poiInfo.getLocation().longitude);//经度
                } else if (addressBean != null) {
                    // The bean keeps coordinates as strings, so they are parsed here. A
                    // non-numeric value throws NumberFormatException.
                    intent1.putExtra("lat", Double.valueOf(addressBean.getLatitude()));
                    intent1.putExtra("lng", Double.valueOf(addressBean.getLongitude()));//经度
                }

                startActivityForResult(intent1, 300);
                break;

            case R.id.delect_ll:
                AlertDialogBuilder mDialog2 = new AlertDialogBuilder(this);
                mDialog2.setMessage("确认删除该信息?");
                mDialog2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                // Only the confirm button sends the delete request; the request finishes the
                // activity itself on success.
                mDialog2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        postDeleteAddress();
                        dialog.dismiss();
                    }
                });
                mDialog2.create();
                mDialog2.show();
                break;
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        addressType = getIntent().getStringExtra("type");

        if (addressType.equals("edit")) {
            setTitleText("编辑收货地址");
        } else {
            setTitleText(getString(R.string.add_address));
        }

        showRuleText("设为默认地址");

        // Validation runs in order (address, then name, then phone), and only the first missing
        // item is shown as a toast.
        setSaveButton("确认提交", new SaveListener() {
            @Override
            public void onSave() {
                // "请输入地址" is the placeholder that onActivityResult writes when the search result
                // has no name or address. Either text view still showing it counts as no address
                // picked.
                if (more.getText().toString().equals("请输入地址") || address_name.getText().toString().equals("请输入地址")) {
                    ToastUtils.show(AddAdressActivity.this, "请输入地址");
                } else if (!StringUtils.isNotEmpty(personName.getText().toString())) {
                    ToastUtils.show(AddAdressActivity.this, "请输入姓名");
                } else if (!StringUtils.isNotEmpty(phoneNumberEt.getText().toString())) {
                    ToastUtils.show(AddAdressActivity.this, "请输入手机号");
                } else {
                    // Any non-empty type extra sends the edit request; only an empty one sends the
                    // add request.
                    if (StringUtils.isNotEmpty(addressType)) {
                        postEditAddress();
                    } else {
                        postAddAddress();
                    }
                }
            }
        });

        initFields();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_add_activiy;
    }

    private void initFields() {
        // Attaches a LengthFilter with limit 50 to the detail field and 20 to the name field.
        // Setting the filter array replaces any filters the views already had.
        detail_et.setFilters(new InputFilter[]{new LengthFilter(50, this)});
        personName.setFilters(new InputFilter[]{new LengthFilter(20, this)});

        // Edit mode only: shows the delete row and copies every stored field into the form. It
        // then moves the cursor to the end of the name and phone text.
        if (addressType.equals("edit")) {
            delect_ll.setVisibility(View.VISIBLE);
            addressBean = (AddressBean) getIntent().getSerializableExtra("bean");

            address_name.setVisibility(View.VISIBLE);
            address_name.setText(addressBean.getAddress_name());
            more.setText(addressBean.getMoreaddress());
            detail_et.setText(addressBean.getDetail_address());
            personName.setText(addressBean.getUser_name());
            phoneNumberEt.setText(addressBean.getTel());
            personName.setSelection(personName.getText().length());
            phoneNumberEt.setSelection(phoneNumberEt.getText().length());
            // poi_uid carries the default-address flag: "1" ticks the box, and any other value
            // clears it.
            if (addressBean.getPoi_uid().equals("1")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        PermissionUtils.checkPermissions(this);

        // Push-to-talk: pressing starts recognition and shows the voice popup, and releasing or
        // cancelling hides it and stops recognition.
        phone_yun_yin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MapUtils.startSpeech(speechManager);
                        yu_yin_tan_chuang.setVisibility(View.VISIBLE);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        yu_yin_tan_chuang.setVisibility(View.GONE);
                        MapUtils.stopSpeech(speechManager);
                        break;
                }
                // Consuming every event, including ACTION_DOWN, makes sure this view also receives
                // the matching UP or CANCEL, so recognition is always stopped.
                return true;
            }
        });


        InputUtils.setupEditText(detail_et);
        InputUtils.setupEditText(personName);
        InputUtils.setupEditText(phoneNumberEt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code rather than the request code. RESULT_OK is taken to be the
        // contact picker, and 1002 and 1003 are the search screen's own codes for a picked place.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    // InputUtils returns the name at index 0 and the number at index 1, or null if
                    // nothing could be read.
                    String[] contact = InputUtils.getContactInfo(data.getData(), AddAdressActivity.this);
                    if (contact != null) {
                        String name = contact[0];
                        personName.setText(name);
                        personName.setSelection(personName.getText().length());
                        // Strips the spaces a contact number may hold, e.g. "138 0013 8000"
                        // becomes "13800138000".
                        String phone = contact[1].replace(" ", "");
                        phoneNumberEt.setText(phone);
                        phoneNumberEt.setSelection(phoneNumberEt.getText().length());
                    }
                }
                break;
            case 1002://百度地图选中搜索地址
                // Only accepted for the search request (300). It marks the place as freshly
                // picked, so the edit request uses the new coordinates.
                if (300 == requestCode) {
                    poiSource = 300;
                    poiInfo = data.getParcelableExtra("poiInfo");
                    address_name.setVisibility(View.VISIBLE);
                    address_name.setText(poiInfo.getName());
                    more.setText(poiInfo.getAddress());
                }

                break;
            // Unlike 1002, each field is copied only when non-empty. An empty name or address
            // falls back to the placeholder, which the save check rejects.
            case 1003:
                if (300 == requestCode) {
                    poiSource = 300;
                    poiInfo = data.getParcelableExtra("poiInfo");
                    address_name.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(poiInfo.getName())) {
                        address_name.setText(poiInfo.getName());
                    } else {
                        address_name.setText("请输入地址");
                    }
                    if (StringUtils.isNotEmpty(poiInfo.getAddress())) {
                        more.setText(poiInfo.getAddress());
                    } else {
                        more.setText("请输入地址");
                    }
                    if (StringUtils.isNotEmpty(poiInfo.getCity())) {
                        personName.setText(poiInfo.getCity());
                    }
                    if (StringUtils.isNotEmpty(poiInfo.getArea())) {
                        phoneNumberEt.setText(poiInfo.getArea());
                    }

                    if (StringUtils.isNotEmpty(poiInfo.getDirection())) {
                        detail_et.setText(poiInfo.getDirection());
                    }
                }
                break;

        }
    }

    /**
     * 请求新增地址接口
     */
    private void postAddAddress() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // httpParams is the body actually sent. The params map only feeds the signature, so a
        // field sent in httpParams but left out of the map is posted unsigned.
        HttpParams httpParams = RequestFactory.createParams(HttpConfig.Add_Address, RequestFactory.getCommonParams());
        //detail_address 不参与签名
        Map<String, String> params = RequestFactory.createParamMap(HttpConfig.Add_Address, RequestFactory.getCommonParams());
        // Relies on poiInfo being set by the search screen result; the add path has no bean to
        // fall back on.
        LatLng latLng = poiInfo.getLocation();
        params.put("latitude", latLng.latitude + "");
        params.put("longitude", latLng.longitude + "");
        params.put("moreaddress", poiInfo.getAddress());
        params.put("address_name", poiInfo.getName());
        params.put("user_name", personName.getText().toString());
        params.put("tel", phoneNumberEt.getText().toString());
        // The default flag is sent as "1" or "-1" in the poi_uid field, the same field initFields
        // reads back in edit mode.
        String isDefaultAddress;
        if (checkBox.isChecked()) {
            isDefaultAddress = "1";
        } else {
            isDefaultAddress = "-1";
        }
        params.put("poi_uid", isDefaultAddress);
        // The key list names the fields in the map that go into the signature. Adding a signed
        // field means putting it in the map, listing it here and also adding it to httpParams.
        String sign = RequestFactory.createSign(RequestFactory.getSignKeys("latitude,longitude,moreaddress,address_name,user_name,tel,poi_uid"), params);
        httpParams.put("sign", sign);
        httpParams.put("latitude", latLng.latitude + "");
        httpParams.put("longitude", latLng.longitude + "");
        httpParams.put("moreaddress", poiInfo.getAddress());
        httpParams.put("address_name", poiInfo.getName());
        httpParams.put("detail_address", detail_et.getText().toString());
        httpParams.put("user_name", personName.getText().toString());
        httpParams.put("tel", phoneNumberEt.getText().toString());
        httpParams.put("poi_uid", isDefaultAddress);
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                // The response is read from the full result string. A missing retCode or retDesc
                // throws, and the catch below then drops it silently: no toast, and the screen
                // stays open.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.show(AddAdressActivity.this, jsonObject.getString("retDesc"));
                    // Only "200" counts as success; for any other code the server's message is
                    // shown and the user stays on the form.
                    if (jsonObject.getString("retCode").equals("200")) {
                        //发送通知
                        HttpEvent httpEvent = new HttpEvent(501, "修改地址");
                        EventDispatcher.getDefault().post(httpEvent);
                        finish();
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * 编辑地址
     */
    private void postEditAddress() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.createParams(HttpConfig.Edit_Address, RequestFactory.getCommonParams());
        //detail_address 不参与签名
        Map<String, String> params = RequestFactory.createParamMap(HttpConfig.Edit_Address, RequestFactory.getCommonParams());
        // The edit request is keyed by the id of the bean passed in, so edit mode needs a non-null
        // addressBean.
        params.put("address_id", addressBean.getAddress_id());
        String isDefaultAddress;
        if (checkBox.isChecked()) {
            isDefaultAddress = "1";
        } else {
            isDefaultAddress = "-1";
        }
        // Sends new coordinates only when a place was picked in this session; otherwise it resends
        // the stored coordinate strings as they are.
        if (poiSource == 300) {
            LatLng latLng = poiInfo.getLocation();
            params.put("latitude", latLng.latitude + "");
            params.put("longitude", latLng.longitude + "");
        } else {
            params.put("latitude", addressBean.getLatitude());
            params.put("longitude", addressBean.getLongitude());
        }
        // Reads the text views rather than poiInfo. An edit without a new search therefore resends
        // the values that initFields loaded from the bean.
        params.put("moreaddress", more.getText().toString());
        params.put("address_name", address_name.getText().toString());
        params.put("tel", phoneNumberEt.getText().toString());
        params.put("user_name", personName.getText().toString());
        params.put("poi_uid", isDefaultAddress);


        // Besides the add request's fields, this signature covers address_id. detail_address is
        // again sent unsigned.
        String sign = RequestFactory.createSign(RequestFactory.getSignKeys("address_id,latitude,longitude,moreaddress,address_name,tel,user_name,poi_uid"), params);
        httpParams.put("sign", sign);
        httpParams.put("address_id", addressBean.getAddress_id());
        if (poiSource == 300) {
            LatLng latLng = poiInfo.getLocation();
            httpParams.put("latitude", latLng.latitude + "");
            httpParams.put("longitude", latLng.longitude + "");
        } else {
            httpParams.put("latitude", addressBean.getLatitude());
            httpParams.put("longitude", addressBean.getLongitude());
        }
        httpParams.put("moreaddress", more.getText().toString());
        httpParams.put("address_name", address_name.getText().toString());
        httpParams.put("detail_address", detail_et.getText().toString());
        httpParams.put("tel", phoneNumberEt.getText().toString());
        httpParams.put("user_name", personName.getText().toString());
        httpParams.put("poi_uid", isDefaultAddress);
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.show(AddAdressActivity.this, jsonObject.getString("retDesc"));
                    if (jsonObject.getString("retCode").equals("200")) {
                        //发送通知
                        HttpEvent httpEvent = new HttpEvent(501, "修改地址");
                        EventDispatcher.getDefault().post(httpEvent);
                        finish();
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * 删除地址
     */
    private void postDeleteAddress() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.createParams(HttpConfig.Delect_Address, RequestFactory.getCommonParams());
        Map<String, String> params = RequestFactory.createParamMap(HttpConfig.Delect_Address, RequestFactory.getCommonParams());
        params.put("address_id", addressBean.getAddress_id());

        String sign = RequestFactory.createSign(RequestFactory.getSignKeys("address_id"), params);
        httpParams.put("sign", sign);
        httpParams.put("address_id", addressBean.getAddress_id());

        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                try {
                    TypeReference<BaseResponse<List<ReturnNull>>> type = new TypeReference<BaseResponse<List<ReturnNull>>>() {
                    };
                    GsonParser mGsonParser = new GsonParser();
                    // Unlike add and edit, this parses the data argument into a BaseResponse with
                    // Gson instead of parsing the raw result.
                    BaseResponse<List<ReturnNull>> response = mGsonParser.fromJson(data, type.getType());
                    ToastUtils.show(AddAdressActivity.this, response.getRetDesc());
                    if (response.getRetCode().equals("200")) {
                        // If the box is ticked on success, it first saves user prefs and posts
                        // event 10, then posts the 501 address-change event.
                        if (checkBox.isChecked()) {
                            setDefaultAddress();
                        }
                        //发送通知
                        HttpEvent httpEvent = new HttpEvent(501, "修改地址");
                        EventDispatcher.getDefault().post(httpEvent);
                        finish();
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 初始化语音识别
     */
    public void initSpeech() {
        // Creates the recognizer with the "asr" name and registers this activity as its listener;
        // until this runs, speechManager stays null.
        speechManager = EventManagerFactory.create(this, "asr");
        speechManager.registerListener(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to PermissionUtils, which pairs with the checkPermissions
        // call in initFields.
        PermissionUtils.onRequestResult(this, requestCode, grantResults);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            JSONObject jsonObject = new JSONObject(params);

            String yu_yin = jsonObject.getString("best_result");
            // The anchored pattern matches only when the whole result is Chinese characters. For
            // example, "一三八" becomes an empty string, while "138 0013" is kept unchanged.
            yu_yin = yu_yin.replaceAll("^[\\u4e00-\\u9fa5]{0,}$", "");

            // The recognized text goes into the phone field, with the cursor placed at its end.
            phoneNumberEt.setText(yu_yin);
            phoneNumberEt.setSelection(yu_yin.length());
        } catch (Exception e) {

        }

    }

    /**
     * 设置为默认地址
     */
    private void setDefaultAddress() {
        // Passes the "userInfo" prefs to RequestFactory.savePrefs, then posts event 10 so other
        // listeners can react to the default-address change.
        PrefsHelper prefs = new PrefsHelper(this, "userInfo");
        RequestFactory.savePrefs(prefs);
        //发送通知
        HttpEvent httpEvent = new HttpEvent(10, "默认地址");
        EventDispatcher.getDefault().post(httpEvent);
    }
}
