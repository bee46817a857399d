/*
 * Talks to a chat server over one TCP socket, framing each outgoing message as a four-character
 * decimal byte count followed by the text, and reading replies framed the same way. getReceiver
 * opens the socket on first use, sends one framed message, blocks for one framed JSON reply and
 * routes it to the SocketListener callbacks. getReceiver1 only sends on the socket that already
 * exists, heartbeat probes the socket and replaces it when the probe fails, and close shuts it and
 * notifies the listener. Every instance method shares cSocket, so getReceiver or heartbeat must
 * create it before getReceiver1 runs. Static helpers convert between ints, shorts, hex strings and
 * byte arrays.
 */
package com.solnovik.exampletest.watch;

import android.text.TextUtils;
import android.util.Log;

import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.TimeUtil;
import com.solnovik.exampletest.utils.WeakHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

import org.json.JSONObject;

public class SocketConnectCopy11 {
    /**
     * Last reply body read by getReceiver; both receive methods return it, so a call that reads
     * nothing new hands back an earlier reply, or null before any.
     */
    private String bodys;
    /**
     * Created on the first getReceiver call and replaced by heartbeat when a probe fails;
     * getReceiver reuses whichever socket is stored.
     */
    private Socket cSocket;
    private final String ADDRESS = "203.0.113.10";
    private final int PORT =14573;
    private static String TAG = "SocketConnect";
    /**
     * May be null; getReceiver checks it before each callback, close does not.
     */
    public SocketListener socketListener;
    //标识是否关闭状态
    private boolean close;
    //重连次数
    private int current_time;

