/*
 * Lets the user set a sender and a receiver address for an order and pick a service card, then
 * opens the order screen once both sides are set. Address state lives in four PickBean fields:
 * pickInfo and receInfo hold what an address screen returned, and pickBean and receBean hold what
 * is sent on. loadSavedAddresses rebuilds both address rows from these fields, from the "userInfo"
 * preferences and, through fillDefaultAddresses, from the application's current and previous
 * location objects. onActivityResult stores an edited address and calls openHelpMePick when the
 * other side is already shown; openHelpMePick clears all four fields. Card selection is shared
 * with CardAdapter through selectionState under the key "position".
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CardAdapter;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.ui.BaseNoLayFragment;
import com.ixsalia.imv.utils.CustomRecyclerView;
import com.ixsalia.imv.utils.GalleryLayoutManager;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.HashMap;

import unnamed.EventBus;
import unnamed.ItemTransformer;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;

/**
 * 给别人带货  帮别人取吧
 */

public class HuoYunFragment extends BaseNoLayFragment {
    /**
     * Bound by HuoYunFragment_ViewBinding. pickNumber and receNumber also act as flags:
     * onActivityResult treats a non-empty text in the other side's view as "that side is already
     * set".
     */
    @BindView(R.id.pick_address_chedan_tv)
    TextView pickAddressChedanTv;
    @BindView(R.id.pick_number)
    TextView pickNumber;
    /**
     * Prompt shown in place of pickNumber while no sender is set; setPickAddressView switches
     * between the two.
     */
    @BindView(R.id.dan_dan)
    TextView dan_dan;
    /**
     * Prompt shown in place of receNumber while no receiver is set; setReceAddressView switches
     * between the two.
     */
    @BindView(R.id.dan_dan_dan)
    TextView dan_dan_dan;
    @BindView(R.id.rece_address_tv)
    TextView receAddressTv;
    @BindView(R.id.rece_number)
    TextView receNumber;
    /**
     * Horizontal card gallery; the card adapter is given selectionState to mark the selected card.
     */
    @BindView(R.id.recycle_view)
    CustomRecyclerView recycle_view;

    /**
     * Keeps track of the selected item position
     */
    HashMap<String, Integer> selectionState = new HashMap<String, Integer>();

    /**
     * While set, item selection callbacks are ignored
     */
    private boolean ignoreSelection = false;

    /**
     * Kept only when the host activity implements HeightListener (see onAttach) and nulled in
     * onDetach, so the height report may not happen.
     */
    private BangSongFragment.HeightListener callback;
    /**
     * Root of this page's layout, measured after layout for the height callback.
     */
    LinearLayout bangQuFragmentLayout;
    // 发货地址信息实体
    private PickBean pickInfo;
    // 到地址信息实体
    private PickBean receInfo;

    /**
     * Sender that goes into the order. It can come from pickInfo, the saved preferences, the
     * current location, or a default built from application fields on a pick_ll click.
     */
    private PickBean pickBean;
    /**
     * Receiver that goes into the order. It can come from receInfo, the previous location, or an
     * empty bean created on a rece_ll click.
     */
    private PickBean receBean;

