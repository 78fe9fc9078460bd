/*
 * Lets the user pick a city from a server-supplied list, shown with a letter side index and a
 * search box, and returns the chosen name and admin id to the caller. initData reads the sidebar
 * settings from the launching Intent, applies them, attaches the listeners and then starts the
 * request. On success, filledData turns the entries into CitySortModel rows with sort letters and
 * fills the sidebar index, and SortAdapter shows them. SourceDateList and adapter stay null until
 * that response arrives, and filterData and the row click both read them.
 */
package com.ixsalia.imv.mine.city;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivitySortCityBinding;
import com.ixsalia.imv.mine.bean.AdminCityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortCityActivity2 extends BaseActivity {

    private ActivitySortCityBinding binding;

    private SortAdapter adapter;
    /**
     * Sidebar settings read from the launching Intent in initData and applied by initSideBar.
     */
    private boolean isLazyRespond;
    /**
     * The full row list built from the response, and the base that every search filters from.
     */
    private List<CitySortModel> SourceDateList;
    private int indexColor;
    private int maxOffset;
    private String LocationCity;
    private int mPage = 1;

    @Override
    public void getContentLayout() {
        binding = ActivitySortCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() must be non-null here; a missing isLazyRespond key reads as false and a
        // missing LocationCity as null.
        isLazyRespond = getIntent().getExtras().getBoolean("isLazyRespond");
        LocationCity = getIntent().getExtras().getString("LocationCity");
        // Falls back to the color_tv resource and an offset of 80 when the caller passes neither.
        indexColor = getIntent().getIntExtra("indexColor", getResources().getColor(R.color.color_tv));
        maxOffset = getIntent().getIntExtra("maxOffset", 80);
        binding.tvLocation.setText(LocationCity);
        initSideBar();
        initEvents();

        // Asynchronous, so the list and adapter exist only after the success callback below has
        // run.
        setAdapter();
    }

    private void setAdapter() {
        OkGo.<BaseResponse<List<AdminCityBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_CITY)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<AdminCityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<AdminCityBean>>> response) {
                        // Only an HTTP success whose body code is 200 fills the list; any other
                        // code shows the server message as a toast.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<String> hotCitiesList = new ArrayList<String>();
                            List<String> parentCitiesList = new ArrayList<String>();
                            List<String> childCitiesList = new ArrayList<String>();


                            List<AdminCityBean> resultBean = response.body().getData();
                            // Uses AdminCityBean's own ordering, which the list keeps until a
                            // search re-sorts it with PinyinComparator.
                            Collections.sort(resultBean);

                            // filledData also pushes the letter index into the sidebar as a side
                            // effect.
                            SourceDateList = filledData(resultBean);
                            hideProgress();

                            adapter = new SortAdapter(SortCityActivity2.this, SourceDateList);
                            binding.countryLvcountry.setAdapter(adapter);
                        }else{
                            ToastUtils.showShort(response.body().getMsg());
                        }


                    }
                });
    }

    private void initEvents() {
        binding.sidebar.setOnSelectIndexItemListener(new EasySideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(int index, String letter) {
                // A position of -1 means no row has that letter; the header view count is added
                // because ListView selection positions include headers.
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    binding.countryLvcountry.setSelection(position + binding.countryLvcountry.getHeaderViewsCount());
                }
            }
        });

        binding.countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // The tapped row's name and admin id become the activity result.
                String selected = ((CitySortModel) SortCityActivity2.this.adapter.getItem(position)).getName();

                Integer admin_id = ((CitySortModel) SortCityActivity2.this.adapter.getItem(position)).getAdmin_id();

                Log.e("SSS", ((CitySortModel) SortCityActivity2.this.adapter.getItem(position)).getAdmin_id() + "");

                SentDataForResult(selected, admin_id);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each edit re-filters from the full list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSideBar() {
        binding.sidebar.setLazyRespond(isLazyRespond);
        binding.sidebar.setTextColor(indexColor);
        binding.sidebar.setMaxOffset(maxOffset);
    }

    /**
     * Sends result code 17 with extras "selected" (city name) and "adminId", then closes the
     * screen.
     */
    private void SentDataForResult(String city,Integer admin_id) {
        Intent intent = new Intent();
        intent.putExtra("selected", city);

        intent.putExtra("adminId", admin_id);

        setResult(17, intent);
        finish();
    }


    private void filterData(String filterStr) {
        // Typing before the response arrives does nothing, since there is no list or adapter yet.
        if (SourceDateList == null || adapter == null) {
            return;
        }
        List<CitySortModel> filterDateList = new ArrayList<>();
        // 如果搜索框内容为空,就恢复原始数据
        if (TextUtils.isEmpty(filterStr)) {
            // This is the source list itself, so the sort below also reorders SourceDateList in
            // place.
            filterDateList = SourceDateList;
        } else {
            // 过滤出新数据
            filterDateList.clear();
            for (CitySortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Matches if the name contains the query in any case, or its pinyin starts with
                // it; if getPingYin gives "beijing", the query "bei" matches but "jing" does not.
                if (name.toUpperCase().contains(filterStr.toString().toUpperCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 排序
        Collections.sort(filterDateList, new PinyinComparator());
        adapter.updateListView(filterDateList);
    }

    private List<CitySortModel> filledData(List<AdminCityBean> data) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();

        boolean isPowerSymbolExist = false;
        List<String> indexItems = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(data.get(i).getNickname());
            sortModel.setAdmin_id(data.get(i).getAdmin_id());
            // 汉字转换成拼音
            String prefix = PinyinUtils.getPingYin(data.get(i).getNickname()).substring(0, 1).toUpperCase();//取出首字母
            // 正则表达式，判断首字母是否是英文字母
            if (prefix.matches("[A-Z]")) {
                sortModel.setSortLetters(prefix.toUpperCase());
                if (!indexItems.contains(prefix)) {
                    indexItems.add(prefix);
                }
            } else {
                sortModel.setSortLetters("#");
                isPowerSymbolExist = true;
            }
            mSortList.add(sortModel);
        }
        // 字母自然排序
        Collections.sort(indexItems);
        if (isPowerSymbolExist) {
            indexItems.add("#");
        }

        String[] indexArrays = indexItems.toArray(new String[indexItems.size()]);
        // The sidebar shows only letters that actually occur in the data.
        binding.sidebar.setIndexItems(indexArrays);
        return mSortList;
    }
}
