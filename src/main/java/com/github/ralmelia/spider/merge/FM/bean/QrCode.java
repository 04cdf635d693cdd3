/*
 * Gson maps a JSON reply onto this class by field name. content and data share this type, so a
 * reply nested as content.data reads through getContent().getData(). getParams gathers the four
 * login fields into a map.
 */
package com.github.ralmelia.spider.merge.FM.bean;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** The QR-login service's answer: content, then data. */
public final class QrCode {
    private QrCode content;
    private QrCode data;
    private String t;
    private String ck;
    private String codeContent;
    private String qrCodeStatus;

    public static QrCode objectFrom(String json) {
        // A new Gson per call: JSON keys without a matching field are ignored, and fields missing
        // from the JSON stay null.
        return new Gson().fromJson(json, QrCode.class);
    }

    public QrCode getContent() {
        return content;
    }

    public QrCode getData() {
        return data;
    }

    public String getT() {
        return t;
    }

    public String getCk() {
        return ck;
    }

    public String getCodeContent() {
        return codeContent;
    }

    public String getQrCodeStatus() {
        return qrCodeStatus;
    }

    public Map<String, String> getParams() {
        // LinkedHashMap keeps the insertion order below, and fields Gson left null go in as null
        // values.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("t", t);
        params.put("ck", ck);
        params.put("codeContent", codeContent);
        params.put("qrCodeStatus", qrCodeStatus);
        return params;
    }
}
