package com.garmetra.aslicense;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.versionedparcelable.a_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class LicenseNetwork {

    /**
     * Helper function to decode the hex into string.
     * Returns the input unchanged when the decoded text is too short.
     */
    public static String decodeHexText(String value) {
        String[] split = value.split(a_2.a(13, "QRz"));
        int[] decoded = new int[split.length - 1];

        for (int i = 0; i < decoded.length; i++) {
            try {
                decoded[i] = Integer.parseInt(split[i + 1], 16);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String decodedValue = new String(decoded, 0, decoded.length);

        if (decodedValue.trim().length() > 3) {
            return decodedValue;
        } else {
            return value;
        }
    }

    /**
     * Extract first value attached to the key given
     */
    public static String extractValue(String input, String key) {
        String theKey = key + ":";
        int startIndex = input.indexOf(theKey);
        int offset = startIndex + (Integer.parseInt("0") != 0 ? null : new StringBuilder().append(key).append(":").toString()).length();
        String ret;

        if (startIndex < 0 || offset < 0) {
            ret = "";
        } else {
            int endIndex = input.indexOf(",", offset);
            endIndex = endIndex < 0 ? input.length() : endIndex;
            ret = input.substring(offset, endIndex);
        }

        return ret;
    }

    /**
     * Read error stream from the response
     */
    public static String readErrorBody(HttpsURLConnection connection) throws IOException {
        StringBuilder message = new StringBuilder();
        InputStream errorStream = null;
        StringBuilder stringBuilder2;

        try {
            errorStream = connection.getErrorStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));
            String currentLine;

            while ((currentLine = br.readLine()) != null) {
                message.append(currentLine);
            }

            br.close();

            StringBuilder stringBuilder;
            if (Integer.parseInt("0") != 0) {
                stringBuilder = null;
            } else {
                stringBuilder = new StringBuilder(message.toString().replaceAll("\"", ""));
            }
            StringBuilder stringBuilder1 = new StringBuilder(stringBuilder.toString().replaceAll(a_2.a(-36, "\0&"), ""));
            stringBuilder2 = new StringBuilder(stringBuilder1.toString().replaceAll(a_2.a(74, "\u00166"), ""));
        } finally {
            if (errorStream != null) {
                try {
                    errorStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuilder2.toString();
    }

    /**
     * Opens a connection to the URL stored in the given string resource.
     * Every server certificate and host name is accepted.
     */
    public static HttpsURLConnection openTrustAllConnection(Activity activity, int resId) {
        try {
            TrustManager[] trustAllCerts = new TrustManager[1];
            TrustManager tm = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            };
            trustAllCerts[0] = tm;
            SSLContext sc = SSLContext.getInstance(a_2.a(41, "ZYG"));
            sc.init(null, trustAllCerts, null);

            HostnameVerifier allHostsValid = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);

            URL url = new URL(activity.getResources().getString(resId));
            URLConnection connection = url.openConnection();
            HttpsURLConnection conn = (HttpsURLConnection) connection;

            conn.setRequestMethod(a_2.a(4, "TJUS"));
            conn.setSSLSocketFactory(sc.getSocketFactory());
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty(a_2.a(4, "Efebx}'Gmcizqvw"), a_2.a(63, "u0m'-h&."));
            conn.setDoOutput(true);
            conn.setDoInput(true);

            conn.setRequestProperty(a_2.a(136, "Kfd\u007ficz\"Dhbv"), a_2.a(713, "(:; $-.$8=={-{ /.w=3/3r53.&*&)#--qk/%/=#4&n!!0z`"));

            return conn;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (ProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Appends a URL-encoded key=value pair, separated by '&' when the builder already has content
     */
    public static void appendParam(StringBuilder postParams, String key, String value) throws UnsupportedEncodingException {
        String charsetName;
        if (postParams == null ? true : postParams.length() == 0) {
            assert postParams != null;
            postParams.append(key);
            postParams.append("=");
            charsetName = a_2.a(5, "PRA%1");
        } else {
            postParams.append("&");
            postParams.append(key);
            postParams.append("=");
            charsetName = a_2.a(4, "QQ@*0");
        }
        postParams.append(URLEncoder.encode(value, charsetName));
    }

    public static void writeBody(HttpsURLConnection connection, String parameter) throws IOException {
        try {
            PrintWriter out = new PrintWriter(connection.getOutputStream());
            out.print(parameter);
            out.close();
        } catch (BodyWriteException e) {
            //Ignore the body write exception
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(a_2.a(6, "ehfgohxdxfdh"));
        assert connectivityManager != null;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String extractBracketValue(String input, String key) {
        String theKey = key + androidx.core.graphics.drawable.a_2.a("q\u0017", 875);
        int startIndex = input.indexOf(theKey);
        int offset = startIndex + (new StringBuilder().append(key).append(androidx.core.graphics.drawable.a_2.a("9_", 3)).toString()).length();
        String ret;

        if (startIndex < 0 || offset < 0) {
            ret = "";
        } else {
            int endIndex = input.indexOf("]", offset);
            endIndex = endIndex < 0 ? input.length() : endIndex;
            ret = input.substring(offset, endIndex);
        }

        return ret;
    }

    /**
     * Read the response stream
     */
    public static String readResponseBody(HttpsURLConnection connection) throws IOException {
        StringBuilder message = new StringBuilder();
        InputStream inputStream = null;
        StringBuilder stringBuilder2;

        try {
            inputStream = connection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String currentLine;

            while ((currentLine = br.readLine()) != null) {
                message.append(currentLine);
            }

            br.close();

            StringBuilder stringBuilder;
            if (Integer.parseInt("0") != 0) {
                stringBuilder = null;
            } else {
                stringBuilder = new StringBuilder(message.toString().replaceAll("\"", ""));
            }
            StringBuilder stringBuilder1 = new StringBuilder(stringBuilder.toString().replaceAll(a_2.a(89, "\u0005!"), ""));
            stringBuilder2 = new StringBuilder(stringBuilder1.toString().replaceAll(a_2.a(28, "@`"), ""));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return stringBuilder2.toString();
    }
}
