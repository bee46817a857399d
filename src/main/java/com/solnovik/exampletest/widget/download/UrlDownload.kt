/*
 * Streams a remote file to disk in 2048-byte chunks. download opens an HttpURLConnection and
 * writes into a file under PhotoConfig.getDownloadDir(). It reports progress, success or error to
 * a DownloadProgressListener, and asyncDownload runs it on the IO dispatcher. saveFile is an
 * instance method that copies an OkHttp ResponseBody into PhotoConfig.getSaveFileDir(), handling
 * errors only by printing them.
 */
package com.solnovik.exampletest.widget.download

import com.solnovik.exampletest.client.download.DownloadProgressListener
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.widget.photo.PhotoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UrlDownload {
    companion object {

        /**
         * Moves the blocking download onto Dispatchers.IO. The listener callbacks therefore run on
         * that IO thread, not on the caller's.
         */
        suspend fun asyncDownload(
            url: String,
            fileName: String,
            downLoadListener: DownloadProgressListener
        ) = withContext(Dispatchers.IO) {
            download(url, fileName, downLoadListener)
        }

        fun download(url: String, fileName: String, downLoadListener: DownloadProgressListener) {
            val downloadFileDir = File(PhotoConfig.getDownloadDir())
            val downloadFile = File(PhotoConfig.getDownloadDir(), fileName)
            if (!downloadFileDir.exists()) {
                downloadFileDir.mkdirs()
            }
            // The file is opened before the try. If it cannot be created, the exception leaves
            // download without onError being called and without any connection being opened.
            val fileOutputStream = FileOutputStream(downloadFile)
            val readBytes = 2048
            var buff = ByteArray(readBytes)
            var len = 0
            var readByte = 0L
            var inputStream: InputStream? = null
            var connection: HttpURLConnection? = null
            try {
                val newUrl = URL(url)
                connection = newUrl.openConnection() as HttpURLConnection
                // This is -1 when the server sends no length. In that case readByte stays 0, and
                // every progress call reports (0, -1).
                val mFileSize = connection.contentLength
                inputStream = connection.inputStream
                while (inputStream.read(buff).also { len = it } != -1) {
                    fileOutputStream.write(buff, 0, len)
                    // With a known length of 10000, after 5000 bytes the listener gets (5000,
                    // 10000) and the log shows 50.
                    if (mFileSize > 0) {
                        readByte += len.toLong()
                    }
                    downLoadListener.progress(readByte, mFileSize.toLong())
                    LogUtils.logDebugTagged(
                        "ddde2sasfdwe",
                        ("${(100 * readByte / mFileSize)}")
                    )
                }
                fileOutputStream.flush()
                downLoadListener.onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                downLoadListener.onError(e)
            } finally {
                // The nesting closes the input stream even if closing the file throws. A close
                // failure calls onError, even when onSuccess has already been sent.
                try {
                    try {
                        fileOutputStream.close()
                    } finally {
                        inputStream?.close()
                    }
                } catch (e: IOException) {
                    LogUtils.logDebugTagged("ProgressCallBack", "saveFile" + e.message)
                    downLoadListener.onError(e)
                } finally {
                    // The connection is disconnected last, whether or not closing the streams
                    // failed.
                    connection?.disconnect()
                }
            }
        }
    }

    /**
     * The body is copied to a file named destFileName in the save directory, creating the
     * directory first if needed. Nothing is returned or reported to the caller.
     */
    fun saveFile(destFileName: String?, body: ResponseBody) {
        var arr = ByteArray(2048)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = body.byteStream()
            val downloadFileDir = File(PhotoConfig.getSaveFileDir())
            if (!downloadFileDir.exists()) {
                downloadFileDir.mkdirs()
            }
            val downloadFile = File(downloadFileDir, destFileName)
            var len: Int
            outputStream = FileOutputStream(downloadFile)
            while (inputStream.read(arr).also { len = it } != -1) {
                outputStream.write(arr, 0, len)
            }
            outputStream.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                LogUtils.logDebugTagged("ProgressCallBack", "saveFile" + e.message)
            }
        }
    }
}
