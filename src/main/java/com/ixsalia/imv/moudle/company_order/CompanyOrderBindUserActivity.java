/*
 * Shows the user's platform binding list and lets them act on its first row. initData binds views,
 * sets the title and starts loadBindList behind a loading dialog. A list reply builds a
 * BindAdapter, and setItemClickListeners then wires row-child clicks that open a web view, show a
 * bind dialog or send a display switch. switchDisplay posts a signed request and broadcasts an
 * HttpEvent tagged 6001 on success. onHttpEvent reloads the list on tag 1008 with "finish" or tag
 * 2019 with the unbind text, and dismisses a dialog on tag 888.
 */
package com.ixsalia.imv.moudle.company_order;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.BindAdapter;
import com.ixsalia.imv.moudle.bean.BindBean;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.CustomBindDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.EmptyViewHelper;
import unnamed.EventDispatcher;
import unnamed.DialogHelper;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.MiscUtils;
import unnamed.ToastUtils;
import unnamed.TypeHolder;

public class CompanyOrderBindUserActivity extends BaseTitleActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Null until a reply with code 200 or 400 builds one; a later reply with another code leaves
     * the earlier adapter in place.
     */
    private BindAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_my_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binding must come before initViews, which uses recycleView immediately.
        ButterKnife.bind(this);
        setTitleText(getString(R.string.company_quick_order_set));
        hideSaveButton();
        initViews();
    }

    private void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The dialog is hidden in both callbacks of loadBindList, so every started load ends by
        // dismissing it.
        showLoadingDialog();
        loadBindList();
    }

    /**
     * Fetches the binding list. retCode "200" shows the server list. "400" shows one blank,
     * editable row. Any other code keeps the previous adapter, or shows the error view when there
     * is none yet.
     */
    private void loadBindList(){
            // The request option comes prebuilt from RequestFactory for DISPLAY_BINDING; only the
            // callback is attached here.
            OkGoUtils.RequestOption ro= RequestFactory.createRequest(this,HttpConfig.DISPLAY_BINDING);
            ro.iPostJsonStringCb=new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String response, String body) {
                    try {

                        GsonParser gp=new GsonParser();
                        // An anonymous subclass keeps the generic arguments in its superclass
                        // signature, which survives erasure and lets the parser see the full
                        // nested type.
                        Type t=new TypeHolder<BaseResponse<List<BindBean>>>(){}.getType();
                        BaseResponse<List<BindBean>> response1 = gp.fromJson(body, t);
                        // A null retCode or a parse failure throws here and is swallowed by the
                        // catch, leaving adapter unchanged.
                        if(response1.getRetCode().equals("200")){
                            adapter=new BindAdapter(response1.getRetValue());
                            recycleView.setAdapter(adapter);
                        } else if(response1.getRetCode().equals("400")){
                            adapter=new BindAdapter(createEmptyList());
                            adapter.setEditable(true);
                            recycleView.setAdapter(adapter);
                        }
                        // Listeners are set again on every reply, including one that kept an
                        // earlier adapter, because setItemClickListeners works on the current
                        // field.
                        if (adapter != null) {
                            setItemClickListeners();
                        }
                    } catch (Exception e) {
                    }
                    // Runs after the try block, so the dialog is hidden even when parsing throws.
                    hideLoadingDialog();
                    // The error view shows only if no adapter was ever built; for example, a first
                    // reply with code 500 or a body that cannot be parsed.
                    if (adapter == null) {
                        EmptyViewHelper.showErrorView(CompanyOrderBindUserActivity.this, recycleView, 0);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A transport failure hides the dialog but shows no error view, unlike a reply
                    // with an unexpected retCode.
                    super.onError(response);
                    hideLoadingDialog();
                }
            };
            OkGoUtils.postJsonStringCallback(ro);
    }
    private void setItemClickListeners(){
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every case acts only on row 0; taps on child views of other rows do nothing.
                switch (view.getId()){
                    case R.id.bind_ll:
                        if (position == 0){
                            BindBean bindBean = (BindBean) adapter.getData().get(position);
                            // Only an empty shop name leads on to the web view; a filled one
                            // returns here.
                            if(!MiscUtils.isEmpty(bindBean.getShop_name())) return;
                            Intent intent = new Intent(CompanyOrderBindUserActivity.this,WebViewActivity.class);
                            intent.putExtra("type","饿了么");
                            startActivity(intent);
                        }
                        break;
                    case R.id.bind_tv:
                        if (position == 0){
                            BindBean bindBean = (BindBean) adapter.getData().get(0);
                            // Without a source no dialog is shown; the source is passed as the
                            // fragment's tag.
                            if(MiscUtils.isEmpty(bindBean.getSource()))return;
                            CustomBindDialogFragment fragment = new CustomBindDialogFragment();
                            fragment.show(getSupportFragmentManager(),bindBean.getSource());
                        }
                        break;
                    case R.id.on_radio:
                        if (position == 0){
                            BindBean bindBean = (BindBean) adapter.getData().get(0);
                            // on_radio sends "1" and off_radio sends "2" as the display switch
                            // value.
                            switchDisplay(bindBean.getSource(),"1");
                        }
                        break;
                    case R.id.off_radio:
                        if (position == 0){
                            BindBean bindBean = (BindBean) adapter.getData().get(0);
                            switchDisplay(bindBean.getSource(),"2");
                        }
                        break;
                }


            }
        });
    }
    /**
     * Builds the signed request by hand: the sign is computed over the common parameters plus
     * source and display_switch, and the two values are then added as plain parameters.
     */
    private void switchDisplay(String source,String display_switch){
        OkGoUtils.RequestOption ro = new OkGoUtils.RequestOption();
        HttpParams params= RequestFactory.buildParams(HttpConfig.DISPLAY_SWITCH,RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildSignMap(HttpConfig.DISPLAY_SWITCH, RequestFactory.commonParams());
        String v="source,display_switch";
        map.put("source", source);
        map.put("display_switch", display_switch);
        // The sign must be computed after map holds both values, since it is derived from map
        // using the keys listed in v.
        params.put("sign", RequestFactory.sign(RequestFactory.parseKeys(v), map), new boolean[0]);
        params.put("source",source,new boolean[0]);
        params.put("display_switch",display_switch,new boolean[0]);
        ro.context = this;
        ro.httpParams = params;
        ro.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String body) {
                try {
                    // Reads retCode from the response argument rather than from body.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("retCode").equals("200")){
                        // A successful switch posts event 6001 and does not reload the list here.
                        EventDispatcher.getInstance().post(new HttpEvent(6001,"平台开关"));
                    }else{
                        // On any other code the server's retDesc text is shown as a toast.
                        ToastUtils.show(CompanyOrderBindUserActivity.this,jsonObject.getString("retDesc"));
                    }
                } catch (Exception e) {

                }

            }
        };
        OkGoUtils.postJsonStringCallback(ro);

    }

    /**
     * Holds one default BindBean, so the 400 case still renders a row 0 for the click handlers to
     * read.
     */
    private List<BindBean> createEmptyList(){
        List<BindBean> list = new ArrayList<>();
        list.add(new BindBean());
        return list;
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Tags 1008 and 2019 reload only when the event text matches exactly; other texts under
        // those tags are ignored.
        switch (event.getTag()){
            case 1008:
                if(event.getResponse().equals("finish")){
                    loadBindList();
                }
                break;
            case 888:
                DialogHelper.dismissDialog(this);
                break;
            case 2019:
                if(event.getResponse().equals("解绑成功")){
                    ToastUtils.show(this,"解绑成功");
                    loadBindList();
                }
                break;
        }

    }

}