    /**
     * Sends cont, then blocks until one framed reply arrives; returns the raw JSON text, or null
     * when the four header bytes are not all digits.
     */
    public String getReceiver(WeakHandler handler, String cont) {
        try {
            // Connects only once; later calls skip this and write to the stored socket, even if it
            // has since dropped.
            if (cSocket == null) {
                cSocket = new Socket();
                cSocket.setKeepAlive(true);
                SocketAddress sc_add = new InetSocketAddress(InetAddress.getByName(ADDRESS), PORT);
                // Blocks up to 30000 ms; a failure throws IOException, which the outer catch turns
                // into handler message 3.
                cSocket.connect(sc_add, 30000);
            }
            Log.e("cxxxxxxed", cSocket.isConnected() + "***");
            /** 步骤2：创建输出流对象OutputStream **/
            DataOutputStream out = new DataOutputStream(cSocket.getOutputStream());
            /** 步骤3.发送数据 */ // 写入要发送给server端的信息
            out.write(getMess(cont));
            // Flushed before reading so the request is fully sent before this thread blocks
            // waiting for the reply.
            out.flush();
                    /** 步骤5:  获得输入流对象InputStream **/
                    InputStream inputStream = cSocket.getInputStream();
                    /** 步骤6:  创建读取用对象、字节数组、字符串对象 **/
                    int hasRead = 0;
                    final InputStream inputStream1 = cSocket.getInputStream();
                    try {

                        //前4个字节为消息长度
                        byte[] anLong =new byte[4];
                        // The header is ASCII digits, e.g. "0042" for a 42-byte body; bytes this
                        // single read does not fill stay 0, and isNumeric rejects them.
                        inputStream1.read(anLong);
                        String String = new String(anLong);
                        if(!isNumeric(String)){
                            return null;
                        }
                        // "0000" gives an empty body, so new JSONObject("") throws and the catch
                        // below reports it.
                        int i = Integer.parseInt(String);
                        LogUtil.e("cxxxxxxed111","长度"+i);
                        byte[] bytes = new byte[i];
                        int off = 0;
                        // Reads until i bytes are in or the stream ends; e.g. a 42-byte body
                        // arriving as 30 then 12 bytes takes two passes, off going 30 then 42, and
                        // at end of stream the unread tail stays zero.
                        while (off < i && (hasRead = inputStream.read(bytes, off, i - off)) != -1) {
                            off += hasRead;
                            String str = null;
                            str = new String(bytes);
                            LogUtil.e("testuser11111111",str);
                        }
                        /** 构造一个json对象 **/
                        String res2 = new String(bytes);
                        bodys = res2;
                        // status, message and from are required; a missing key throws
                        // JSONException, and its message goes to the listener through the catch.
                        JSONObject json1 = new JSONObject(res2);
                        String statusStr = json1.getString("status");
                        String messageStr = json1.getString("message");
                        String fromStr = json1.getString("from");
                        // A "fail" reply is classified by substring of message: "room number
                        // already exists" calls joinRoomNumber, "room number does not exist" calls
                        // createRoomNumber, anything else is shown as a system message.
                        if (socketListener != null) {
                            //全部都是字符串，然后再发送回调
                            if (statusStr.equals("fail")) {
                                //创建房间号存在
                               if (messageStr.contains("房间号已经存在")){
                                   socketListener.joinRoomNumber();
                               }else if(messageStr.contains("房间号不存在")){
                                   //房间号不存在
                                   socketListener.createRoomNumber();
                               }else {
                                   socketListener.sendData("系统消息","",messageStr, TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                               }
                            } else if (statusStr.equals("success")) {
                                // data holds a nested JSON string; all seven keys are read before
                                // from is checked, so a "sys" reply lacking text_message still
                                // throws.
                                String data = json1.getString("data");
                                JSONObject json2 = new JSONObject(data);
                                String clientName = json2.getString("client_name");
                                String clientId = json2.getString("client_id");
                                long timestamp = json2.getLong("time_stamp");
                                String sendObject = json2.getString("send_object");
                                String textMessage = json2.getString("text_message");
                                String filePath = json2.getString("file_path");
                                String identityThat = json2.getString("identity_that");
                                // "sys" shows the top-level message under the system sender,
                                // "user" shows text_message under client_name, and any other from
                                // value triggers no callback; the date is the local clock, not
                                // time_stamp.
                                if(fromStr.equals("sys")){
                                    //系统消息
                                    socketListener.sendData("系统消息",clientId,messageStr, TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                                }else if(fromStr.equals("user")){
                                    //用户发来的消息
                                    socketListener.sendData(clientName,clientId,textMessage, TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                                }
                            }
                        }
                        Log.e("cxxxxxxed111+接受字符串", res2);
                    }catch (Exception e){
                        if (socketListener != null) {
                            // Failures in reading or parsing reach the listener with empty sender
                            // and id, and TimeUtil.getCurrentTime instead of the formatted date.
                            socketListener.sendData("","",e.getMessage(), TimeUtil.getCurrentTime());
                        }
                        Log.e("cxxxxxxed111+接受字符串", "报错"+e.getMessage());
                        Log.e("error",e.getMessage());
                    }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Catches IOException from connecting, writing or getting streams;
            // UnknownHostException is a subclass, so it is caught above and only printed.
            handler.sendEmptyMessage(3);
            e.printStackTrace();
        }
        return bodys;
    }

    /**
     * 服务器直接接收 byte 数组常用此方法读取
     */
    public byte[] recvByteMsg(InputStream is) {
        // One read of up to 1024 bytes; at end of stream read returns -1, new byte[-1] throws, and
        // null is returned.
        try {
            byte[] byteArray = new byte[1024];
            int hasRead = is.read(byteArray);
            byte[] recvByte = new byte[hasRead];
            for (int i = 0; i < hasRead; i++) {
                recvByte[i] = byteArray[i];
            }
            return recvByte;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Writes the framed cont on the existing socket without reading a reply, then returns the
     * previously stored bodys.
     */
    public String getReceiver1(final WeakHandler handler, final String cont) {
        try {
            /** 步骤5:  获得输入流对象InputStream **/
            InputStream is = cSocket.getInputStream();
            /** 步骤6:  创建读取用对象、字节数组、字符串对象 **/
            DataInputStream br = new DataInputStream(is);
            /** 步骤2：创建输出流对象OutputStream **/
            DataOutputStream out = new DataOutputStream(cSocket.getOutputStream());
            /** 步骤3.发送数据 */ // 写入要发送给server端的信息
            out.write(getMess(cont));
            out.flush();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("cxxxxxxed222", e.getStackTrace().toString());
            e.printStackTrace();
        }
        return bodys;
    }

    /**
     * Reads until end of stream, using inb as the chunk buffer, and returns every byte read.
     */
    public static byte[] toByteArray(InputStream inStream, byte[] inb)
            throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int len = 0;
        while (true) {
            len = inStream.read(inb);
            if (-1 == len) {
                break;
            }
            bout.write(inb, 0, len);
        }
        return bout.toByteArray();
    }

    /**
     * Big-endian over the first four bytes: {0, 0, 1, 2} gives 258.
     */
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        // 由高位到低位
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            value += (bytes[i] & 0x000000FF) << shift;// 往高位游
        }
        return value;
    }

    /**
     * The prefix is the byte count of cont in the default charset, so "ab" becomes "0002ab"; the
     * result is encoded with that same charset.
     */
    private byte[] getMess(String cont) {
        Log.e("cxxxxxxed", cont.getBytes().length + "中文长度");
        Log.e("cxxxxxxed", cSocket.isConnected() + "***" + cont);
        int length = cont.length();
        byte[] contentByte = cont.getBytes();
        String body = Int2String(contentByte.length) + cont;
        Log.e("cxxxxxxed", "转化的" + body);
        byte[] sumByte = body.getBytes();
        Log.e("cxxxxxxed", contentByte.length + "之前传递长度");
        Log.e("cxxxxxxed", sumByte.length + "最后传递长度");
        return sumByte;
    }


    // 长度转成4位字符串，不足前面补'0'
    private String Int2String(int len) {
        // Fills all four slots with '0' (0x30), then overwrites from the right with the digits: 42
        // gives "0042", and 12345 keeps only its last four digits, "2345".
        String content = String.valueOf(len);
        byte[] buf = content.getBytes();
        byte[] sendBuf = new byte[4];
        for (int i = 0; i < sendBuf.length; i++) {
            int bufLen = buf.length;
            int bl = bufLen - i;
            int sl = sendBuf.length - i;
            sendBuf[sendBuf.length - i - 1] = 0x30;
            if (bufLen - i > 0) {
                sendBuf[sendBuf.length - i - 1] = buf[buf.length - i - 1];
            }
        }
        return new String(sendBuf);
    }


    /**
     * Little-endian: 0x1234 becomes {0x34, 0x12}.
     */
    public static byte[] shortToByte(short number) {

        int temp = number;

        byte[] b = new byte[2];

        for (int i = 0; i < b.length; i++) {

            b[i] = new Integer(temp & 0xff).byteValue();

            /**
             * 向右移8位间，将高8位转换成低8位，在保存到byte中
             */

            temp = temp >> 8;// 向右移8位

        }

        return b;

    }

    /**
     * Keeps only the two lowest bytes, little-endian: 0x12345 becomes {0x45, 0x23}.
     */
    public static byte[] intToByte(int number) {

        int temp = number;

        byte[] b = new byte[2];

        for (int i = 0; i < b.length; i++) {

            b[i] = new Integer(temp & 0xff).byteValue();

            /**
             * 向右移8位间，将高8位转换成低8位，在保存到byte中
             */

            temp = temp >> 8;// 向右移8位

        }

        return b;

    }

    /**
     * Returns bt1 followed by bt2 in a new array.
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {

        byte[] bt3 = new byte[bt1.length + bt2.length];

        System.arraycopy(bt1, 0, bt3, 0, bt1.length);

        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);

        return bt3;

    }

    /**
     * Inverse of shortToByte: {0x34, 0x12} gives 0x1234.
     */
    public static short getShort(byte[] buf) {

        return (short) ((buf[0] & 0xff) | (buf[1] << 8 & 0xff00));

    }

    /**
     * Same two-byte little-endian read without the short cast, so the result is 0 to 65535.
     */
    public static int getInt(byte[] buf) {

        return (buf[0] & 0xff) | (buf[1] << 8 & 0xff00);

    }

    /**
     * Two characters per byte, high nibble first: "AB01" gives {0xab, 0x01}; an odd final
     * character is ignored.
     */
    public static byte[] toByteArray(String baseChar) {
        if (TextUtils.isEmpty(baseChar)) {
            throw new IllegalArgumentException("this hexString must not be empty");
        }
        String hexString = baseChar.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {
            //因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * Pads single-digit bytes so each byte takes two characters: {0x0a, 0xff} gives "0aff".
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length < 1) {
            throw new IllegalArgumentException("this byteArray must not be null or empty");
        }
        final StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            if ((byteArray[i] & 0xff) < 0x10)//0~F前面补零
            {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return hexString.toString().toLowerCase();
    }

    public void heartbeat() {
        // A null cSocket makes sendUrgentData throw; isServerClose catches it and reports closed,
        // so a reconnect follows.
        close = isServerClose(cSocket);
        // current_time counts only successful reconnects and nothing here resets it, so the 102nd
        // call after 101 reconnects closes instead.
        if (current_time > 100) {
            Log.e("MainActivity", "socket关闭");
            close();
            return;
        }
        // Retries every 5 seconds until a connect succeeds, each attempt with a 5 second
        // timeout.
        while (close) {
            try {
                if (cSocket != null) {
                    try {
                        cSocket.close();
                    } catch (IOException ignored) {
                    }
                }
                // The replacement socket is stored in cSocket, so later getReceiver calls reuse it
                // without reconnecting.
                cSocket = new Socket();
                cSocket.setKeepAlive(true);
                SocketAddress sc_add = new InetSocketAddress(InetAddress.getByName(ADDRESS), PORT);
                cSocket.connect(sc_add, 5000);
                current_time++;
                close = false;
            } catch (Exception e) {
                close = true;
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag and gives up, leaving cSocket unconnected.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }


    //关闭socket
    public void close() {
        // socketListener.close runs only if the socket closes without an IOException; a null
        // socket or listener throws uncaught.
        try {
            cSocket.close();
            socketListener.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 利用心跳信息，发送一些字节，如果发送的数据上面异常，则表示连接已经断开
     */
    public Boolean isServerClose(Socket socket) {
        // Sends one byte of TCP urgent data; any exception counts as closed and returns true.
        try {
            Log.e("MainActivity", "发送1个字节的心跳数据");
            socket.sendUrgentData(0xFF);// 发送1个字节的紧急数据
            return false;
        } catch (Exception se) {
            Log.e("MainActivity", se.getMessage());
            return true;
        }
    }


    /**
     * Returns true for an empty string, since the loop never runs.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * getReceiver calls sendData, joinRoomNumber and createRoomNumber on the thread that called
     * it; close is called from close().
     */
    public interface SocketListener {
        //接收消息的回调
        void sendData(String sendPerson, String from_user_id, String message, String date);
        void heartbeat();
        //关闭socket，用在重连超过100次之后，直接关闭
        void close();
        //房间号已经存在
        void joinRoomNumber();
        //房间号不存在
        void createRoomNumber();
    }
    public SocketListener getSocketListener() {

        return socketListener;
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }
}
