/*
 * Binds ExtractAliActivity's fields and sends clicks on seven views to its onClick. Four views are
 * both fields and click targets, and one field has no click. Three views (back icon, share icon,
 * title bar) get only a click listener and are not stored on the activity. Each clickable view is
 * kept in its own field so unbind can detach its listener.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class ExtractAliActivity_ViewBinding implements Unbinder {
  private ExtractAliActivity target;

  /**
   * Seven stored views, one per click target, including those with no matching field on the
   * activity. unbind uses them to remove listeners.
   */
  private View view2131296656;

  private View view2131296614;

  private View view2131296657;

  private View view2131296615;

  private View view2131296779;

  private View view2131297851;

  private View view2131297247;

  /**
   * Convenience form that searches the activity's decor view.
   */
  public ExtractAliActivity_ViewBinding(ExtractAliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtractAliActivity_ViewBinding(final ExtractAliActivity target, View source) {
    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    // Each field that is also a click target is found once, cast to ContainsEmojiEditText or
    // ImageView, stored and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.editText1, "field 'mEditText1' and method 'onClick'");
    target.mEditText1 = Utils.castView(view, R.id.editText1, "field 'mEditText1'", ContainsEmojiEditText.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_1, "field 'mDelete1' and method 'onClick'");
    target.mDelete1 = Utils.castView(view, R.id.delete_1, "field 'mDelete1'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText2, "field 'mEditText2' and method 'onClick'");
    target.mEditText2 = Utils.castView(view, R.id.editText2, "field 'mEditText2'", ContainsEmojiEditText.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_2, "field 'mDelete2' and method 'onClick'");
    target.mDelete2 = Utils.castView(view, R.id.delete_2, "field 'mDelete2'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no activity field exists for this view. The
    // view is still required, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onClick'");
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "method 'onClick'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtractAliActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views the activity holds as fields are nulled. The three listener-only views
    // are never assigned to it.
    target.mContentText = null;
    target.mEditText1 = null;
    target.mDelete1 = null;
    target.mEditText2 = null;
    target.mDelete2 = null;

    // All seven listeners are removed, including those of views the activity has no field for,
    // because each one captures the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
  }
}
