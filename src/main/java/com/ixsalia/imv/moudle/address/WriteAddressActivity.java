/*
 * Runs a form for one shipping contact: a map location, a free-text detail, a person name and an
 * 11-digit phone, and returns it to the caller as a PickBean. The form can be filled from the
 * launching PickBean, a map search screen, the phone's contacts, voice input, or the smart-input
 * text, which the server parses into name, mobile and a detail/city pair that then feeds an
 * address-suggestion request. Typing an 11-digit phone asks the server for that number's past
 * addresses and may open a history dialog. Picks made in the history or suggestion dialogs come
 * back through onHttpEvent and replace pickBean. The state these paths share is pickBean, poiInfo
 * (a map pick that wins over pickBean on save) and the autoFilled flag.
 */
package com.ixsalia.imv.moudle.address;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.AlBean;
import com.ixsalia.imv.moudle.bean.HistoryAddressBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.SuggestionAddreeInfo;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.HistroyAdressFragment;
import com.ixsalia.imv.utils.SuggestionAdressInfoFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppBarOffsetListener;
import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.InputLengthFilter;
import unnamed.InputUtils;
import unnamed.MapUtils;
import unnamed.PermissionHelper;
import unnamed.RequestFactory;
import unnamed.DimenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TextChangedListener;
import unnamed.TypeReference;

/**
 * Implements EventListener so speech-recognition events from eventManager are delivered to
 * onEvent.
 */
public class WriteAddressActivity extends BaseTitleActivity implements EventListener {


