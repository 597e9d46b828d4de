/*
 * Displays a page in a WebView, taking the title and URL from intent extras that startActivity
 * sets. JavaScript and DOM storage are enabled. Pages with SSL errors are not loaded, and link
 * taps inside the page do not navigate.
 */
package com.garmelio.app;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivityLocalHtmlBinding;

public class LocalHtmlActivity extends BaseActivity {

    private ActivityLocalHtmlBinding binding;
    private String title,url;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_html);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");

        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.getSettings().setDomStorageEnabled(true);
        // Must be set before loadUrl so both overrides apply to the first load.
        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load whenever the certificate check fails.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        binding.wv.loadUrl(url);
        binding.topbar.setTitle(title);
    }

    @Override
    public void initData() {

    }

    /**
     * Both extras are read back in initView; a missing url passes null to loadUrl.
     */
    public static void startActivity(Context context,String title,String url){
        Intent intent=new Intent(context,LocalHtmlActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
}
