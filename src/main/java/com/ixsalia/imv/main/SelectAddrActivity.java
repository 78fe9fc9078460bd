/*
 * Lets the user pick a city, then optionally a sub-area, and broadcasts the choice. initData first
 * shows the city list cached under the SPUtils key "citys", then getCitys refreshes that list from
 * the server, rewrites the cache and re-sorts it. Tapping a city stores its area id in admin_id
 * and calls getSubCity. If the server returns sub-areas, showPop lists them in a grid that starts
 * with a "全城" entry; if it returns none, the city itself is chosen. Both paths write the choice to
 * several SPUtils keys, post a SubCityModel on EventBus and finish the activity; a search box
 * filters the list and a letter side bar scrolls it.
 */
package com.ixsalia.imv.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback2;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivitySelectAddrBinding;
import com.ixsalia.imv.main.adapter.CityGridAdapter;
import com.ixsalia.imv.main.adapter.SelectCityAdapter;
import com.ixsalia.imv.main.bean.CityBean;
import com.ixsalia.imv.main.bean.SubCityBean;
import com.ixsalia.imv.main.bean.SubCityModel;
import com.ixsalia.imv.mine.city.CitySortModel;
import com.ixsalia.imv.mine.city.EasySideBar;
import com.ixsalia.imv.mine.city.PinyinComparator;
import com.ixsalia.imv.mine.city.PinyinUtils;
import com.ixsalia.imv.utils.CustomPopWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddrActivity extends BaseActivity {

    private String LocationCity;

    private ActivitySelectAddrBinding binding;

    /**
     * SourceDateList：展示的数据结果集合
     */
    private List<CitySortModel> SourceDateList = new ArrayList<>();
    /**
     * @adapter:数据适配器
     * @gridAdapter：网格的适配器
     */
    private SelectCityAdapter adapter;
    /**
     * Kept as a field so that the grid's item listener in showPop can dismiss the popup before
     * finishing; it is set back to null afterwards.
     */
    private CustomPopWindow customPopWindow;
    private CityGridAdapter gridAdapter;

    /**
     * These three side-bar settings are applied once, by initSideBar; with lazy respond off, the
     * bar reports letters while the finger is still moving.
     */
    private boolean isLazyRespond = false;
    private int indexColor = R.color.color_tv;
    private int maxOffset = 80;
    /**
     * Sub-areas for the popup grid. getSubCity assigns a new list object here, and showPop then
     * builds a fresh grid adapter over whatever list this field holds.
     */
    private List<SubCityBean> cityBeanList = new ArrayList<>();
    /**
     * Area id of the city tapped most recently. getSubCity reads it when its request is sent, so
     * it must be set before that request is sent.
     */
    private int admin_id;

    @Override
    public void getContentLayout() {
        binding = ActivitySelectAddrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Going back this way posts no SubCityModel, so listeners receive no selection.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String defaultAddress = getIntent().getStringExtra("defaultAddress");
        binding.tvLocation.setText(defaultAddress);
        SourceDateList.clear();
        // The adapter starts over the empty list; setAdapter later passes it the current list
        // through updateListView and reattaches it, so replacing SourceDateList below needs no new
        // adapter.
        adapter = new SelectCityAdapter(this, SourceDateList);
        String citysJson = SPUtils.getInstance().getString("citys");
        List<CitySortModel> citySortModels = new Gson().fromJson(citysJson, new TypeToken<List<CitySortModel>>(){}.getType());
        // The cached list from the last successful getCitys is used only if it parses to a
        // non-empty list. Otherwise the ListView has no adapter until the network reply arrives.
        if(citySortModels!=null&&citySortModels.size()>0) {
            SourceDateList = citySortModels;
        }
        if(SourceDateList!=null&&SourceDateList.size()>0) {
            setAdapter();
        }
        // Refreshes in the background; the cached list stays on screen until onSuccess replaces
        // it.
        getCitys("");
        initSideBar();
        initEvents();
    }

    /**
     * Fetches the city groups and flattens them: each area in each CityBean's list becomes one
     * CitySortModel with its name, its integer area id and its capital letter as the sort letter.
     * Only a non-empty reply replaces SourceDateList, so an empty reply leaves the cached list
     * shown. A non-200 code shows the server's message as a toast.
     */
    public void getCitys(String city_name) {
        PostRequest request = OkGo.post("https://api.citypicker.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_USER)
                .params("parent_name", city_name)
                .params("sign", "method");

        request.execute(new JsonCallback2<BaseResponse<List<CityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<CityBean>>> response) {
                if (response.isSuccessful()) {

                    if (response.body().getCode() == 200) {

                        List<CityBean> data = response.body().getData();

                        if (data != null && data.size() > 0) {

                            if (SourceDateList != null) {
                                SourceDateList.clear();
                            }
                            for (int i = 0; i < data.size(); i++) {
                                for (int j = 0; j < data.get(i).getList().size(); j++) {
                                    CitySortModel mm = new CitySortModel();
                                    mm.setName(data.get(i).getList().get(j).getArea_name());
                                    // The area id is turned into text and then parsed, so it works
                                    // for any getArea_id value whose text is an integer; any other
                                    // text throws NumberFormatException inside this callback.
                                    mm.setAdmin_id(Integer.parseInt(""+data.get(i).getList().get(j).getArea_id()));
                                    // The capital becomes the section letter that the side bar
                                    // jumps to.
                                    mm.setSortLetters(data.get(i).getList().get(j).getCapital());
                                    SourceDateList.add(mm);
                                }

                            }
                            Gson gson = new Gson();
                            // The third argument makes SPUtils commit the write synchronously
                            // rather than apply it later; the next initData reads this cache.
                            SPUtils.getInstance().put("citys", gson.toJson(SourceDateList),true);
                            setAdapter();
                        }

                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                        error();
                    }

                } else {
                    ToastUtils.showShort(response.body().getMsg());
                    error();
                }
            }

            @Override
            public void onError(Response<BaseResponse<List<CityBean>>> response) {
                super.onError(response);
                error();
            }
            private void error() {

            }
        });
    }

    private void initEvents() {
        binding.sidebar.setOnSelectIndexItemListener(new EasySideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(int x,String letter) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(letter.charAt(0));
                // -1 means no city falls under that letter, so the list stays where it is.
                if (position != -1) {
                    // Any ListView header rows come before the adapter rows, so their count is
                    // added to land on the right item.
                    binding.countryLvcountry.setSelection(position + binding.countryLvcountry.getHeaderViewsCount());
                }
            }
        });

        binding.countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                String city = ((CitySortModel)adapter.getItem(position)).getName();
                // admin_id must be set before SentDataForResult, because getSubCity copies it at
                // the moment it sends its request.
                admin_id = ((CitySortModel) adapter.getItem(position)).getAdmin_id();
                SentDataForResult(city);
            }
        });

        //输入框输入监听及删除按钮监听
         binding.ivClear.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Setting empty text fires onTextChanged, which restores the full list through
                 // filterData, and afterTextChanged then hides this button.
                 binding.edtSearch.setText("");
             }
         });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; INVISIBLE keeps its space in
                // the layout so nothing shifts.
                if (s.length() > 0){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Applies the side-bar fields declared above; initData calls it once.
     */
    private void initSideBar() {
        //如果激活此属性，sidebar滑动到某个位置的时候不会立刻回调，在手指抬起的时候响应
        binding.sidebar.setLazyRespond(isLazyRespond);
        //修改右侧边栏的标记颜色
        binding.sidebar.setTextColor(getResources().getColor(indexColor));
        //右侧边栏的外部偏移量，比如不想让手指太靠近边缘
        binding.sidebar.setMaxOffset(maxOffset);
    }

    /**
     * 为ListView填充数据
     */
    private void setAdapter(){
        //根据a-z进行排序源数据
        Collections.sort(SourceDateList,new PinyinComparator());
        // The sort above reorders SourceDateList in place, so the cached list and the list on
        // screen share the same PinyinComparator order.
        adapter.updateListView(SourceDateList);
        binding.countryLvcountry.setAdapter(adapter);
    }



    /**
     * 点击返回结果
     * @param city 点击的城市名称
     */
    private void SentDataForResult(String city){
        // Drops the sub-areas of any city tapped earlier before the request for the new city is
        // sent.
        cityBeanList.clear();
        getSubCity(city);//获取二级城市

    }

    /**
     * Shows the dialog_select_addr layout as a full-width popup at the bottom, with cityBeanList
     * in a grid. The city argument is kept by the grid listener so that the result can be named
     * after the parent city.
     */
    private void showPop(String city) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_addr, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .setFocusable(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        customPopWindow.showAtLocation(binding.llCity, Gravity.BOTTOM, 0, 0);
        GridView gridView = (GridView) contentView.findViewById(R.id.cityGridView);
        gridAdapter = new CityGridAdapter(this,cityBeanList);
        gridView.setAdapter(gridAdapter);
        gridAdapter.updateListView(cityBeanList);
        gridAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SubCityBean cityBean = (SubCityBean)gridAdapter.getItem(position);
                SubCityModel subCityModel = new SubCityModel();
                subCityModel.setArea_id(cityBean.getArea_id());
                // Example: tapping sub-area X under city C stores X as "city_admin_new" and names
                // the result "C/X". Tapping "全城", or an entry with an empty name, stores C and
                // names the result just C. The area id always comes from the tapped entry, which
                // for "全城" is the city's own id.
                if(!"".equals(cityBean.getArea_name())&&!"全城".equals(cityBean.getArea_name())){
                    SPUtils.getInstance().put("city_admin_new",cityBean.getArea_name());
                    subCityModel.setArea_name(city + "/" + cityBean.getArea_name());
                }else{
                    SPUtils.getInstance().put("city_admin_new",city);
                    subCityModel.setArea_name(city );
                }
                // Whichever grid entry is tapped, these two keys always get the parent city name.
                SPUtils.getInstance().put("city_input_city", city);
                SPUtils.getInstance().put("city_admin", city);
                EventBus.getDefault().post(subCityModel);
                // The popup is dismissed before finish so that its window is not left attached to
                // a finishing activity.
                customPopWindow.dissmiss();
                customPopWindow = null;
                finish();
            }


        });
    }

    /**
     * Asks the server for the sub-areas of the tapped city. It then either opens the popup grid
     * or, when there are none, completes the selection right away with the city itself. That
     * direct path writes the same keys and posts the same event as choosing "全城" in the popup.
     */
    private void getSubCity(String city_name){
        // Taken when the request is sent, so a later tap that changes admin_id before this reply
        // arrives cannot change the id used for this city.
        final int areaId = admin_id;

        PostRequest request = OkGo.post("https://api.citypicker.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_USER)
                .params("parent_name", city_name)
                .params("sign", "method");

        request.execute(new JsonCallback2<BaseResponse<List<SubCityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<SubCityBean>>> response) {
                if (response.isSuccessful()) {

                    if (response.body().getCode() == 200) {
                        List<SubCityBean> data = response.body().getData();
                        List<SubCityBean> dataNew = new ArrayList<>();
                        // A made-up first entry carries the parent city's own id, so choosing it
                        // selects the whole city.
                        SubCityBean qch= new SubCityBean();
                        qch.setArea_id(areaId);
                        qch.setArea_name("全城");
                        dataNew.add(0,qch);
                        if (data != null) {
                            dataNew.addAll(data);
                        }
                        // The popup opens only if the server returned at least one real sub-area;
                        // the made-up entry alone does not count.
                        if (data != null && data.size() > 0) {
                            cityBeanList = dataNew;
                            showPop(city_name);
                        }else{
                            SubCityModel subCityModel = new SubCityModel();
                            subCityModel.setArea_id(areaId);
                            subCityModel.setArea_name(city_name);
                            SPUtils.getInstance().put("city_admin",city_name);
                            SPUtils.getInstance().put("city_admin_new",city_name);
                            SPUtils.getInstance().put("city_input_city", city_name);
                            EventBus.getDefault().post(subCityModel);
                            finish();
                        }

                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                        error();
                    }

                } else {
                    ToastUtils.showShort(response.body().getMsg());
                    error();
                }
            }

            @Override
            public void onError(Response<BaseResponse<List<SubCityBean>>> response) {
                super.onError(response);
                error();
            }
            private void error() {

            }
        });

    }
    /**
     * 根据输入框输入值的改变来过滤搜索
     * @param filterStr 输入框中的具体值
     */
    private void filterData(String filterStr){
        List<CitySortModel> filterDateList = new ArrayList<>();
        // Empty text shows SourceDateList itself, so the sort below also reorders the source list
        // in place.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = SourceDateList;
        }else{
            filterDateList.clear();
            for(CitySortModel sortModel : SourceDateList){
                String name = sortModel.getName();
                // An item matches if its name contains the text, ignoring case, or if the pinyin
                // of its name starts with the text. For example, "bei" matches a name whose pinyin
                // begins with "BEI" even if the name has no Latin letters.
                if(name.toUpperCase().contains(filterStr.toString().toUpperCase()) || PinyinUtils.getPingYin(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())){
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList,new PinyinComparator());
        // Only the adapter gets the filtered list; SourceDateList keeps every city, so clearing
        // the search brings them all back.
        adapter.updateListView(filterDateList);
    }

    /**
     * Builds sort models from plain names and fills the side bar. Each name's sort letter is the
     * first letter of its pinyin if that is A–Z, and "#" otherwise. The letters are deduplicated
     * and sorted, and "#" goes last if any name needed it, so pinyin starting with B, A, B and a
     * digit gives A, B, #.
     */
    private List<CitySortModel> filledData(String[] data){
        List<CitySortModel> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        boolean flag = false;
        for(int i=0; i<data.length; i++){
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(data[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data[i]);
            // Needs non-empty pinyin; an empty string would throw StringIndexOutOfBoundsException
            // here.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
                if(!indexString.contains(sortString)){
                    indexString.add(sortString);
                }
            }else{
                sortModel.setSortLetters("#");
                flag = true;
            }
            mSortList.add(sortModel);
        }

        //对获取到的字母进行排序
        Collections.sort(indexString);

        //如果"#"号在listview最后需要添加一个标题，则最后添加一个#
        if(flag){
            indexString.add("#");
        }

        //将排序后的sideBar传给自定义view用户标识
        String[] indexStr = indexString.toArray(new String[indexString.size()]);
        binding.sidebar.setIndexItems(indexStr);
        return mSortList;
    }
}
