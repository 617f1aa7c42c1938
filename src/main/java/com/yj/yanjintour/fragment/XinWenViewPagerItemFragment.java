/*
 * newIntance stores the channel URL in the fragment arguments, and initCreateView reads it back
 * after the view is bound. initCreateView configures the WebView for UTF-8 pages with JavaScript
 * and DOM storage enabled, then loads that URL. The hosting activity forwards its back key to
 * onBackPressed, and onDestroyView destroys the WebView before the base class tears the view down.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.yj.yanjintour.R;

/**
 * 热点新闻的一个频道页：在 WebView 里打开频道地址，页内链接也留在这个 WebView 里。
 * 返回键先在网页里后退，退到头才关闭新闻页。
 */
public class XinWenViewPagerItemFragment extends BaseFragment {

    /**
     * Argument key shared by newIntance and initCreateView; both must use the same key or nothing
     * loads.
     */
    private static final String EXTRA_URL = "extra_data_string";

    @BindView(R.id.head_view)
    CardView head_view;
    @BindView(R.id.webview)
    WebView webView;

    public static XinWenViewPagerItemFragment newIntance(String url) {
        XinWenViewPagerItemFragment fragment = new XinWenViewPagerItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_xinwen_item;
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 只在本页打开网页链接，其他协议（如拉起第三方应用）不处理
                String scheme = request.getUrl().getScheme();
                // Returning false lets the WebView load http and https links itself; returning
                // true cancels every other scheme, so such a link does nothing.
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
        // A fragment created without newIntance has no arguments and shows an empty WebView.
        if (getArguments() != null) {
            webView.loadUrl(getArguments().getString(EXTRA_URL));
        }
    }

    /**
     * 由 XinWenActivity 的返回键调用
     */
    public void onBackPressed() {
        // When the page history is empty or the view is gone, the back key closes the hosting
        // activity instead.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // After destroy the WebView must not be used again; it is destroyed before super so it
            // is released while the view hierarchy still exists.
            webView.destroy();
        }
        super.onDestroyView();
    }
}
