/*
 * Shows a detail screen for one of three vehicle types chosen by the "type" intent extra. initData
 * fills the bound views with that vehicle's load space, weight limit, suggested use and pictures,
 * then sets the title to match. The views come from the @BindView fields, which the companion
 * binding class assigns, so initData relies on them being set first.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseTitleActivity;

public class HuoYunDatailActivity extends BaseTitleActivity {
    /**
     * These fields are package-private, not private, so the binding class in this package can
     * assign them directly.
     */
    @BindView(R.id.kong_jian_content)
    TextView kongJianContent;
    @BindView(R.id.zai_zong_content)
    TextView zaiZongContent;
    @BindView(R.id.can_kao_content)
    TextView canKaoContent;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.type)
    TextView types;
    @BindView(R.id.type_image)
    ImageView typeImage;

    @Override
    protected int getLayoutId() {
        return R.layout.huo_yun_detail_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra must be present, because equals is called on it directly. "3" selects the
        // three-wheeler and "4" the van. Any other value, such as "1" or "5", falls through to the
        // truck branch.
        String type = getIntent().getStringExtra("type");
        if (type.equals("3")) {
            kongJianContent.setText("载重空间最大0.4方");
            zaiZongContent.setText("载货总量最大300kg");
            canKaoContent.setText("适合单人搬家，运输宠物，绿植，小型家电等小型物件。旅途较短，最好5km以内;");
            image.setImageResource(R.mipmap.san_lun_che_datail);
            types.setText("三轮车");
            typeImage.setImageResource(R.mipmap.huo_san_lun_che);
            setTitleText("三轮车详情");
        } else if (type.equals("4")) {
            kongJianContent.setText("载重空间最大3.0方");
            zaiZongContent.setText("载货总量最大500kg");
            canKaoContent.setText("适合单人搬家，运输宠物，小型家具/家电。\n\n可装载物品：单开门冰箱 / 洗衣机 / 单人沙发 / 可拆卸床 / 椅子 / 空调 / 桌子 / 单门衣柜 / 被子；");
            image.setImageResource(R.mipmap.mian_bao_che_datail);
            types.setText("面包车");
            typeImage.setImageResource(R.mipmap.huo_mian_bao_che);
            setTitleText("面包车详情");

        } else {
            kongJianContent.setText("载重空间最大6.8方");
            zaiZongContent.setText("载货总量最大1.5吨");
            canKaoContent.setText("适合2-3人搬家，行李较多或有家电 / 家具 / 带宠物的人群；\n\n可装载物品：双门冰箱/洗衣机/沙发/床垫/床/椅子/空调/桌子/茶几/鱼缸/地板砖；");
            image.setImageResource(R.mipmap.huo_che_che_datail);
            types.setText("货车");
            typeImage.setImageResource(R.mipmap.huo_huo_che);
            setTitleText("货车详情");
        }

        // This runs after whichever branch was taken, so the save button is hidden for all three
        // vehicle types.
        hideSaveButton();
    }
}
