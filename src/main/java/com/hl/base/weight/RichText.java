/*
 * Turns an HTML string into styled text in two phases. Parsing returns an empty holder drawable
 * for each picture at once and starts a Glide load. When a load ends, the holder gets the picture
 * and a width-fitted size, and the text is set again so the layout grows. Each picture span also
 * gets a click span that reports its source.
 */
package com.hl.base.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * TextView showing HTML. Pictures (<img src>) are loaded through the Glide manager given by
 * setGlide and scaled to the view width at most; a tap on a picture reports its url.
 */
public class RichText extends AppCompatTextView {

    private RequestManager glide;
    private CustomRichClickListener onRichClickListener;

    public interface CustomRichClickListener {
        void OnImg(String url);
    }

    public RichText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGlide(RequestManager glide) {
        this.glide = glide;
    }

    public void setOnRichClickListener(CustomRichClickListener onRichClickListener) {
        this.onRichClickListener = onRichClickListener;
    }

    public void setHtml(String html) {
        // A null html becomes an empty string. The image getter runs once per <img> while parsing.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return loadImage(source);
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Html marks each picture with an ImageSpan. A ClickableSpan laid over the same range
        // makes it tappable, and getSource returns the img src.
        for (final ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (null != onRichClickListener) {
                        onRichClickListener.OnImg(span.getSource());
                    }
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod passes taps to the ClickableSpans; without it onClick never runs.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    /**
     * An empty holder drawable now; the picture goes into it when Glide has it.
     */
    private Drawable loadImage(String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        // Without a prior setGlide, each picture stays an empty holder and takes no space.
        if (null == glide) {
            return holder;
        }
        glide.load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Example: view width 1080 with 30px padding each side gives maxWidth 1020, and a
                // 2040x1000 picture becomes 1020x500. Smaller pictures keep their size. Before
                // layout, maxWidth is at most 0, so no scaling happens.
                int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                // setLevel(1) selects the loaded picture. The holder's bounds decide the space the
                // span takes.
                holder.addLevel(1, 1, resource);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                // Setting the same text again makes the TextView measure the spans anew with the
                // new bounds.
                setText(getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // Html places this holder now; it is filled in onResourceReady.
        return holder;
    }
}
