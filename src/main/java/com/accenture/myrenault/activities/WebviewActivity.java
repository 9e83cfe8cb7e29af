/*
 * Shows one web page in an in-app browser with a title bar, a progress bar, a loading dialog and
 * close, back, next and refresh buttons. onCreate reads the page address and title from the
 * launching Intent. It then installs a chrome client that drives the progress bar and title, and a
 * view client that routes navigations and tints the back and next arrows. It applies the settings
 * and loads the page. The loading dialog is shown before loading, shown again for each in-place
 * http navigation, and dismissed once progress reaches 25 or the page finishes.
 */
package com.accenture.myrenault.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.accenture.myrenault.R;

import unnamed.BannerActivity;
import unnamed.WideProgressDialogFragment;

public class WebviewActivity extends BannerActivity {

    static final String TAG = WebviewActivity.class.getName();

    WebView webView;

    String title;

    TextView titleView;

    WideProgressDialogFragment loadingDialog;
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // A non-empty "offline_url" extra replaces "url"; with neither extra set, url stays null
        // and is still passed to loadUrl at the end.
        String url = getIntent().getStringExtra("url");
        String offlineUrl = getIntent().getStringExtra("offline_url");
        if (!TextUtils.isEmpty(offlineUrl)) {
            url = offlineUrl;
        }
        // When this intent title is empty, onReceivedTitle fills the title bar from the loaded
        // page instead.
        title = getIntent().getStringExtra("title");

        titleView = findViewById(R.id.webview_title);
        titleView.setText(title);

        progressBar = findViewById(R.id.webview_loading_pb);
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports, so progress
        // values are used as they arrive.
        progressBar.setMax(100);

        webView = findViewById(R.id.external_site_webview);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        loadingDialog = WideProgressDialogFragment.newInstance(this);
        loadingDialog.show();

        // From API 25 the bar animates to each value and is only hidden at 100; the other branch
        // sets values plainly and also toggles visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                @TargetApi(Build.VERSION_CODES.N_MR1)
                public void onProgressChanged(WebView view, int newProgress) {
                    // Every report of 25 or more dismisses the dialog, so it closes well before
                    // the page finishes; for example, progress 30 dismisses it and 10 leaves it
                    // up.
                    if (newProgress >= 25) {
                        loadingDialog.dismissAllowingStateLoss();
                    }

                    // Below 100 the bar animates to the new value; at 100 it is hidden.
                    if (newProgress < 100) {
                        progressBar.setProgress(newProgress, true);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The page's own title is only used when no title came with the intent.
                    if (TextUtils.isEmpty(WebviewActivity.this.title)) {
                        titleView.setText(title);
                    }
                }
            });
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress >= 25) {
                        loadingDialog.dismissAllowingStateLoss();
                    }

                    // Progress 0 or 100 hides the bar; values in between show it, so each new load
                    // makes the bar reappear.
                    if (newProgress > 0 && newProgress < 100) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (TextUtils.isEmpty(WebviewActivity.this.title)) {
                        titleView.setText(title);
                    }
                }
            });
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
                // Only http and https navigations are loaded in place, with the loading dialog back;
                // other schemes (tel:, mailto:, an app's link) go to the app that opens them.
                if (request.getUrl().toString().startsWith("http")) {
                    loadingDialog.show();
                    webview.loadUrl(request.getUrl().toString());
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException e) {
                        // No app opens that scheme: the page stays as it is.
                    }
                }

                // Returning true means this WebView owns the navigation.
                return true;
            }

            // Runs after each history change, so each arrow is black when there is a page to move
            // to and grey otherwise; on the first page both are grey.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                ((AppCompatImageButton) findViewById(R.id.iv_webview_back)).setImageResource(
                        webView.canGoBack() ? R.drawable.ic_keyboard_arrow_left_black_24px : R.drawable.ic_keyboard_arrow_left_grey_24px
                );
                ((AppCompatImageButton) findViewById(R.id.iv_webview_next)).setImageResource(
                        webView.canGoForward() ? R.drawable.ic_keyboard_arrow_right_black_24px : R.drawable.ic_keyboard_arrow_right_grey_24px
                );
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Also dismisses the dialog when a page finishes, whatever progress reports came
                // before.
                loadingDialog.dismissAllowingStateLoss();
            }
        });
        // Settings are applied before loadUrl so the first page already runs with them; with
        // multiple windows unsupported, links asking for a new window load in this same view.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.loadUrl(url);
    }

    /**
     * Close button: calls the base back behaviour directly, skipping the page-history walk in
     * onBackPressed below.
     */
    public void webviewClose(View view) {
        super.onBackPressed();
    }

    /**
     * Click handler for the back arrow; it does nothing when there is no earlier page.
     */
    public void webviewBack(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Click handler for the next arrow; it does nothing when there is no later page.
     */
    public void webviewNext(View view) {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public void webviewRefresh(View view) {
        webView.reload();
    }

    /**
     * The back key steps back through page history first and leaves the screen only when no
     * history is left.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
