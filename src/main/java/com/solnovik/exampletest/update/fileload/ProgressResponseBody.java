package com.solnovik.exampletest.update.fileload;

import java.io.IOException;

import l.a0;
import l.i0;

import m.m_2;
import m.o0;
import m.o_2;
import m.s;

public class ProgressResponseBody extends i0 {

    private i0 responseBody;
    private o_2 bufferedSource;
    private DownloadStateListener listener;

    public ProgressResponseBody(i0 responseBody, DownloadStateListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    private o0 wrapSource(o0 source) {
        return new s(source) {
            long totalBytes = 0;

            @Override
            public long read(m_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                totalBytes += bytesRead != -1 ? bytesRead : 0;

                String progressText = "read: " + (int) (totalBytes * 100 / responseBody.contentLength());

                if (listener != null && bytesRead != -1) {
                    listener.onProgress((int) (totalBytes * 100 / responseBody.contentLength()));
                }
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public a0 contentType() {
        return responseBody.contentType();
    }

    @Override
    public o_2 source() {
        if (bufferedSource == null) {
            bufferedSource = m.a0.d(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
