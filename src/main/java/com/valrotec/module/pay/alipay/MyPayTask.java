package com.valrotec.module.pay.alipay;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Base of the pay tasks: the task is executed with the server's pay parameters, which are handed
 * unchanged to onPostExecute, where each payment starts its SDK.
 */
public class MyPayTask extends AsyncTask<String, Void, String> {

    protected Context mContext;

    @Override
    protected String doInBackground(String... params) {
        return params == null || params.length == 0 ? null : params[0];
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
