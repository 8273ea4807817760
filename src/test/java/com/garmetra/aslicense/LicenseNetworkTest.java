/*
 * Tests the string helpers of LicenseNetwork without a network, using StreamConnection, whose
 * streams live in memory. One test reads keys out of a flat comma-separated reply. The other
 * writes a request body and checks that the normal and the error reply are read alike, with line
 * breaks and quotes dropped.
 */
package com.garmetra.aslicense;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class LicenseNetworkTest {

    /** A connection over byte streams: what is written stays in out, replies come from the given text. */
    static class StreamConnection extends HttpsURLConnection {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final String reply;

        /**
         * connect does nothing, so this URL is never contacted; super only needs a well-formed
         * https URL.
         */
        StreamConnection(String reply) throws Exception {
            super(new URL("https://localhost/"));
            this.reply = reply;
        }

        /**
         * Each call makes a fresh stream, so one test can read the same reply twice, once as input
         * and once as error stream.
         */
        private InputStream replyStream() {
            return new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8));
        }

        @Override public OutputStream getOutputStream() { return out; }
        @Override public InputStream getInputStream() { return replyStream(); }
        @Override public InputStream getErrorStream() { return replyStream(); }
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return null; }
        @Override public void disconnect() { }
        @Override public boolean usingProxy() { return false; }
        @Override public void connect() { }
    }

    @Test
    public void extractValueFindsEachKeyOfAFlatReply() {
        String reply = "resultCode:0,token:abc,message:ok";
        assertEquals("0", LicenseNetwork.extractValue(reply, "resultCode"));
        assertEquals("ok", LicenseNetwork.extractValue(reply, "message"));
        // A key absent from the reply yields an empty string, not null.
        assertEquals("", LicenseNetwork.extractValue(reply, "signature"));
    }

    @Test
    public void bodyIsWrittenAndRepliesAreJoinedWithoutQuotes() throws Exception {
        // The expected result shows quotes and line breaks are removed: "resultCode":0, then
        // "token":"abc" on the next line, become resultCode:0,token:abc.
        StreamConnection connection = new StreamConnection("\"resultCode\":0,\n\"token\":\"abc\"\n");
        LicenseNetwork.writeBody(connection, "packageName=com.example");
        assertEquals("packageName=com.example", connection.out.toString("UTF-8"));
        assertEquals("resultCode:0,token:abc", LicenseNetwork.readResponseBody(connection));
        // Reading the error stream joins and strips the text the same way as the normal reply.
        assertEquals("resultCode:0,token:abc", LicenseNetwork.readErrorBody(connection));
    }
}
