/*
 * Collects a pick address and a receive address and, as soon as both sides are filled, launches
 * HelpMePickActivity with them. Each side has a working bean (pickBean, receBean), which is sent
 * on, and a common bean (pickCommonBean, receCommonBean), which is set when an address comes back
 * from CommonAddressActivity or WriteAddressActivity. initAddressInfo redraws the form from these
 * beans, from the saved "userInfo" preferences and from the shared CCSApplication location and
 * default-address records. Before starting an address screen, each handled click writes status,
 * is_song and is_order into CCSApplication.locationInfo, and HttpEvent callbacks re-run the setup.
 * The roles of current location and default address are the reverse of BangSongFragment's.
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

public class BangQuFragment extends BaseNoLayFragment {

    private BangSongFragment.HeightListener heightListener;
    /**
     * Clicks on pick_ll and rece_ll are ignored while this is non-empty.
     */
    private String clickLock;
    @BindView(R.id.dan_dan)
    TextView dan_dan;

    @BindView(R.id.dan_dan_dan)
    TextView dan_dan_dan;
    /**
     * These are the addresses currently shown and sent on. Each may come from a returned common
     * address, from saved preferences or from the default records.
     */
    private PickBean pickBean;
    private PickBean receBean;
    /**
     * These hold the last addresses returned by an address screen, and while set they take
     * precedence in initAddressInfo. Event 1500 and openHelpMePick clear them.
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
        // Shares its layout file with BangSongFragment, so both fragments bind the same view ids.
        return R.layout.bang_song_fragment;
    }

    @BindView(R.id.rece_address_tv)
    TextView receAddressTv;

    @BindView(R.id.rece_number)
    TextView receNumber;
    public BangQuFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports getMeasuredHeight with index 1, whereas BangMaiFragment reports getHeight.
        pageLayout = (LinearLayout) contentView.findViewById(R.id.pick_help_rece_pick_ll);
        pageLayout.post(new Runnable() {
            @Override
            public void run() {
                if (heightListener != null)
                    heightListener.onHeightMeasured(1, pageLayout.getMeasuredHeight());
            }
        });


        initAddressInfo();
    }

    private void initAddressInfo() {
        // On this tab the pick side is filled only from pickCommonBean, and the saved preferences
        // feed the receive side.
        PrefsHelper prefsHelper = new PrefsHelper(getActivity(), "userInfo");
        String current_addresss = prefsHelper.getString("address_name" ,"").toString();

        if (pickCommonBean != null) {
            pickBean = pickCommonBean;
            updatePickView(2,pickBean.getAddress_name()
                    ,pickBean.getPerson_name()+" "+pickBean.getPhone());
        }else{
            updatePickView(1,"","");
        }

        // The receive side has three cases. With no common bean and no saved address, the empty
        // prompt is shown. A common bean wins over preferences and ends the method early.
        // Otherwise the saved address_name, name and phone are shown and turned into receBean.
        if (!StringUtils.isNotEmpty(current_addresss) && receCommonBean == null) {
            updateReceView(1,"","");
        }else{
            if (receCommonBean != null) {
                updateReceView(2,receCommonBean.getAddress_name()
                        ,receCommonBean.getPerson_name()+" "+receCommonBean.getPhone());
                receBean = receCommonBean;
                // a chosen common address is kept; defaults are not loaded over it
                return;
            }else if (StringUtils.isNotEmpty(current_addresss)){
                updateReceView(2,current_addresss
                        ,prefsHelper.getString("name" ,"").toString()+" "+prefsHelper.getString("phone" ,"").toString());
                receBean = RequestFactory.createPickBean(prefsHelper);

            }
        }

        // This is reached unless a receive common bean was present. The defaults may then replace
        // what was just drawn on either side, including a pick common bean.
        loadDefaultAddresses();
    }

    /**
     * Clears is_song. Then, only while is_set_current_location is false, it fills the receive side
     * from locationInfo and the pick side from defaultAddressInfo, each only if its mobile is
     * non-empty. The contact line here joins name and mobile with two spaces (e.g. "A" and "1"
     * give "A  1"), against one space elsewhere.
     */
    public void loadDefaultAddresses() {
        CCSApplication.locationInfo.setIs_song(false);
        if (!CCSApplication.locationInfo.isIs_set_current_location()) {
            if (StringUtils.isNotEmpty(CCSApplication.locationInfo.getMobile())) {
                updateReceView(2,CCSApplication.locationInfo.getName()
                        ,CCSApplication.locationInfo.getPersion_name()+"  "+CCSApplication.locationInfo.getMobile());
                receBean = RequestFactory.createPickBean(CCSApplication.locationInfo);
            }

            if (StringUtils.isNotEmpty(CCSApplication.defaultAddressInfo.getMobile())) {
                updatePickView(2,CCSApplication.defaultAddressInfo.getName()
                        ,CCSApplication.defaultAddressInfo.getPersion_name()+"  "+CCSApplication.defaultAddressInfo.getMobile());
                pickBean = RequestFactory.createPickBean(CCSApplication.defaultAddressInfo);
            }
        }
    }

    @OnClick({R.id.pick_address_comment, R.id.rece_address_comment,
              R.id.pick_ll, R.id.rece_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pick_address_comment:
                // Status "1" goes with the pick request code and "2" with the receive code.
                // is_song is false on this tab and true in BangSongFragment.
                CCSApplication.locationInfo.setStatus("1");
                CCSApplication.locationInfo.setIs_song(false);
                CCSApplication.locationInfo.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_address_comment:
                CCSApplication.locationInfo.setStatus("2");
                CCSApplication.locationInfo.setIs_song(false);
                CCSApplication.locationInfo.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
            case R.id.pick_ll:
                if (StringUtils.isNotEmpty(clickLock)) return;
                CCSApplication.locationInfo.setStatus("1");
                CCSApplication.locationInfo.setIs_song(false);
                CCSApplication.locationInfo.setIs_order(false);
                Intent pickIntent = new Intent(getActivity(), WriteAddressActivity.class);
                // With no pick address yet, the editor gets an empty bean. The receive branch
                // below instead seeds its bean from the current location.
                if (pickBean == null) {
                    pickBean = new PickBean.Builder()
                            .build();
                }
                pickIntent.putExtra("pickBean", pickBean);
                startActivityForResult(pickIntent, HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_ll:
                if (StringUtils.isNotEmpty(clickLock)) return;
                CCSApplication.locationInfo.setStatus("2");
                CCSApplication.locationInfo.setIs_song(false);
                CCSApplication.locationInfo.setIs_order(false);
                Intent receIntent = new Intent(getActivity(), WriteAddressActivity.class);
                if (receBean == null) {
                    // The seed carries the current location's coordinates, name and address, with
                    // the last three fields empty.
                    receBean = RequestFactory.createPickBean(CCSApplication.locationInfo.getLat(), CCSApplication.locationInfo.getLng(),
                            CCSApplication.locationInfo.getName(), CCSApplication.locationInfo.getAddress(), "", "", "");
                }
                receIntent.putExtra("pickBean", receBean);
                startActivityForResult(receIntent, HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode, and a result counts only when it pairs with its request code:
        // 800 with the pick request, 801 with the receive request. Any other pairing is dropped.
        switch (resultCode) {
            // a pick address was returned
            case 800:
                if (requestCode == HttpConfig.SONG_PICK_COMMON_REQUEST) {
                    pickCommonBean = (PickBean) data.getSerializableExtra("pick_info");
                    pickBean = pickCommonBean;
                    updatePickView(2,pickBean.getAddress_name()
                            ,pickBean.getPerson_name()+" "+pickBean.getPhone());

                    // The other side's number text is empty only while that side shows its prompt,
                    // because updateReceView(1, …) clears it. Non-empty text means both addresses
                    // are known, so the order screen opens; otherwise event 1501 is posted.
                    if (StringUtils.isNotEmpty(receNumber.getText().toString())) {
                        openHelpMePick();
                    }else{
                        EventBus.getDefault().post(new HttpEvent(1501,"变位置"));
                    }
                }
                break;
            // a receive address was returned
            case 801:
                if (requestCode == HttpConfig.SONG_RECE_COMMON_REQUEST) {
                    receCommonBean = (PickBean) data.getSerializableExtra("rece_info");
                    receBean = receCommonBean;
                    updateReceView(2,receBean.getAddress_name()
                            ,receBean.getPerson_name()+" "+receBean.getPhone());

                    if (StringUtils.isNotEmpty(pickNumber.getText().toString())) {
                        openHelpMePick();
                    }else{
                        EventBus.getDefault().post(new HttpEvent(1501,"变位置"));
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Tag 10 with that exact response restores the working beans from the common beans before
        // redrawing. If no common bean exists, receBean falls back to null while pickBean keeps
        // its value. Any other tag-10 response only redraws. Tag 1500 drops both common beans, tag
        // 1503 only reapplies the defaults, and other tags are ignored.
        switch (event.getTag()) {
            case 10:
                if (event.getResponse().equals("取消默认地址")) {
                    if (receCommonBean != null) {
                        receBean = receCommonBean;
                    }else{
                        receBean = null;
                    }

                    if (pickCommonBean != null) {
                        pickBean = pickCommonBean;
                    }
                }
                initAddressInfo();
                break;
            case 1500:
                receCommonBean = null;
                pickCommonBean = null;
                initAddressInfo();
                break;
            case 1503:
                loadDefaultAddresses();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same host check as in BangMaiFragment.
        if (context instanceof BangSongFragment.HeightListener) {
            heightListener = (BangSongFragment.HeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        heightListener = null;
    }

    /**
     * Sends type "3" for this tab. All four beans are cleared after launch so the next order
     * starts empty, and the form is shown empty again.
     */
    private void openHelpMePick() {
        // Because initAddressInfo runs after the reset, the form may show saved preferences or
        // defaults again rather than staying blank.
        Intent intent = new Intent(getActivity(), HelpMePickActivity.class);
        intent.putExtra("type", "3");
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
     * Type 1 shows the pick prompt and hides and clears the number line. Any other type shows name
     * as the address and number as the contact line, and hides the prompt.
     */
    public void updatePickView(int type,String name ,String number) {
        if (type == 1) {
            pickNumber.setVisibility(View.GONE);
            pickNumber.setText("");
            dan_dan.setText("在哪里取货?");
            pickAddressChedanTv.setText("请填写送货地址");
            dan_dan.setVisibility(View.VISIBLE);
        }else{
            pickNumber.setVisibility(View.VISIBLE);
            dan_dan.setVisibility(View.GONE);
            pickAddressChedanTv.setText(name);
            pickNumber.setText(number);
        }
    }

    /**
     * Same scheme for the receive side. The empty number text that type 1 leaves behind is what
     * onActivityResult tests.
     */
    public void updateReceView(int type,String name ,String number) {
        if (type == 1) {
            receNumber.setVisibility(View.GONE);
            receNumber.setText("");
            dan_dan_dan.setVisibility(View.VISIBLE);
            receAddressTv.setText("请填写收货地址");
            dan_dan_dan.setText("在哪里收货?");
        }else{
            receNumber.setVisibility(View.VISIBLE);
            receAddressTv.setText(name);
            receNumber.setText(number);
            dan_dan_dan.setVisibility(View.GONE);
        }
    }
}