    @BindView(R.id.zhi_neng_et)
    EditText zhiNengEt;
    @BindView(R.id.phone_yun_yin)
    ImageView phone_yun_yin;
    @BindView(R.id.yu_yin_tan_chuang)
    ImageView yu_yin_tan_chuang;
    @BindView(R.id.person)
    EditText person;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.flower)
    EditText flower;
    @BindView(R.id.tv_6)
    View tv_6;
    @BindView(R.id.address_view)
    View address_view;
    /**
     * Created only by initSpeech and null until then, which is why onPause and onDestroy test it
     * before use.
     */
    private EventManager eventManager;
    /**
     * Current address. It starts as the intent's PickBean, is replaced by an empty one in
     * resetForm, and is replaced by dialog picks in onHttpEvent.
     */
    private PickBean pickBean;
    /**
     * Set only from a map-search result. When non-null it supplies location, name and address on
     * save, and the start position for the next search.
     */
    private PoiInfo poiInfo;
    /**
     * Set true when the server's parse of the smart-input text returns a name, so the phone number
     * filled in next does not trigger queryMobile. It is cleared on each commit click.
     */
    private boolean autoFilled = false;


    @Override
    protected int getLayoutId() {
        return R.layout.write_address_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Kept if reading the global location status throws, for example when currentLocation is
        // null. Status "1" selects the same text and any other status selects the alternative.
        String title = "填写发货信息";
        try {
            title = CCSApplication.currentLocation.getStatus().equals("1") ? "填写发货信息" : "填写收货信息";
        } catch (Exception e) {
        }
        setTitleText(title);
        initView();
        setupAppBarListener();
    }

    private void initView() {
        PermissionHelper.request(this);
        // Precondition: the launching intent carries a PickBean under "pickBean". It is
        // dereferenced just below and on save without a null check.
        pickBean = (PickBean) getIntent().getSerializableExtra("pickBean");
        flower.setFilters(new InputFilter[]{new InputLengthFilter(50,this)});
        person.setFilters(new InputFilter[]{new InputLengthFilter(20,this)});
        // A non-empty address name prefills the form; otherwise the address rows are hidden behind
        // the hint.
        if (StringUtils.isNotEmpty(pickBean.getAddress_name())) {
            fillForm(pickBean);
        }else {
            showAddressHint();
        }
        phone.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                // Fires only when the length is exactly 11. Typing a 12th digit does not re-query,
                // but deleting one digit from 11 and retyping it queries again.
                if (s.length() == 11) {
                    if (!autoFilled) {
                        queryMobile(s.toString());
                    }
                }

            }

        });
        setSaveButton("保存", new SaveListener() {
            @Override
            public void onSave() {
                // Checks run in order: address present, name present, phone present, phone length
                // exactly 11. The first failure shows a toast and nothing is returned to the
                // caller.
                String per = person.getText().toString();
                String ph = phone.getText().toString();
                if (!StringUtils.isNotEmpty(address.getText().toString())) {
                    ToastUtils.showToast(WriteAddressActivity.this, "请输入地址");
                } else if (!StringUtils.isNotEmpty(per)) {
                    ToastUtils.showToast(WriteAddressActivity.this, "请输入姓名");
                } else if (!StringUtils.isNotEmpty(ph)) {
                    ToastUtils.showToast(WriteAddressActivity.this, "请输入电话");
                } else if (ph.length() != 11) {
                    ToastUtils.showToast(WriteAddressActivity.this, "请输入正确的电话");
                } else {
                    Intent data = new Intent();
                    PickBean pickBean1;
                    // A map pick made on this screen takes precedence over the address that came
                    // in with the intent. Detail, name and phone always come from the fields.
                    if (poiInfo != null) {
                        pickBean1 = RequestFactory.createPickBean(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude, poiInfo.getName(), poiInfo.getAddress(), flower.getText().toString(), per, ph);
                    } else {
                        pickBean1 = RequestFactory.createPickBean(pickBean.getLat(), pickBean.getLng(), pickBean.getAddress_name(), pickBean.getAddress(), flower.getText().toString(), per, ph);
                    }
                    // Status "1" returns the result under "pick_info" and other statuses under
                    // "rece_info". A non-empty "isCommon" extra makes the result code 804;
                    // otherwise it is 800 or 801.
                    if (TextUtils.equals(CCSApplication.currentLocation.getStatus(), "1")) {
                        data.putExtra("pick_info", pickBean1);
                        if (StringUtils.isNotEmpty(getIntent().getStringExtra("isCommon"))) {
                            setResult(804, data);
                        } else {
                            setResult(800, data);
                        }
                        // The local store depends on both status and isIs_song. With status "1",
                        // isIs_song saves as pick and its absence saves as receive; the other
                        // status branch inverts this.
                        if (CCSApplication.currentLocation.isIs_song()) {
                            EmptyViewHelper.savePick(pickBean1);
                        } else {
                            EmptyViewHelper.saveReceive(pickBean1);
                        }
                    } else {
                        data.putExtra("rece_info", pickBean1);
                        if (StringUtils.isNotEmpty(getIntent().getStringExtra("isCommon"))) {
                            setResult(804, data);
                        } else {
                            setResult(801, data);
                        }
                        if (CCSApplication.currentLocation.isIs_song()) {
                            EmptyViewHelper.saveReceive(pickBean1);
                        } else {
                            EmptyViewHelper.savePick(pickBean1);
                        }
                    }
                    finish();
                }
            }
        });
        // Push-to-talk: a press starts recognition and shows the popup image, and a release or
        // cancel hides it and stops recognition. Returning true consumes ACTION_DOWN, so the UP
        // and CANCEL events are still delivered here.
        phone_yun_yin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MapUtils.startSpeech(eventManager);
                        yu_yin_tan_chuang.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        yu_yin_tan_chuang.setVisibility(View.GONE);
                        MapUtils.stopSpeech(eventManager);
                        break;
                }
                return true;
            }
        });
        InputUtils.setupInput(flower);
        InputUtils.setupInput(person);
        InputUtils.setupInput(phone);
        InputUtils.setupInput(zhiNengEt);
    }

    /**
     * Creates the recognizer and routes its events to onEvent. The onPause and onDestroy cleanup
     * only acts after this has run.
     */
    public void initSpeech() {
        eventManager = EventManagerFactory.create(this, "asr");
        eventManager.registerListener(this);
    }

    @OnClick({R.id.tong_xun_lu, R.id.address_rl, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tong_xun_lu:
                // Request 1000 opens the system contact picker. Its result fills name and phone in
                // onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1000);
                break;
            case R.id.address_rl:
                Intent intent = new Intent(WriteAddressActivity.this, GaiSearchAddressActivity.class);
                // Starts the map search at the last map pick, or at the intent's address if there
                // is none.
                if (poiInfo != null) {
                    intent.putExtra("lat", poiInfo.getLocation().latitude);
                    intent.putExtra("lng", poiInfo.getLocation().longitude);
                } else {
                    intent.putExtra("lat", pickBean.getLat());
                    intent.putExtra("lng", pickBean.getLng());
                }
                startActivityForResult(intent, 1001);
                break;
            case R.id.commit:
                // Clearing autoFilled lets a phone typed after this click query history again. The
                // form is reset and re-parsed only when the smart-input text is non-empty.
                autoFilled = false;
                if(StringUtils.isNotEmpty(zhiNengEt.getText().toString()))
                resetForm();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The result is read as [name, number] and spaces are removed from the
                        // number. For example, "123 4567 8901" becomes the 11-character
                        // "12345678901"; setting that fires the phone watcher's history query if
                        // autoFilled is false.
                        String[] strings = InputUtils.getContactInfo(data.getData(), this);
                        if (strings != null) {
                            String n = strings[0];
                            person.setText(n);
                            person.setSelection(person.getText().length());
                            String p = strings[1].replace(" ", "");
                            phone.setText(p);
                            phone.setSelection(phone.getText().length());
                        }
                    }
                }
                break;
            case 1001:
                // Result codes 1002 and 1003 from the search screen both carry a PoiInfo, and 1003
                // also fills the other fields from it. Any other code, including a cancel, leaves
                // poiInfo unchanged.
                if (resultCode == 1002) {
                    poiInfo = data.getParcelableExtra("poiInfo");
                    showPoiInfo();
                } else if (resultCode == 1003) {
                    poiInfo = data.getParcelableExtra("poiInfo");
                    showPoiInfo();
                    person.setText(poiInfo.getCity());
                    phone.setText(poiInfo.getArea());
                    if (StringUtils.isNotEmpty(poiInfo.getAddress())) {
                        flower.setText(poiInfo.getDirection());
                    } else {
                        flower.setHint("例:2号楼6层501室");
                    }
                }
                break;
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            JSONObject json = new JSONObject(params);
            String result = json.getString("best_result");
            // The pattern must match the whole string. A result made only of characters in that
            // CJK range becomes empty, while a mixed result such as digits plus characters passes
            // through unchanged.
            result = result.replaceAll("^[\\u4e00-\\u9fa5]{0,}$", "");
            phone.setText(result);
            phone.setSelection(result.length());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (eventManager != null) {
            // Cancels any recognition in progress when the screen leaves the foreground.
            eventManager.send("asr.cancel", "{}", null, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventManager != null) {
            eventManager.send("asr.cancel", "{}", null, 0, 0);
            eventManager.unregisterListener(WriteAddressActivity.this); //取消监听事件
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes grant results to PermissionHelper, which issued the request in initView.
        PermissionHelper.handleResult(this, requestCode, grantResults);
    }

    public void showAddressHint() {
        address_name.setVisibility(View.GONE);
        address.setVisibility(View.GONE);
        tishi.setVisibility(View.VISIBLE);
    }

    /**
     * Requires poiInfo to be non-null; it is called only right after poiInfo is set from a search
     * result.
     */
    public void showPoiInfo() {
        address_name.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        tishi.setVisibility(View.GONE);
        address_name.setText(poiInfo.getName());
        address.setText(poiInfo.getAddress());
    }

    /**
     * Drops both address sources, clears every field and starts the server parse of the
     * smart-input text. The loading dialog shown here is hidden on every outcome by
     * requestAddressSearch or requestAddressSuggestion. Clearing phone does not query history,
     * because its length becomes 0.
     */
    public void resetForm() {
        poiInfo = null;
        pickBean = new PickBean.Builder().build();
        showAddressHint();
        showLoadingDialog();
        flower.setText("");
        person.setText("");
        phone.setText("");
        address.setText("");
        address_name.setText("");
        requestAddressSearch();
    }

    /**
     * Only non-empty values overwrite name, phone and detail, so blanks in pickInfo keep what the
     * user typed. The address line is always overwritten, and two fixed substrings are stripped
     * from the address name before display.
     */
    public void fillForm(PickBean pickInfo) {
        if(StringUtils.isNotEmpty(pickInfo.getAddress_name())){
            address_name.setText(pickInfo.getAddress_name().replace("在","").replace("附近",""));
        }
        if(StringUtils.isNotEmpty(pickInfo.getPerson_name())){
            person.setText(pickInfo.getPerson_name());
        }
        if(StringUtils.isNotEmpty(pickInfo.getPhone())){
            phone.setText(pickInfo.getPhone());
        }
        if(StringUtils.isNotEmpty(pickInfo.getMore())){
            flower.setText(pickInfo.getMore());
        }
        address.setText(pickInfo.getAddress());
    }

    private void requestAddressSearch() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // Each value goes both into the signed map and into the request params. The sign is
        // computed over the map including "address", and signKeys names that extra key.
        HttpParams params = RequestFactory.createParams(HttpConfig.A_L_ADDRESS, RequestFactory.getNonce());
        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.A_L_ADDRESS, RequestFactory.getNonce());
        map.put("address", zhiNengEt.getText().toString());
        params.put("sign", RequestFactory.sign(RequestFactory.signKeys("address"), map));
        params.put("address", zhiNengEt.getText().toString());
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String json) {
                try {
                    BaseResponse<AlBean> baseResponse = new GsonParser().fromJson(json, new TypeReference<BaseResponse<AlBean>>() {
                    }.getType());
                    // Only code "200" counts as success. A non-200 code, a parse exception or a
                    // missing city ends the chain by hiding the loading dialog; a city continues
                    // to requestAddressSuggestion, which hides the dialog later.
                    if (baseResponse.getRetCode().equals("200")) {
                        AlBean alBean = baseResponse.getRetValue();
                        if (StringUtils.isNotEmpty(alBean.getName())) {
                            // Set before name and phone are written, so the phone watcher sees the
                            // new 11-digit number with the flag on and skips queryMobile. If no
                            // name comes back, the flag stays false and the returned mobile may
                            // trigger a history query.
                            autoFilled = true;
                            person.setText(alBean.getName());
                        }
                        if (StringUtils.isNotEmpty(alBean.getMobile())) {
                            phone.setText(alBean.getMobile());
                        }
                        if (StringUtils.isNotEmpty(alBean.getCity_name())) {
                            requestAddressSuggestion(alBean.getDetail(), alBean.getCity_name());
                        } else {
                            hideLoadingDialog();
                        }
                    } else {
                        hideLoadingDialog();
                    }

                } catch (Exception e) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Each is replaced every time its dialog is shown. onHttpEvent reads the pick from whichever
     * one matches the event tag.
     */
    private HistroyAdressFragment histroyAdressFragment;
    private SuggestionAdressInfoFragment suggestionFragment;
    /**
     * Last list returned by requestAddressSuggestion; event 5082 indexes into it.
     */
    private List<SuggestionAddreeInfo> suggestions;

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Tags 5080 and 5081 take the pick from the suggestion and history dialogs. Tag 5082
        // carries a list index as text, so "2" selects suggestions.get(2). Each case assumes an
        // earlier dialog or request has set its source.
        switch (event.getTag()) {
            case 5080:
                pickBean = suggestionFragment.getPickBean();
                showPickInfo();
                break;
            case 5081:
                pickBean = histroyAdressFragment.getPickBean();
                showPickInfo();
                break;
            case 5082:
                pickBean = RequestFactory.createPickBean(suggestions.get(Integer.valueOf(event.getResponse())));
                showPickInfo();
                break;
        }
    }

    public void showPickInfo() {
        address_name.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        tishi.setVisibility(View.GONE);
        fillForm(pickBean);
    }

    /**
     * 电话号码查询地址，上次使用地址
     */
    public void showHistoryDialog(String tag) {
        // The history dialog is offered only while detail, address and name are all empty, so it
        // does not cover data already entered.
        if (StringUtils.isNotEmpty(flower.getText().toString())
                || StringUtils.isNotEmpty(this.address.getText().toString())
                || StringUtils.isNotEmpty(person.getText().toString())) {
            return;
        }
        InputUtils.hideKeyboard(this);
        histroyAdressFragment = new HistroyAdressFragment();
        // Positions the dialog at tv_6's top in pixels plus the app-bar offset converted from dp.
        // For example, expanded (120 dp) at density 3 with a top of 400 px gives 760 px.
        histroyAdressFragment.setYOffset(tv_6.getTop() + DimenUtils.dpToPx(appBarOffset, WriteAddressActivity.this));
        histroyAdressFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * 弹出地址联想列表
     */
    public void showSuggestionDialog(String tag) {
        InputUtils.hideKeyboard(this);
        suggestionFragment = new SuggestionAdressInfoFragment();
        suggestionFragment.setYOffset(address_view.getTop() + DimenUtils.dpToPx(appBarOffset, WriteAddressActivity.this));
        suggestionFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * Offset in dp: 60 when the app bar is collapsed, 120 when expanded, and 0 before the first
     * state change. Intermediate states keep the last value.
     */
    private int appBarOffset;

    public void setupAppBarListener() {
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    appBarOffset = 60;
                } else if (state == State.EXPANDED) {
                    appBarOffset = 120;
                }
            }
        });
    }

    private void queryMobile(String mobile) {
        // The tag later passed to onSuccess is reused as the history dialog's fragment tag.
        OkGoUtils.RequestOption option = RequestFactory.createMobileRequest(this, mobile, HttpConfig.SEARCH_MOBILE);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String json) {
                try {
                    BaseResponse<List<HistoryAddressBean>> baseResponse = new GsonParser().fromJson(json, new TypeReference<BaseResponse<List<HistoryAddressBean>>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        List<HistoryAddressBean> histories = baseResponse.getRetValue();
                        // Opens the dialog when at least one history entry exists. Non-200 codes
                        // and parse failures are ignored silently, and no loading dialog is
                        // involved.
                        if (histories.size() > 0) {
                            showHistoryDialog(tag);
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 获取详细地址
     */
    private void requestAddressSuggestion(String query, String region) {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.ADDRESS_INFO_SUGGESTION, RequestFactory.getNonce());
        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.ADDRESS_INFO_SUGGESTION, RequestFactory.getNonce());
        map.put("query", query);
        map.put("region", region);
        // Signed over query and region in the same way requestAddressSearch signs address.
        params.put("sign", RequestFactory.sign(RequestFactory.signKeys("query,region"), map));
        params.put("query", query);
        params.put("region", region);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String json) {
                try {
                    BaseResponse<List<SuggestionAddreeInfo>> baseResponse = new GsonParser().fromJson(json, new TypeReference<BaseResponse<List<SuggestionAddreeInfo>>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        suggestions = baseResponse.getRetValue();
                        // An empty list shows no dialog.
                        if (suggestions.size() > 0) {
                            showSuggestionDialog(tag);
                        }
                    }
                } catch (Exception e) {
                }
                // Runs after success, a non-200 code and a parse failure alike, closing the dialog
                // that resetForm opened.
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
}
