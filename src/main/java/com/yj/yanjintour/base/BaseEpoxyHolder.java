/*
 * A view holder for Epoxy models that caches child views by ID and offers chained setters that
 * write into them. Epoxy hands bindView the inflated item view, and bindView creates the view
 * cache and three empty ID sets. Every setter and every getView call must therefore come after
 * bindView, or it fails on the null cache. Each setter finds its target through getView, casts it
 * to the widget type it needs, changes it and returns this, so calls can be chained. The ID sets
 * and the associated object are only stored here, for callers to fill and read.
 */
package com.yj.yanjintour.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.yj.yanjintour.utils.Tools;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class BaseEpoxyHolder extends EpoxyHolder {
    /**
     * Root of every child lookup. It is set by bindView and returned by getConvertView.
     */
    public View itemView;
    private Object associatedObject;
    /**
     * Views indexed with their IDs
     */
    private SparseArray<View> views = null;
    /**
     * Null until bindView runs. After that it is an empty set that callers fill through
     * getNestViews.
     */
    private HashSet<Integer> nestViews = null;
    /**
     * LinkedHashSet keeps IDs in the order they were added, even though the getter exposes it as a
     * plain HashSet.
     */
    private LinkedHashSet<Integer> childClickViewIds = null;
    private LinkedHashSet<Integer> itemChildLongClickViewIds = null;

    public Set<Integer> getNestViews() {
        return nestViews;
    }

    /**
     * Returns the live set, not a copy, so adding to it changes this holder's state. It is null
     * before bindView.
     */
    public HashSet<Integer> getItemChildLongClickViewIds() {
        return itemChildLongClickViewIds;
    }

    public HashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * getView casts to TextView, so an ID naming another widget type throws ClassCastException
     * here. An ID not found under itemView yields null and then a NullPointerException.
     */
    public BaseEpoxyHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * strId is resolved as a string resource, not shown as a number.
     */
    public BaseEpoxyHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseEpoxyHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseEpoxyHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseEpoxyHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseEpoxyHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseEpoxyHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    // add a Bitmap
    public BaseEpoxyHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    // Load an image URL as a round image
    public BaseEpoxyHolder setCircleImageUri(int viewId, String uri, Context activity) {
        // Loading is handed to Tools.roundnessImgUrl with the caller's context. The view must be
        // an ImageView or the cast fails.
        Tools.roundnessImgUrl(activity, uri, (ImageView) getView(viewId));
        return this;
    }

    @SuppressLint("NewApi")
    public BaseEpoxyHolder setAlpha(int viewId, float value) {
        // View.setAlpha exists from API 11. Below that, a zero-length AlphaAnimation with
        // fillAfter holds the view at the given alpha, so 0.5 stays at half opacity after the
        // animation ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    /**
     * False removes the view from layout (GONE), while setVisible hides it but keeps its space
     * (INVISIBLE).
     */
    public BaseEpoxyHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseEpoxyHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseEpoxyHolder linkify(int viewId) {
        TextView view = getView(viewId);
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // current text into links.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public BaseEpoxyHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
        // OR-ing keeps the existing paint flags and adds subpixel text positioning.
        view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    /**
     * An empty ID list changes nothing and still returns this.
     */
    public BaseEpoxyHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseEpoxyHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public BaseEpoxyHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // max 100, setting 150 alone would store 100, but setting max 200 first keeps 150.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public BaseEpoxyHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    public BaseEpoxyHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public BaseEpoxyHolder setRating(int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        // Max is applied before the rating so the rating maps onto the new range, not the old one.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * Replaces any click listener already set on the child view.
     */
    @Deprecated
    public BaseEpoxyHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    @Deprecated
    public BaseEpoxyHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public BaseEpoxyHolder setOnItemSelectedClickListener(int viewId, AdapterView.OnItemSelectedListener listener) {
        AdapterView view = getView(viewId);
        view.setOnItemSelectedListener(listener);
        return this;
    }

    public BaseEpoxyHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    public BaseEpoxyHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * Android requires key to be an application resource ID and throws IllegalArgumentException
     * otherwise.
     */
    public BaseEpoxyHolder setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        view.setTag(key, tag);
        return this;
    }

    public BaseEpoxyHolder setChecked(int viewId, boolean checked) {
        // A view that is not Checkable is left unchanged, without error.
        View view = getView(viewId);
        // Only views implementing Checkable can be checked
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public BaseEpoxyHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    /**
     * Finds a view by ID and caches it for later lookups.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // SparseArray.get returns null both for a missing key and for a stored null. An ID that
        // was not found is therefore searched again on every call rather than cached as absent.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a type mismatch only surfaces at the caller's assignment.
        return (T) view;
    }

    /**
     * Free slot for caller data. bindView does not reset it.
     */
    public Object getAssociatedObject() {
        return associatedObject;
    }

    public void setAssociatedObject(Object associatedObject) {
        this.associatedObject = associatedObject;
    }

    @Override
    protected void bindView(View itemView) {
        // Each bind replaces the cache and the sets, so views and IDs recorded for an earlier item
        // view are dropped.
        views = new SparseArray<>();
        childClickViewIds = new LinkedHashSet<>();
        itemChildLongClickViewIds = new LinkedHashSet<>();
        nestViews = new HashSet<>();
        this.itemView = itemView;
    }
}
