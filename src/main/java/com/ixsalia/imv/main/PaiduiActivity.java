/*
 * Shows a grid of service options for one of two order types and starts order creation for the
 * tapped option. The intent's type picks the set. getData builds the twelve options and, as a side
 * effect, sets the toolbar title and header image, so it must run after the binding exists. The
 * same list backs both the adapter and the click listener, so a tapped position maps straight to
 * its option. That option's name and tip are passed, with the type, to CreatePaiduiOrderActivity.
 */
package com.ixsalia.imv.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPaiduiBinding;
import com.ixsalia.imv.main.bean.BanBean;

import java.util.ArrayList;
import java.util.List;

public class PaiduiActivity extends BaseActivity{
    private ActivityPaiduiBinding binding;
    @Override
    public void getContentLayout() {
        // DataBindingUtil sets the content view and returns the binding in one call; setView hands
        // this activity to the layout's variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paidui);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With four columns, each twelve-item set fills three rows.
        binding.rv.setLayoutManager(new GridLayoutManager(this,4));
        // A missing extra defaults to 5. Only 5 selects the 帮办 set; every other value gets the 帮排队
        // set.
        int type = getIntent().getIntExtra("type",5);
        List<BanBean> data = getData(type);
        BaseQuickAdapter bqa = new BaseQuickAdapter<BanBean, BaseViewHolder>(R.layout.item_bang_ban,data) {
            @Override
            protected void convert(BaseViewHolder holder, BanBean item) {
                // Each cell shows only the option name and its drawable icon; the tip is not
                // displayed here and only travels to the order screen.
                holder.setText(R.id.tv_name,item.getName())
                        .setImageResource(R.id.iv_icon,item.getIcon());
            }
        };
        binding.rv.setAdapter(bqa);
        bqa.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // type is the value read from the intent, not a per-item field, so every option on
                // this screen creates an order of the same type.
                createOrder(type,data.get(position).getName(),data.get(position).getTip());
            }
        });

    }

    /**
     * The keys orderType, name and tip are what the order screen receives; ActivityUtils starts it
     * with this bundle.
     */
    public void createOrder(int type,String name,String tip) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", type);
        bundle.putString("name", name);
        bundle.putString("tip",tip);
        ActivityUtils.startActivity(bundle,CreatePaiduiOrderActivity.class);
    }

    /**
     * Returns a fresh list on each call. Each BanBean holds a display name, an icon resource and
     * the tip text for the order form.
     */
    private List<BanBean> getData(int type) {
        List<BanBean> list = new ArrayList<>();
        if (type == 5) {//帮办
            binding.toolbar.setTitle("帮办");
            binding.bg.setImageResource(R.mipmap.top_ban);
            list.add(new BanBean("全能助手",R.mipmap.ban_quanneng,"请填写您的帮办需求"));
            list.add(new BanBean("小时工",R.mipmap.ban_hours,"请填写具体的要求，如：帮我去取票，物业缴费等"));
            list.add(new BanBean("搬运货物",R.mipmap.ban_banyun,"请填写具体的要求，如：货物数量，体积重量等"));
            list.add(new BanBean("异地代办",R.mipmap.ban_yidi,"请填写您需要代办的事情，地点，要求等信息"));
            list.add(new BanBean("活动招募",R.mipmap.ban_zhaomu,"请填写您需要帮忙的事情，地点，时间，要求等信息"));
            list.add(new BanBean("上门做饭",R.mipmap.ban_zuofan,"请填写具体的要求，家常便饭/辅食/口味等"));
            list.add(new BanBean("传单派发",R.mipmap.ban_chuandan,"请填写具体的要求，如：学校门口发传单、商场发传单、线下问卷调查等"));
            list.add(new BanBean("代办手续",R.mipmap.ban_daiban,"请填写具体手续内容，如：代办医院出院手续，办理时间等"));
            list.add(new BanBean("陪诊服务",R.mipmap.ban_peizheng,"请填写具体要求，如：陪诊时间，医院名称，陪诊要求等"));
            list.add(new BanBean("溜喂宠物",R.mipmap.ban_liuwei,"请填写具体要求，如：宠物类型，照看时间等"));
            list.add(new BanBean("家电安装",R.mipmap.ban_jiadian,"请填写具体要求，如：家电名称，安装时间等"));
            list.add(new BanBean("无障碍助手",R.mipmap.ban_wuzhangai,"例：行动不便需要陪同办事"));
        }
        else {//帮排队
            binding.toolbar.setTitle("帮排队");
            binding.bg.setImageResource(R.mipmap.top_paidui);
            list.add(new BanBean("万能排队",R.mipmap.paidui_wanneng,"请填写占座、办业务等排队需求，并填写具体的要求"));
            list.add(new BanBean("挂号排队",R.mipmap.paidui_guahao,"请填写带排队挂号的地点，时间等具体要求"));
            list.add(new BanBean("银行排队",R.mipmap.paidui_bank,"请填写带排队的银行业务窗口和其他完整要求"));
            list.add(new BanBean("餐厅排队",R.mipmap.paidui_canting,"请填写餐厅名称以及占座的其他要求"));
            list.add(new BanBean("茶饮排队",R.mipmap.paidui_tea,"请填写茶饮店名称以及排队的其他要求"));
            list.add(new BanBean("活动排队",R.mipmap.paidui_active,"请填写活动排队具体要求"));
            list.add(new BanBean("办事排队",R.mipmap.paidui_banshi,"请填写您需要排队事项的要点与其他要求"));
            list.add(new BanBean("网红店排队",R.mipmap.paidui_hot,"请填写网红店名称以及排队的其他要求"));
            list.add(new BanBean("景区排队",R.mipmap.paidui_jingqu,"请填写景区位置，时间等具体要求"));
            list.add(new BanBean("摇号排队",R.mipmap.paidui_yaohao,"买房摇号，买车摇号，入学排队摇号等需求都可以"));
            list.add(new BanBean("展会排队",R.mipmap.paidui_zhanhui,"请填写展会排队位置，时间等具体要求"));
            list.add(new BanBean("游乐场排队",R.mipmap.paidui_youlechang,"请填写游乐场排队位置，时间等具体要求"));
        }
        return list;
    }
}
