/*
 * Runnable that loads one URL into one WebView when run.
 */
package ads.client.internal;

import android.webkit.WebView;

public final class WebViewLoader implements Runnable {
    public final WebView webView;
    public final String url;

    public WebViewLoader(WebViewTaskHost host, WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // WebView calls belong on the WebView's own thread, so this runnable has to be run there.
        this.webView.loadUrl(this.url);
    }
}
