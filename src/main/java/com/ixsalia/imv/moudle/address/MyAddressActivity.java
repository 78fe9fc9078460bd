/*
 * Lists the user's saved delivery addresses from the server and keeps a locally stored default
 * address in step with that list. Loading starts from initData and runs again whenever an event
 * with tag 501 arrives; each successful load replaces the adapter. The first address whose poi_uid
 * is "1" is saved as the default. If none matches, the stored default is cleared. Either way, an
 * HttpEvent with tag 10 is posted. A save button opens the add screen until ten addresses exist,
 * and tapping an address opens it for editing.
 */
package com.ixsalia.imv.moudle.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.AddressAdapter;
import com.ixsalia.imv.moudle.bean.AddressBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.DialogHelper;
import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.GsonParser;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.TypeReference;

public class MyAddressActivity extends BaseTitleActivity {
    @BindView(R.id.rc_address)
    RecyclerView mRcAddress;

    private AddressAdapter adapter;
    /**
     * Preferences file "userInfo", where the default address is saved or cleared.
     */
    private PrefsHelper userInfoStore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.mine_address));

        initViews();
    }

    private void initViews() {
        userInfoStore = new PrefsHelper(this, "userInfo");
        mRcAddress.setLayoutManager(new LinearLayoutManager(this));
        showLoadingDialog();
        loadAddressList();
        // The address count comes from the last successful load and starts at 0, so before any
        // load completes a tap always opens the add screen.
        setSaveButton("新建收货地址", new SaveListener() {
            @Override
            public void onSave() {
                //如果收货地址达到十条 提示用户无法添加
                if (addressCount >= 10) {
                    showLimitDialog();
                } else {
                    EmptyViewHelper.navigate(MyAddressActivity.this, AddAdressActivity.class, "");
                }
            }
        });
    }

    /**
     * Set only from a successful response; a failed load keeps the previous value.
     */
    private int addressCount;

    /**
     * 网络获取收货地址列表
     */
    private void loadAddressList() {
        // Posts to the address-list endpoint. The loading dialog shown by initViews is hidden in
        // both the success and the error callback.
        OkGoUtils.RequestOption o = RequestFactory.createRequest(MyAddressActivity.this, HttpConfig.Get_Address_List);
        o.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String response) {
                hideLoadingDialog();
                // Any parse or field error is shown as no data after the loading dialog is hidden.
                try {
                    BaseResponse<List<AddressBean>> baseResponse = new GsonParser().parse(response, new TypeReference<BaseResponse<List<AddressBean>>>() {
                    }.getType());
                    // Only retCode "200" counts as success; any other code shows the no-data empty
                    // view.
                    if (baseResponse.getRetCode().equals("200")) {
                        List<AddressBean> addressBean = baseResponse.getRetValue();
                        addressCount = addressBean.size();
                        int flag = -1;
                        AddressBean defaultAddress;
                        for (int i = 0; i < addressBean.size(); i++) {
                            defaultAddress = addressBean.get(i);
                            // The first address whose poi_uid equals "1" wins, and break stops the
                            // search. Example: with three addresses where only index 1 matches,
                            // index 1 is saved, flag becomes 1, and the clear step is skipped.
                            if (StringUtils.isNotEmpty(defaultAddress.getPoi_uid()) && defaultAddress.getPoi_uid().equals("1")) {
                                RequestFactory.saveDefaultAddress(userInfoStore, defaultAddress);
                                EventBus.getDefault().post(new HttpEvent(10, "默认地址"));
                                flag = i;
                                break;
                            }
                        }
                        if (flag == -1) {
                            clearDefaultAddress();
                        }
                        // A new adapter is built on every load, so the item click handler must be
                        // bound again each time.
                        adapter = new AddressAdapter(addressBean);
                        mRcAddress.setAdapter(adapter);
                        setItemClickListener();
                    } else {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmptyView("", MyAddressActivity.this, mRcAddress, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                    EmptyViewHelper.showEmptyView("", MyAddressActivity.this, mRcAddress, 0);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                hideSaveButton();
                EmptyViewHelper.showEmptyView(MyAddressActivity.this, mRcAddress, 0);
            }
        };
        OkGoUtils.postJsonStringCallback(o);
    }

    private void setItemClickListener() {
        // Opens the editor with the tapped AddressBean and the type "edit".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(MyAddressActivity.this, AddAdressActivity.class);
                AddressBean addressBean = (AddressBean) adapter.getData().get(position);
                it.putExtra("bean", addressBean);
                it.putExtra("type", "edit");
                startActivity(it);
            }
        });
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Tag 501 drops the adapter, shows the empty view and reloads the list; tag 888 opens
        // re-login. Other tags are ignored.
        switch (event.getTag()) {
            case 501:
                // 重新刷新列表
                adapter = null;
                EmptyViewHelper.showEmptyView("", this, mRcAddress, 1);
                loadAddressList();
                break;
            case 888:
                DialogHelper.showRelogin(this);
                break;
        }
    }

    /**
     * 清除默认地址
     */
    private void clearDefaultAddress() {
        // Clears the stored default and posts a tag 10 event, the same tag used when a default is
        // saved, so listeners tell the two apart only by the message.
        RequestFactory.clearDefaultAddress(userInfoStore);
        EventBus.getDefault().post(new HttpEvent(10, "取消默认地址"));
    }

    /**
     * An informational dialog: both buttons only dismiss it.
     */
    public void showLimitDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage("抱歉,您最多可以保存十条数据");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }
}
