package com.melvedex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import webshell.app.browser.R;
import webshell.app.browser.ConfigDecoder;

import java.io.StringReader;
import java.text.DateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

class UpdateCheckRunnable implements Runnable {
    final Activity context;
    final String checkUrl;
    final boolean isOpenEachTime;

    @Override
    public void run() {
        String messagePrefix = ConfigDecoder.decodeValue("xavHmMSTw7nFq8SN5Y+R546w5paw54mI5pys77yM5pys5qyh5pu05paw55qE5Li76KaB5YaF5a655Li677yaw7nFq8SNY2XEkw==");
        if (isOpenEachTime || !context.getSharedPreferences(ConfigDecoder.decodeValue("ZsecxJXDucWrxI1DaGVja1ZlcnNpb25GbGFnw7nFq8SNZGHEgQ=="), 0).getString(ConfigDecoder.decodeValue("ZseaxIPDucWrxI1oYXNDaGVja2Vkw7nFq8SNY8WrxIM="), "").equals(DateFormat.getDateInstance().format(new Date()))) {
            String stringContent = VersionCheckDialog.getStringContent(checkUrl);
            context.getSharedPreferences(ConfigDecoder.decodeValue("ZsecxJXDucWrxI1DaGVja1ZlcnNpb25GbGFnw7nFq8SNZGHEgQ=="), 0).edit().putString(ConfigDecoder.decodeValue("ZseaxIPDucWrxI1oYXNDaGVja2Vkw7nFq8SNY8WrxIM="), DateFormat.getDateInstance().format(new Date())).commit();
            if (stringContent.contains(ConfigDecoder.decodeValue("ZseYxIXDucWrxI1WZXJzaW9uQ29kZcO5xavEjWbHnMSF"))) {
                DocumentBuilderFactory newInstance = javax.xml.parsers.DocumentBuilderFactory.newInstance();
                // refuse DOCTYPE declarations where the parser supports it, so remote XML cannot pull in external entities
                try {
                    newInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                }
                newInstance.setExpandEntityReferences(false);
                try {
                    DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
                    InputSource inputSource = new InputSource();
                    StringReader stringReader = new StringReader(stringContent);
                    inputSource.setCharacterStream(stringReader);
                    Document parse = newDocumentBuilder.parse(inputSource);
                    String remoteVersionCode = parse.getElementsByTagName(ConfigDecoder.decodeValue("ZseYxIXDucWrxI1WZXJzaW9uQ29kZcO5xavEjWbHnMSF")).item(0).getTextContent().trim();
                    String lowerCase = parse.getElementsByTagName(ConfigDecoder.decodeValue("x5THmsSHw7nFq8SNTXVzdFVwZGF0ZcO5xavEjcWrw7rEhw==")).item(0).getTextContent().toLowerCase().trim();
                    String messageDetail = parse.getElementsByTagName(ConfigDecoder.decodeValue("ZMWrxInDucWrxI1WZXJzaW9uTWVtb8O5xavEje6fiGPEiQ==")).item(0).getTextContent().trim();
                    String str = new StringBuilder().append(VersionCheckDialog.getAppVersionCode(context)).append("").toString();
                    String downloadUrl = parse.getElementsByTagName(ConfigDecoder.decodeValue("Y8eaxIvDucWrxI1Eb3dubG9hZFVybMO5xavEjWbHnMSL")).item(0).getTextContent().trim();
                    if (!str.equals(remoteVersionCode)) {
                        Looper.prepare();
                        AlertDialog create = new AlertDialog.Builder(context).create();
                        create.setTitle(ConfigDecoder.decodeValue("ZsecxI3DucWrxI3mlrDniYjmnKzmo4DmtYvDucWrxI1kxavEjQ=="));
                        create.setMessage(new StringBuilder().append(messagePrefix).append(messageDetail).toString());
                        create.setButton(-1, context.getString(R.string.dbeaffdhedo), new UpdateDownloadListener(this, downloadUrl));
                        create.setButton(-2, context.getString(R.string.bcjcghfeeem), new UpdateClickListener(this, lowerCase));
                        create.setCancelable(false);
                        create.setOnKeyListener(new UpdateKeyListener(this));
                        create.show();
                        Looper.loop();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    UpdateCheckRunnable(boolean z, Activity context, String str) {
        isOpenEachTime = z;
        this.context = context;
        checkUrl = str;
    }

}
