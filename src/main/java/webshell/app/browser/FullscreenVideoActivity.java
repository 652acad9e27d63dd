package webshell.app.browser;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.melvedex.app.util.X5WebView;

public class FullscreenVideoActivity extends Activity 
{

    X5WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.fhfbadhbecp);
        webView = (X5WebView) this.findViewById(R.id.web_filechooser);


        webView.loadUrl( ConfigDecoder.decodeValue("YWTEhcO5xavEjWZpbGU6Ly8vYW5kcm9pZF9hc3NldC93ZWJwYWdlL2Z1bGxzY3JlZW5WaWRlby5odG1sw7nFq8SN7p+IZcSF"));


        getWindow().setFormat( PixelFormat.TRANSLUCENT);



        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.addJavascriptInterface(new VideoJavascriptInterface(this), ConfigDecoder.decodeValue("x5THlMSHw7nFq8SNQW5kcm9pZMO5xavEjWXHlsSH"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        try
        {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation ==Configuration.ORIENTATION_LANDSCAPE) 
            {
            } 
            else if(this.getResources().getConfiguration().orientation ==Configuration.ORIENTATION_PORTRAIT) 
            {
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    final void enableX5FullscreenFunc() 
    {

        if (webView.getX5WebViewExtension() != null) 
        {
            Toast.makeText(this, ConfigDecoder.decodeValue("ZMecxI/DucWrxI3lvIDlkK9YNeWFqOWxj+aSreaUvuaooeW8j8O5xavEjWRjxI8="), Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean( ConfigDecoder.decodeValue("Y8WrxJHDucWrxI1zdGFuZGFyZEZ1bGxTY3JlZW7DucWrxI3DvGHEkQ=="), false);
            data.putBoolean( ConfigDecoder.decodeValue("Y2bEk8O5xavEjXN1cHBvcnRMaXRlV25kw7nFq8SNx5xjxJM="), false);
            data.putInt( ConfigDecoder.decodeValue("x5pkxJXDucWrxI1EZWZhdWx0VmlkZW9TY3JlZW7DucWrxI3HlsecxIE="), 2);

            webView.getX5WebViewExtension().invokeMiscMethod( ConfigDecoder.decodeValue("w7xlxIPDucWrxI1zZXRWaWRlb1BhcmFtc8O5xavEjcecYsSD"), data);
        }
    }

    final void disableX5FullscreenFunc() 
    {


        if (webView.getX5WebViewExtension() != null) 
        {
            Toast.makeText(this, ConfigDecoder.decodeValue("x5zHnMSFw7nFq8SN5oGi5aSNd2Via2l05Yid5aeL54q25oCBw7nFq8SNZWXEhQ=="), Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean( ConfigDecoder.decodeValue("Y8ecxIfDucWrxI1zdGFuZGFyZEZ1bGxTY3JlZW7DucWrxI3HlGbEhw=="), true);
            data.putBoolean( ConfigDecoder.decodeValue("x5bDucSJw7nFq8SNc3VwcG9ydExpdGVXbmTDucWrxI1kx5rEiQ=="), false);
            data.putInt( ConfigDecoder.decodeValue("YmbEi8O5xavEjURlZmF1bHRWaWRlb1NjcmVlbsO5xavEjWVmxIs="), 2);

            webView.getX5WebViewExtension().invokeMiscMethod( ConfigDecoder.decodeValue("Y8eUxI3DucWrxI1zZXRWaWRlb1BhcmFtc8O5xavEjcecx5jEjQ=="), data);

        }
    }

    final void enableLiteWndFunc() 
    {

        if (webView.getX5WebViewExtension() != null) 
        {
            Toast.makeText(this, ConfigDecoder.decodeValue("ZMWrxI/DucWrxI3lvIDlkK/lsI/nqpfmqKHlvI/DucWrxI1kw7zEjw=="), Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean( ConfigDecoder.decodeValue("ZO6fiMSRw7nFq8SNc3RhbmRhcmRGdWxsU2NyZWVuw7nFq8SNZWbEkQ=="), false);
            data.putBoolean( ConfigDecoder.decodeValue("ZmHEk8O5xavEjXN1cHBvcnRMaXRlV25kw7nFq8SNx5RkxJM="), true);
            data.putInt( ConfigDecoder.decodeValue("x5zHlMSVw7nFq8SNRGVmYXVsdFZpZGVvU2NyZWVuw7nFq8SNZsO8xIE="), 2);

            webView.getX5WebViewExtension().invokeMiscMethod( ConfigDecoder.decodeValue("x5jHlMSDw7nFq8SNc2V0VmlkZW9QYXJhbXPDucWrxI3DumbEgw=="), data);

        }
    }

    final void enablePageVideoFunc()
    {
        if (webView.getX5WebViewExtension() != null) 
        {
            Toast.makeText(this, ConfigDecoder.decodeValue("x5xlxIXDucWrxI3pobXpnaLlhoXlhajlsY/mkq3mlL7mqKHlvI/DucWrxI1lYsSF"), Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean( ConfigDecoder.decodeValue("Ye6fiMSHw7nFq8SNc3RhbmRhcmRGdWxsU2NyZWVuw7nFq8SNx5RixIc="), false);
            data.putBoolean( ConfigDecoder.decodeValue("x5rHmsSJw7nFq8SNc3VwcG9ydExpdGVXbmTDucWrxI1hw7nEiQ=="), false);
            data.putInt( ConfigDecoder.decodeValue("ZcWrxIvDucWrxI1EZWZhdWx0VmlkZW9TY3JlZW7DucWrxI3HlsO8xIs="), 1);

            webView.getX5WebViewExtension().invokeMiscMethod( ConfigDecoder.decodeValue("x5pixI3DucWrxI1zZXRWaWRlb1BhcmFtc8O5xavEjcO6xavEjQ=="), data);

        }
    }


}
