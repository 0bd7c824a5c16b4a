/*
 * Holds a title, a subtitle, an optional image and an action string for data binding. At
 * construction it builds a two-line SpannableString: the title in one color, and the subtitle in a
 * second color at three-quarter size. Context, image and the styled text are transient, so
 * serialization keeps only the strings.
 */
package com.talmelor.core.viewmodel.helper;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import com.talmelor.BR;

import java.io.Serializable;

public class SimpleData extends BaseObservable implements Serializable {
    private transient Context context;
    private String text, subText;
    public String action;
    private transient Drawable image;
    private transient SpannableString totalText;

    public SimpleData(String text, Context context) {
        this(text, null, "", context);
    }

    public SimpleData(String text, Drawable image, Context context) {
        this(text, image, "", context);
    }

    public SimpleData(String text, Drawable image, String subText, Context context) {
        this.text = text;
        this.image = image;
        this.subText = subText;
        this.context = context;
        SpannableString string = new SpannableString(text + "\n" + subText);
        // Colors are looked up by resource id through ContextCompat. The first span covers the
        // title; the others start after the newline. Example: "Visit" and "Today" give
        // "Visit\nToday", length 11, with spans 0–5 and 6–11. A null text throws at text.length().
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131624423)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131624433)), text.length() + 1, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new RelativeSizeSpan(0.75f), text.length() + 1, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        totalText = string;
    }

    public String getSubText() {
        return subText;
    }

    /**
     * Like setText, this does not rebuild totalText, so the displayed text changes only through
     * setTotalText.
     */
    public void setSubText(String subText) {
        this.subText = subText;
    }

    @Bindable
    public SpannableString getTotalText() {
        Log.v("getTotalText() ", String.valueOf(totalText));
        return totalText;
    }

    public void setTotalText(SpannableString totalText) {
        Log.v("setTotalText() ", totalText.toString());
        this.totalText = totalText;
        // Tells bound views to re-read getTotalText.
        notifyPropertyChanged(BR.totalText);
        Log.v("setTotalText()", "observer notified");
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Bindable
    public Drawable getImage() {
        return image;
    }

    /**
     * Unlike setTotalText, this sends no change notification.
     */
    public void setImage(Drawable image) {
        this.image = image;
    }
}
