/*
 * Binds PlayerListAcivity's title text and list fields and its header_left click handler, and
 * clears them on unbind. The constructor finds each required view under a root view, and the one
 * click listener calls onViewClicked() with no arguments.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PlayerListAcivity_ViewBinding implements Unbinder {
  private PlayerListAcivity target;

  private View view7f0800e0;

  /**
   * Uses the window's decor view as the root, so both IDs may sit anywhere in the window.
   */
  public PlayerListAcivity_ViewBinding(PlayerListAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerListAcivity_ViewBinding(final PlayerListAcivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    // No field for header_left; this binder keeps the view only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerListAcivity target = this.target;
    // A second call throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.recyView = null;

    // Removes the listener that captured the target before dropping the binder's reference to the
    // view.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
  }
}
