/*
 * Looks up the post-demand fragment's child views by resource id inside the given root view and
 * assigns each one to the matching fragment field. Clicks on five of those views go to the
 * fragment's single onViewClicked handler through debouncing listeners: the category text, the
 * category close icon, the location row, the intention-time row and the issue button. This object
 * keeps those five views so that unbind can later remove their listeners. The constructor needs
 * the inflated layout, and unbind may run only once, after which the fragment's view fields and
 * the held views are all null.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.SelectViewGroup;

public class PostDemandFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private PostDemandFragment target;

  /**
   * Each of these five fields holds one clickable view so that unbind can remove its listener
   * without looking it up again.
   */
  private View view2131231322;

  private View view2131230959;

  private View view2131231180;

  private View view2131231194;

  private View view2131231228;

  public PostDemandFragment_ViewBinding(final PostDemandFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found in source, and the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_need_category, "field 'tvNeedCategory' and method 'onViewClicked'");
    // castView checks that the view is a TextView and reports the field description if it is not.
    target.tvNeedCategory = Utils.castView(view, R.id.tv_need_category, "field 'tvNeedCategory'", TextView.class);
    view2131231322 = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same handler, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_category_close, "field 'ivCategoryClose' and method 'onViewClicked'");
    target.ivCategoryClose = Utils.castView(view, R.id.iv_category_close, "field 'ivCategoryClose'", ImageView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLocation gets no listener; taps on the location area are handled through llLocation.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntentionTime = Utils.findRequiredViewAsType(source, R.id.tv_intention_time, "field 'tvIntentionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_intention_time, "field 'llIntentionTime' and method 'onViewClicked'");
    target.llIntentionTime = Utils.castView(view, R.id.ll_intention_time, "field 'llIntentionTime'", LinearLayout.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three SelectViewGroup fields are only bound; no click handling is attached here.
    target.svgValidTime = Utils.findRequiredViewAsType(source, R.id.svg_valid_time, "field 'svgValidTime'", SelectViewGroup.class);
    target.svgSex = Utils.findRequiredViewAsType(source, R.id.svg_sex, "field 'svgSex'", SelectViewGroup.class);
    target.svgAge = Utils.findRequiredViewAsType(source, R.id.svg_age, "field 'svgAge'", SelectViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editText must be a ContainsEmojiEditText, while the price field taken from et_price only
    // needs to be an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", ContainsEmojiEditText.class);
    target.editPriceText = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'editPriceText'", EditText.class);
  }

  @Override
  public void unbind() {
    PostDemandFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes the check above fail on any later call.
    this.target = null;

    target.tvNeedCategory = null;
    target.ivCategoryClose = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvIntentionTime = null;
    target.llIntentionTime = null;
    target.svgValidTime = null;
    target.svgSex = null;
    target.svgAge = null;
    target.tvIssue = null;
    target.editText = null;
    target.editPriceText = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // view reference itself is cleared.
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
