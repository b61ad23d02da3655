package com.pelvavex.photosuit.api;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * The app's response handler for the loopj HTTP client. Answers arrive on the thread that made
 * the handler (the main thread). A subclass either overrides onSuccessResponce/onFailureResponce,
 * which onSuccess/onFailure hand on to, or overrides onSuccess/onFailure itself.
 */
public class AsyncResponseHandler extends AsyncHttpResponseHandler {

    public AsyncResponseHandler() {
        super();
    }

    /** The screen that sends the request; answers need nothing of it. */
    public AsyncResponseHandler(Activity activity) {
        // The activity is not kept, so a pending request holds no reference to the screen.
        super();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A subclass that overrides onSuccess itself bypasses onSuccessResponce unless it calls
        // super.
        onSuccessResponce(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A subclass that overrides onFailure itself bypasses onFailureResponce unless it calls
        // super.
        onFailureResponce(statusCode, headers, responseBody, error);
    }

    /**
     * Called with a 2xx answer; does nothing unless overridden.
     */
    public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
    }

    /**
     * Called when the request failed or the answer was not 2xx; does nothing unless overridden.
     */
    public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
