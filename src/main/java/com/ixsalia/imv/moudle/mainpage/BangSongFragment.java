/*
 * Collects a pick address and a receive address and launches HelpMePickActivity with both once
 * both sides are filled. pickBean and receBean are the addresses to send. pickCommonBean and
 * receCommonBean hold the last ones returned from CommonAddressActivity or WriteAddressActivity,
 * and initAddressInfo redraws the form from these, the saved "userInfo" preferences and the shared
 * CCSApplication records. Here the saved address and the current location feed the pick side and
 * the default address feeds the receive side, the reverse of BangQuFragment, and setup and each
 * handled click set is_song to true. The file also declares HeightListener, through which all
 * three tab fragments report their laid-out height to the host.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.ui.BaseNoLayFragment;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;

import unnamed.EventBus;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;

public class BangSongFragment extends BaseNoLayFragment {

    private HeightListener heightListener;
    /**
     * Clicks on pick_ll and rece_ll are ignored while this is non-empty.
     */
    private String clickLock;
    @BindView(R.id.dan_dan)
    TextView dan_dan;

    @BindView(R.id.dan_dan_dan)
    TextView dan_dan_dan;

    private PickBean pickBean;
    private PickBean receBean;
    /**
     * These are set from returned addresses and take precedence in initAddressInfo until event
     * 1500 or openHelpMePick clears them.
     */
    private PickBean pickCommonBean;
    private PickBean receCommonBean;

    LinearLayout pageLayout;

    @BindView(R.id.pick_address_chedan_tv)
    TextView pickAddressChedanTv;

    @BindView(R.id.pick_number)
    TextView pickNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.bang_song_fragment;
    }

    @BindView(R.id.rece_address_tv)
    TextView receAddressTv;

    @BindView(R.id.rece_number)
    TextView receNumber;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports index 0. Both pageLayout and heightListener are checked because the runnable may
        // run after onDetach.
        pageLayout = (LinearLayout) contentView.findViewById(R.id.pick_help_rece_pick_ll);
        pageLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pageLayout != null && heightListener != null) {
                    heightListener.onHeightMeasured(0, pageLayout.getMeasuredHeight());
                }
            }
        });


        // Set here because initAddressInfo returns before loadDefaultAddresses, which sets it
        // again, whenever pickCommonBean is set.
        CCSApplication.locationInfo.setIs_song(true);
        initAddressInfo();
    }

    @OnClick({R.id.pick_address_comment, R.id.rece_address_comment,
            R.id.pick_ll, R.id.rece_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Status "1" goes with the pick request code and "2" with the receive code.
            case R.id.pick_address_comment:
                CCSApplication.locationInfo.setStatus("1");
                CCSApplication.locationInfo.setIs_song(true);
                CCSApplication.locationInfo.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_address_comment:
                CCSApplication.locationInfo.setStatus("2");
                CCSApplication.locationInfo.setIs_song(true);
                CCSApplication.locationInfo.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
            case R.id.pick_ll:
                if (StringUtils.isNotEmpty(clickLock)) return;
                CCSApplication.locationInfo.setStatus("1");
                CCSApplication.locationInfo.setIs_song(true);
                CCSApplication.locationInfo.setIs_order(false);
                Intent pickIntent = new Intent(getActivity(), WriteAddressActivity.class);
                // The pick editor is seeded from the current location with the last three fields
                // empty, while the receive editor gets an empty bean, the reverse of
                // BangQuFragment.
                if (pickBean == null) {
                    pickBean = RequestFactory.createPickBean(CCSApplication.locationInfo.getLat(), CCSApplication.locationInfo.getLng(),
                            CCSApplication.locationInfo.getName(), CCSApplication.locationInfo.getAddress(), "", "", "");
                }
                pickIntent.putExtra("pickBean", pickBean);
                startActivityForResult(pickIntent, HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_ll:
                if (StringUtils.isNotEmpty(clickLock)) return;
                CCSApplication.locationInfo.setStatus("2");
                CCSApplication.locationInfo.setIs_song(true);
                CCSApplication.locationInfo.setIs_order(false);
                Intent receIntent = new Intent(getActivity(), WriteAddressActivity.class);
                if (receBean == null) {
                    receBean = new PickBean.Builder()
                            .build();
                }
                receIntent.putExtra("pickBean", receBean);
                startActivityForResult(receIntent, HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when it pairs with its request code: 800 with the pick request, 801
        // with the receive request.
        switch (resultCode) {
            // a pick address was returned
            case 800:
                if (requestCode == HttpConfig.SONG_PICK_COMMON_REQUEST) {
                    pickCommonBean = (PickBean) data.getSerializableExtra("pick_info");
                    pickBean = pickCommonBean;
                    updatePickView(2, pickBean.getAddress_name()
                            , pickBean.getPerson_name() + " " + pickBean.getPhone());

                    // For example, if a pick returns while the receive side still shows its
                    // prompt, receNumber is "", so event 1501 is posted and the form waits. Once
                    // the receive side also returns, pickNumber holds "name phone" and
                    // openHelpMePick runs.
                    if (StringUtils.isNotEmpty(receNumber.getText().toString())) {
                        openHelpMePick();
                    } else {
                        EventBus.getDefault().post(new HttpEvent(1501, "变位置"));
                    }
                }
                break;
            // a receive address was returned
            case 801:
                if (requestCode == HttpConfig.SONG_RECE_COMMON_REQUEST) {
                    receCommonBean = (PickBean) data.getSerializableExtra("rece_info");
                    receBean = receCommonBean;
                    updateReceView(2, receBean.getAddress_name()
                            , receBean.getPerson_name() + " " + receBean.getPhone());

                    if (StringUtils.isNotEmpty(pickNumber.getText().toString())) {
                        openHelpMePick();
                    } else {
                        EventBus.getDefault().post(new HttpEvent(1501, "变位置"));
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Mirrors BangQuFragment. Here pickBean falls back to null and receBean keeps its value
        // when no common bean exists, and defaults are reapplied on tag 1502 rather than 1503.
        switch (event.getTag()) {
            case 10:
                if (event.getResponse().equals("取消默认地址")) {
                    if (pickCommonBean != null) {
                        pickBean = pickCommonBean;
                    } else {
                        pickBean = null;
                    }

                    if (receCommonBean != null) {
                        receBean = receCommonBean;
                    }
                }
                initAddressInfo();
                break;
            case 1500:
                receCommonBean = null;
                pickCommonBean = null;
                initAddressInfo();
                break;
            case 1502:
                loadDefaultAddresses();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HeightListener) {
            heightListener = (HeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        heightListener = null;
    }

    /**
     * Sends type "1". The beans are cleared after launch and the form is shown empty again.
     */
    private void openHelpMePick() {
        // Since initAddressInfo follows the reset, the form may refill from saved preferences or
        // defaults.
        Intent intent = new Intent(getActivity(), HelpMePickActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("pick", pickBean);
        intent.putExtra("rece", receBean);
        startActivity(intent);
        receCommonBean = null;
        pickCommonBean = null;
        pickBean = null;
        receBean = null;
        initAddressInfo();

    }

    /**
     * Only while is_set_current_location is false, locationInfo fills the pick side and
     * defaultAddressInfo the receive side, each only with a non-empty mobile. The contact line
     * uses two spaces between name and mobile.
     */
    public void loadDefaultAddresses() {

        CCSApplication.locationInfo.setIs_song(true);
        if (!CCSApplication.locationInfo.isIs_set_current_location()) {
            if (StringUtils.isNotEmpty(CCSApplication.locationInfo.getMobile())) {
                updatePickView(2, CCSApplication.locationInfo.getName()
                        , CCSApplication.locationInfo.getPersion_name() + "  " + CCSApplication.locationInfo.getMobile());
                pickBean = RequestFactory.createPickBean(CCSApplication.locationInfo);
            }

            if (StringUtils.isNotEmpty(CCSApplication.defaultAddressInfo.getMobile())) {
                updateReceView(2, CCSApplication.defaultAddressInfo.getName()
                        , CCSApplication.defaultAddressInfo.getPersion_name() + "  " + CCSApplication.defaultAddressInfo.getMobile());
                receBean = RequestFactory.createPickBean(CCSApplication.defaultAddressInfo);
            }
        }
    }

    /**
     * The receive side comes only from receCommonBean. The pick side comes from pickCommonBean, or
     * else from the saved address.
     */
    private void initAddressInfo() {
        PrefsHelper prefsHelper = new PrefsHelper(getActivity(), "userInfo");
        String current_addresss = prefsHelper.getString("address_name", "").toString();
        if (receCommonBean != null) {
            receBean = receCommonBean;
            updateReceView(2, receBean.getAddress_name()
                    , receBean.getPerson_name() + " " + receBean.getPhone());
        } else {
            updateReceView(1, "", "");
        }


        // The pick side has three cases. With no common bean and no saved address, the prompt is
        // shown. A common bean wins and ends the method early. Otherwise the saved address_name,
        // name and phone are shown and turned into pickBean.
        if (!StringUtils.isNotEmpty(current_addresss) && pickCommonBean == null) {
            updatePickView(1, "", "");
        } else {
            if (pickCommonBean != null) {
                updatePickView(2, pickCommonBean.getAddress_name()
                        , pickCommonBean.getPerson_name() + " " + pickCommonBean.getPhone());
                pickBean = pickCommonBean;
                // a chosen common address is kept; defaults are not loaded over it
                return;
            } else if (StringUtils.isNotEmpty(current_addresss)) {
                updatePickView(2, current_addresss
                        , prefsHelper.getString("name", "").toString() + " " + prefsHelper.getString("phone", "").toString());
                pickBean = RequestFactory.createPickBean(prefsHelper);

            }
        }


        // This is reached unless pickCommonBean was set, so the defaults can still replace the
        // receive side drawn from receCommonBean, including receBean.
        loadDefaultAddresses();
    }

    /**
     * Type 1 shows the pick prompt and clears the number line, which onActivityResult reads as
     * unfilled. Any other type shows the given address and contact line.
     */
    public void updatePickView(int type, String name, String number) {
        if (type == 1) {
            pickNumber.setVisibility(View.GONE);
            pickNumber.setText("");
            dan_dan.setVisibility(View.VISIBLE);
            dan_dan.setText("在哪里发货?");
            pickAddressChedanTv.setText("请填写发货地址");
        } else {
            pickNumber.setVisibility(View.VISIBLE);
            dan_dan.setVisibility(View.GONE);
            pickAddressChedanTv.setText(name);
            pickNumber.setText(number);
        }
    }

    public void updateReceView(int type, String name, String number) {
        if (type == 1) {
            receNumber.setVisibility(View.GONE);
            receNumber.setText("");
            receAddressTv.setText("请填写收货地址");
            dan_dan_dan.setVisibility(View.VISIBLE);
            dan_dan_dan.setText("在哪里收货?");
        } else {
            receNumber.setVisibility(View.VISIBLE);
            receAddressTv.setText(name);
            receNumber.setText(number);
            dan_dan_dan.setVisibility(View.GONE);
        }
    }

    /**
     * Hosts receive index 0 from BangSongFragment, 1 from BangQuFragment and 2 from
     * BangMaiFragment. height is the layout height in pixels.
     */
    public interface HeightListener {
        /**
         * Called on the main thread from a posted runnable, once each time a fragment's view is
         * created. Only a host Activity that implements this interface receives the calls.
         */
        public void onHeightMeasured(int index, int height);
    }

}
