package com.hl.base.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hl.base.R;

/**
 * Top bar: back icon on the left, title in the middle, optional text button on the right. In XML
 * the title and right text come from app:titleText and app:rightText; the right text shows only
 * when it is set.
 */
public class TitleBar extends RelativeLayout {

    private final View ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_layout_title_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(a.getString(R.styleable.TitleBar_titleText));
        setRightText(a.getString(R.styleable.TitleBar_rightText));
        a.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
