/*
 * Binds TranslationItem's two text fields to the views with ids text_rse and text_tts in source,
 * failing when either is missing or not a TextView. unbind sets both fields back to null. A
 * binding can be cleared once; a second unbind throws IllegalStateException.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class TranslationItem_ViewBinding implements Unbinder {
  private TranslationItem target;

  public TranslationItem_ViewBinding(TranslationItem target) {
    this(target, target);
  }

  public TranslationItem_ViewBinding(TranslationItem target, View source) {
    this.target = target;

    target.textRse = Utils.findRequiredViewAsType(source, R.id.text_rse, "field 'textRse'", TextView.class);
    target.textTts = Utils.findRequiredViewAsType(source, R.id.text_tts, "field 'textTts'", TextView.class);
  }

  @Override
  public void unbind() {
    TranslationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRse = null;
    target.textTts = null;
  }
}