    @Override
    protected int getLayoutId() {
        return R.layout.bang_qu_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bangQuFragmentLayout = (LinearLayout) contentView.findViewById(R.id.bang_qu_fragment);
        // Posting to the view's queue defers the read until after layout, when getHeight returns
        // the measured height rather than 0. The literal 3 is passed as the listener's first
        // argument.
        bangQuFragmentLayout.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onHeightMeasured(3, bangQuFragmentLayout.getHeight());
            }
        });

        GalleryLayoutManager layoutManager = new GalleryLayoutManager(LinearLayout.HORIZONTAL);
        layoutManager.attach(recycle_view, 0);
        layoutManager.setItemTransformer(new ItemTransformer());
        // 初始化按钮状态
        selectionState.put("position", 0);
        // getCardData(1) supplies the cards. The listeners in bindListeners rewrite selectionState
        // and then call notifyDataSetChanged so the adapter redraws the selection.
        CardAdapter adapter = new CardAdapter(StringUtils.getCardData(1),selectionState);
        recycle_view.setAdapter(adapter);
        // Must run after setAdapter because it registers the item click listener on this adapter.
        bindListeners(adapter, layoutManager);
        CCSApplication.current.setIs_song(true);
        loadSavedAddresses();
    }

    //选择事件
    @OnClick({R.id.pick_address_comment, R.id.rece_address_comment,
            R.id.pick_ll, R.id.rece_ll})
    public void onViewClicked(View view) {
        // The two *_address_comment ids open the common-address list, and the two *_ll ids open
        // the edit screen with the current bean. Each branch first sets status "1" for sender or
        // "2" for receiver, is_song true and is_order false. Each side always uses its own request
        // code, so onActivityResult handles a result from either screen in the same way.
        switch (view.getId()) {
            case R.id.pick_address_comment:
                CCSApplication.current.setStatus("1");
                CCSApplication.current.setIs_song(true);
                CCSApplication.current.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_address_comment:
                CCSApplication.current.setStatus("2");
                CCSApplication.current.setIs_song(true);
                CCSApplication.current.setIs_order(false);
                startActivityForResult(new Intent(getActivity(), CommonAddressActivity.class), HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
            case R.id.pick_ll:    //通过定位信息获取发货人信息
                // When shouldSkipClick reports true, the click returns before any state is changed
                // or any screen is launched.
                if (StringUtils.shouldSkipClick(context))
                    return;
                CCSApplication.current.setStatus("1");
                CCSApplication.current.setIs_song(true);
                CCSApplication.current.setIs_order(false);
                // The default sender is built from the application's lat, lng, name and address
                // only when pickBean is null. Later clicks reuse the existing bean, so a sender
                // already returned is kept.
                if (pickBean == null)
                    pickBean = RequestFactory.createPickBean(CCSApplication.current.getLat(), CCSApplication.current.getLng(), CCSApplication.current.getName(), CCSApplication.current.getAddress(), "", "", "");
                Intent intent = new Intent(getActivity(), WriteAddressActivity.class);
                intent.putExtra("pickBean", pickBean);
                startActivityForResult(intent, HttpConfig.SONG_PICK_COMMON_REQUEST);
                break;
            case R.id.rece_ll:
                if (StringUtils.shouldSkipClick(context))
                    return;
                CCSApplication.current.setStatus("2");
                CCSApplication.current.setIs_song(true);
                CCSApplication.current.setIs_order(false);
                Intent intent1 = new Intent(getActivity(), WriteAddressActivity.class);
                // With no receiver yet, an empty bean is passed so the edit screen still gets a
                // "pickBean" extra.
                if (receBean == null)
                    receBean = new PickBean.Builder().build();
                intent1.putExtra("pickBean", receBean);
                startActivityForResult(intent1, HttpConfig.SONG_RECE_COMMON_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode first and checks requestCode inside. 800 is handled only for the
        // sender request and 801 only for the receiver request; any other pair is ignored. Each
        // case expects the returned intent to carry the bean under "pick_info" or "rece_info".
        switch (resultCode) {
            case 800:
                if (requestCode == HttpConfig.SONG_PICK_COMMON_REQUEST) {
                    pickInfo = (PickBean) data.getSerializableExtra("pick_info");
                    pickBean = pickInfo;
                    setPickAddressView(2, pickBean.getAddress_name(), pickBean.getPerson_name() + " " + pickBean.getPhone());
                    // A non-empty receNumber means a receiver is already shown, so both sides are
                    // set and the order screen opens. Otherwise a 1501 event is posted to other
                    // subscribers.
                    if (StringUtils.isNotEmpty(receNumber.getText().toString())) {
                        openHelpMePick();
                    } else {
                        EventBus.getDefault().post(new HttpEvent(1501, "变位置"));
                    }
                }
                break;
            case 801:
                if (requestCode == HttpConfig.SONG_RECE_COMMON_REQUEST) {
                    receInfo = (PickBean) data.getSerializableExtra("rece_info");
                    receBean = receInfo;
                    setReceAddressView(2, receBean.getAddress_name(), receBean.getPerson_name() + " " + receBean.getPhone());
                    // Mirror of the sender case: a shown sender phone means both sides are set.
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
    public void onHttpEvent(HttpEvent httpEvent) {
        // 1504 only re-applies location defaults, and 1500 drops the returned beans and rebuilds.
        // 10 always rebuilds; when the response text matches exactly, it first sets pickBean back
        // to pickInfo (or null). receBean is set back to receInfo only when receInfo exists.
        switch (httpEvent.getTag()) {
            case 1504:
                fillDefaultAddresses();
                break;
            case 1500:
                receInfo = null;
                pickInfo = null;
                loadSavedAddresses();
                break;
            case 10:
                if (httpEvent.getResponse().equals("取消默认地址")) {
                    if (pickInfo != null) {
                        pickBean = pickInfo;
                    } else {
                        pickBean = null;
                    }
                    if (receInfo != null) {
                        receBean = receInfo;
                    }
                }
                loadSavedAddresses();
                break;
        }
    }

    //HelpMePickActivity    "4"是类型   position传入的是当前选中的卡片
    private void openHelpMePick() {
        Intent intent = new Intent(getActivity(), HelpMePickActivity.class);
        intent.putExtra("type", "4");
        // The "position" key is always present, because every clear of selectionState is followed
        // by a put.
        intent.putExtra("position", selectionState.get("position"));
        intent.putExtra("pick", pickBean);
        intent.putExtra("rece", receBean);
        startActivity(intent);
        // All four beans are reset after launch so the next order starts from defaults, and the
        // address views show them again.
        receInfo = null;
        pickInfo = null;
        pickBean = null;
        receBean = null;
        loadSavedAddresses();
    }

    /**
     * 获取当前位置和前次位置的填充
     */
    public void fillDefaultAddresses() {
        // Only when isIs_set_current_location() is false does this run. Then each of current and
        // previous that has a non-empty mobile overwrites the sender or receiver row and bean.
        // This happens even when loadSavedAddresses has just filled that row from preferences.
        CCSApplication.current.setIs_song(true);
        if (!CCSApplication.current.isIs_set_current_location()) {
            if (StringUtils.isNotEmpty(CCSApplication.current.getMobile())) {
                setPickAddressView(2, CCSApplication.current.getName(), CCSApplication.current.getPersion_name() + "  " + CCSApplication.current.getMobile());
                pickBean = RequestFactory.fromLocation(CCSApplication.current);
            }
            if (StringUtils.isNotEmpty(CCSApplication.previous.getMobile())) {
                setReceAddressView(2, CCSApplication.previous.getName(),
                        CCSApplication.previous.getPersion_name() + "  " + CCSApplication.previous.getMobile());
                receBean = RequestFactory.fromLocation(CCSApplication.previous);
            }
        }
    }

    /**
     * Three listeners cooperate through selectionState and ignoreSelection. A card tap records the
     * position and opens the detail screen. The gallery's selection callback records the position
     * unless ignoreSelection is set, then refreshes 100 ms later and sets the flag. A drag or
     * settle clears the flag, so each scroll gets selection updates again.
     */
    private void bindListeners(CardAdapter adapter, GalleryLayoutManager layoutManager) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Scrolls to the tapped card, marks it selected and redraws before opening the
                // detail screen. typeForPosition turns the card index into the "type" extra.
                recycle_view.smoothScrollToPosition(position);
                selectionState.clear();
                selectionState.put("position", position);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), HuoYunDatailActivity.class);
                intent.putExtra("type", StringUtils.typeForPosition(position));
                startActivity(intent);
            }
        });
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final RecyclerView recyclerView, View item, int position) {

                // Set to true by the delayed refresh below, so selection callbacks after a refresh
                // are dropped until the next drag or settle.
                if (ignoreSelection) {
                    // ignore the selection
                    return;
                }

                // clear selection state each time
                selectionState.clear();
                selectionState.put("position", position);

                // notify all items to get updated after a short delay

                Handler durationHandler = new Handler();
                durationHandler.postDelayed(new Runnable() {
                    public void run() {
                        // getAdapter() returns the CardAdapter set in onViewCreated, which redraws
                        // from the updated selectionState.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        ignoreSelection = true;
                    }
                }, 100);
            }
        });

        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // drag or settle state
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ignoreSelection = false;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ignoreSelection = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The Context passed here is the host activity; it is kept as the callback only if it
        // implements HeightListener.
        if (activity instanceof BangSongFragment.HeightListener)
            callback = (BangSongFragment.HeightListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The posted height runnable checks for null, so a report that runs after detach does
        // nothing.
        callback = null;
    }

    /**
     * 已编辑的信息   在页面中显示   未编辑的材料默认显示
     */
    private void loadSavedAddresses() {
        // Receiver row: receInfo if present, else the empty prompt; receBean is not cleared in the
        // empty case. Sender row, by priority: pickInfo, then the saved "address_name" with "name"
        // and "phone" from preferences, else the empty prompt. Example: with pickInfo null and
        // address_name "X", the row shows X and pickBean is rebuilt from the preferences.
        PrefsHelper prefsHelper = new PrefsHelper(getActivity(),"userInfo");
        String add = prefsHelper.get("address_name", "").toString();
        if (receInfo == null) {
            setReceAddressView(1, "", "");
        } else {
            receBean = receInfo;
            setReceAddressView(2, receBean.getAddress_name(), receBean.getPerson_name() + " " + receBean.getPhone());
        }
        //把已选择的或者默认的显示在发货地址上
        if (!StringUtils.isNotEmpty(add) && pickInfo == null) {
            setPickAddressView(1, "", "");
        } else {
            if (pickInfo != null) {
                setPickAddressView(2, pickInfo.getAddress_name(), pickInfo.getPerson_name() + " " + pickInfo.getPhone());
                pickBean = pickInfo;
                // Returning here skips fillDefaultAddresses, so location defaults never overwrite
                // a sender returned from an address screen.
                return;
            } else {
                if (StringUtils.isNotEmpty(add)) {
                    setPickAddressView(2, add, prefsHelper.get("name", "").toString()
                            + " " + prefsHelper.get("phone", "").toString());
                    pickBean = RequestFactory.fromPrefs(prefsHelper);
                }
            }
        }
        // Reached in every branch except a returned sender, so location defaults get the last word
        // on both rows.
        fillDefaultAddresses();
    }

    /**
     * 设置取地址内容
     */
    public void setPickAddressView(int state, String address, String numb) {
        // State 1 shows the prompt and also empties pickNumber. This matters because
        // onActivityResult reads that text to decide whether the sender is set. Any other state
        // shows the given address and contact line.
        if (state == 1) {
            pickNumber.setVisibility(View.GONE);
            pickNumber.setText("");
            dan_dan.setVisibility(View.VISIBLE);
            dan_dan.setText("在哪里发货?");
            pickAddressChedanTv.setText("请填写发货地址");
        } else {
            pickNumber.setVisibility(View.VISIBLE);
            dan_dan.setVisibility(View.GONE);
            pickAddressChedanTv.setText(address);
            pickNumber.setText(numb);
        }
    }

    /**
     * 设置收地址   在界面设置
     */
    public void setReceAddressView(int state, String address, String numb) {
        // Same two states as setPickAddressView. Emptying receNumber in state 1 makes
        // onActivityResult treat the receiver as unset.
        if (state == 1) {
            receNumber.setVisibility(View.GONE);
            receNumber.setText("");
            receAddressTv.setText("请填写收货地址");
            dan_dan_dan.setVisibility(View.VISIBLE);
            dan_dan_dan.setText("在哪里收货?");
        } else {
            receNumber.setVisibility(View.VISIBLE);
            receAddressTv.setText(address);
            receNumber.setText(numb);
            dan_dan_dan.setVisibility(View.GONE);
        }
    }

}
