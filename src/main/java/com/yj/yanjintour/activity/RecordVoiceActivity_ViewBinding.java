/*
 * Connects RecordVoiceActivity's annotated fields and click handler to the views in its layout,
 * and undoes that on unbind. The constructor looks each view up by id, stores it in the activity
 * field, and gives the clickable views a debouncing listener that calls the activity's onClick.
 * unbind clears the activity fields and the listeners; it can run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RecordVoiceActivity_ViewBinding implements Unbinder {
  private RecordVoiceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including those of
   * views with no matching field in the activity.
   */
  private View startRecordClick;
  private View reReCordLayoutClick;
  private View uploadLayoutClick;
  private View changeTextViewClick;
  private View headerLeftClick;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content view must be
   * set before this runs.
   */
  public RecordVoiceActivity_ViewBinding(RecordVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVoiceActivity_ViewBinding(final RecordVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The description string goes into that error message.
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.recordStatusTextView = Utils.findRequiredViewAsType(source, R.id.recordStatusTextView, "field 'recordStatusTextView'", TextView.class);
    target.recordTimeLayout = Utils.findRequiredViewAsType(source, R.id.recordTimeLayout, "field 'recordTimeLayout'", LinearLayout.class);
    // Views that need both a field and a click listener are found once, cast into the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_record, "field 'start_record' and method 'onClick'");
    target.start_record = Utils.castView(view, R.id.start_record, "field 'start_record'", ImageView.class);
    startRecordClick = view;
    // DebouncingOnClickListener suppresses rapid repeat taps and passes the view on, so onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordStatus2TextView = Utils.findRequiredViewAsType(source, R.id.recordStatus2TextView, "field 'recordStatus2TextView'", TextView.class);
    target.recordTimeTextView = Utils.findRequiredViewAsType(source, R.id.recordTimeTextView, "field 'recordTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reReCordLayout, "field 'reReCordLayout' and method 'onClick'");
    target.reReCordLayout = Utils.castView(view, R.id.reReCordLayout, "field 'reReCordLayout'", LinearLayout.class);
    reReCordLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLayout, "field 'uploadLayout' and method 'onClick'");
    target.uploadLayout = Utils.castView(view, R.id.uploadLayout, "field 'uploadLayout'", LinearLayout.class);
    uploadLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    target.tipsTextView = Utils.findRequiredViewAsType(source, R.id.tipsTextView, "field 'tipsTextView'", TextView.class);
    // changeTextView and header_left have no field in the activity; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.changeTextView, "method 'onClick'");
    changeTextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. Nulling the fields and listeners
   * keeps the views and the activity from holding references to each other.
   */
  @Override
  public void unbind() {
    RecordVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_text = null;
    target.recordStatusTextView = null;
    target.recordTimeLayout = null;
    target.start_record = null;
    target.recordStatus2TextView = null;
    target.recordTimeTextView = null;
    target.reReCordLayout = null;
    target.uploadLayout = null;
    target.durationTextView = null;
    target.tipsTextView = null;

    startRecordClick.setOnClickListener(null);
    startRecordClick = null;
    reReCordLayoutClick.setOnClickListener(null);
    reReCordLayoutClick = null;
    uploadLayoutClick.setOnClickListener(null);
    uploadLayoutClick = null;
    changeTextViewClick.setOnClickListener(null);
    changeTextViewClick = null;
    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
  }
}
