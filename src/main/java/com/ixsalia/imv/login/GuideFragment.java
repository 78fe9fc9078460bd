/*
 * Shows one page of a four-page guide, chosen by an int that newInstance stores and initData reads
 * back. The page index selects an image, title and subtitle from parallel arrays and highlights
 * the matching indicator dot. On the last page it shows the enter button, which records that the
 * guide was seen and opens the login screen.
 */
package com.ixsalia.imv.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hl.base.fragment.BaseFragment;
import com.hl.utils.Utils;
import com.ixsalia.imv.GuideActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentGuideBinding;

public class GuideFragment extends BaseFragment {
    private FragmentGuideBinding binding;
    private int[] images = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};
    private String[] titles = {"效率", "合作", "升级", "开启"};
    private String[] contents = {"同城速递  一小时达", "知名企业  合作共享", "全新风格  从心出发", "示例快递  新时代"};

    /**
     * The tag is kept in the arguments Bundle so it is still there when the fragment is recreated.
     * It must be 0 to 3, because initData uses it to index four-element arrays.
     */
    public static GuideFragment newInstance(int tag) {
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Bundle bundle = requireArguments();
        int tag = bundle.getInt("tag");
        binding.ivGuide.setImageResource(images[tag]);
        binding.tvGuide.setText(titles[tag]);
        binding.tvGuideContent.setText(contents[tag]);

        // Index 3 is the last page. The enter button appears and the dots are hidden but still
        // take up their space.
        if (tag==3){
            binding.tvEnter.setVisibility(View.VISIBLE);
            binding.llPoints.setVisibility(View.INVISIBLE);
        }
        // Child i of llPoints is the dot for page i. For tag 1 the second dot turns orange and all
        // the others gray.
        for (int i = 0; i < binding.llPoints.getChildCount(); i++) {
            View view = binding.llPoints.getChildAt(i);
            if (i == tag) {
                view.setBackgroundResource(R.drawable.guide_point_orange);
            } else {
                view.setBackgroundResource(R.drawable.guide_point_gray);
            }
        }

        binding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // Stores 1 under first_user_guide in the first_use preferences file before opening
                // login, then closes the guide host activity.
                SPUtils.getInstance("first_use").put("first_user_guide", 1);
                LoginActivity.startActivity();
                ActivityUtils.finishActivity(GuideActivity.class);
            }
        });
    }


}
