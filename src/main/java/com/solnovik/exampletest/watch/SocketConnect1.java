/*
 * Keeps one TCP socket to a chat server and turns each framed JSON reply into listener callbacks
 * for room and message events. getReceiver connects on first use and sends one request framed by
 * getMess and Int2String (four ASCII digits of byte length, then the body). It then loops reading
 * frames of the same shape, parsing each as JSON and dispatching on status and from. The loop ends
 * only by returning null on a header that is not all digits, or by an IOException, which posts
 * message 3 to the handler. heartbeat probes with isServerClose and reconnects until it succeeds,
 * and close shuts the socket and tells the listener; the static byte and hex helpers are
 * standalone conversions.
 */
package com.solnovik.exampletest.watch;

import android.text.TextUtils;
import android.util.Log;

import com.solnovik.exampletest.http.BackendUrl;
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

public class SocketConnect1 {
    private static String TAG = "SocketConnect";
    private final String ADDRESS = "192.168.1.101";
    private final int PORT = 14573;
    /**
     * Null until getReceiver's first successful connect; a failed connect sets it back to null so
     * the next call tries afresh.
     */
    private Socket cSocket;
    private String bodys;
    private boolean close;
    /**
     * Counts successful reconnects made by heartbeat; failed attempts do not add to it.
     */
    private int current_time;
    public SocketListener socketListener;

    /**
     * @param handler  用于更新主界面连接或未连接状态
     * @param messages 发送给服务端的字符串数据
     */
    public String getReceiver(WeakHandler handler, String messages) {
        try {
            // Connects once with a 30000 ms timeout; on failure the half-made socket is closed and
            // dropped before the exception reaches the outer catch, which posts message 3.
            if (null == cSocket) {
                cSocket = new Socket();
                cSocket.setKeepAlive(true);
                SocketAddress ipe = BackendUrl.socket(ADDRESS, PORT);
                try {
                    cSocket.connect(ipe, 30000);  // 设置超时
                } catch (IOException e) {
                    cSocket.close();
                    cSocket = null;
                    throw e;
                }
            }
            Log.e("cxxxxxxed", cSocket.isConnected() + "***");
            DataOutputStream output = new DataOutputStream(cSocket.getOutputStream());
            // The request frame is written and flushed before any reply is read.
            output.write(getMess(messages));//messages为请求的信息
            output.flush();
            // Each pass reads one whole frame; reads block the calling thread, so the method does
            // not return while the connection stays open and no bad header arrives.
            while (true) {
                InputStream in = cSocket.getInputStream();
                DataInputStream dataIn = new DataInputStream(in);
                try {
                    byte[] lengths = new byte[4];
                    dataIn.readFully(lengths);
                    // A header that is not four digits makes the method return null at once,
                    // leaving the socket open.
                    if (!isNumeric(new String(lengths))) {
                        return null;
                    }
                    // Four digits allow bodies of 0 to 9999 bytes; '0012' reads a 12-byte body.
                    int length = Integer.parseInt(new String(lengths));
                    LogUtil.e("cxxxxxxed111", "长度" + length);
                    byte[] replyBytes = new byte[length];
                    dataIn.readFully(replyBytes);//这里获取到的bytes即为返回来的信息（字节数组）
                    String reply = new String(replyBytes);
                    LogUtil.e("devlog11111111",reply);
                    // The reply must be JSON with string fields status, message and from; a
                    // missing field throws JSONException, handled by the generic catch below.
                    JSONObject commit = new JSONObject(reply);
                    String status = commit.getString("status");//fail  success
                    String message = commit.getString("message");//消息
                    String from = commit.getString("from");//sys user
                    //返回了
                    if (socketListener!=null){
                        // On fail the message is matched by substring: the text reporting that the
                        // room number already exists triggers joinRoomNumber, the one reporting it
                        // does not exist triggers createRoomNumber, and any other failure is shown
                        // as a system message.
                        if (status.equals("fail")){
                            if (message.contains("房间号已经存在")){
                                socketListener.joinRoomNumber();
                            }else if (message.contains("房间号不存在")){
                                socketListener.createRoomNumber();
                            }else {
                                socketListener.sendData("系统消息","",message, TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                            }
                        }else if(status.equals("success")){
                            //获取里面的data
                            JSONObject data = new JSONObject(commit.getString("data"));
                            String client_name = data.getString("client_name");
                            String client_id = data.getString("client_id");
                            data.getLong("time_stamp");
                            data.getString("send_object");
                            String text_message = data.getString("text_message");
                            data.getString("file_path");
                            data.getString("identity_that");

                            // sys frames show the top-level message with the sender id, user
                            // frames show client_name and text_message, and other from values give
                            // no callback; the time passed is the local clock at receipt as
                            // yyyy-MM-dd HH:mm, not the frame's time_stamp.
                            if (from.equals("sys")){
                                socketListener.sendData("系统消息",client_id,message, TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                            }else if (from.equals("user")){
                                socketListener.sendData(client_name,client_id,text_message,  TimeUtil.getCurDate("yyyy-MM-dd HH:mm"));
                            }
                        }
                    }
                    Log.e("cxxxxxxed111+接受字符串", reply);
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    if (socketListener != null) {
                        socketListener.sendData("","",e.getMessage(),TimeUtil.getCurrentTime());
                    }
                    Log.e("cxxxxxxed111+接受字符串", "报错" + e.getMessage());
                    Log.e("error", String.valueOf(e.getMessage()));
                }
            }
        } catch (UnknownHostException e) {
            // An unresolved host posts no handler message and returns bodys.
            e.printStackTrace();
        } catch (IOException e) {
            handler.sendEmptyMessage(3);
            e.printStackTrace();
        }
        return bodys;
    }

    /**
     * Returns the bytes of a single read call, at most 1024 and possibly only part of what the
     * peer sent; at end of stream read gives -1, the array allocation throws, and null is
     * returned.
     */
    public byte[] recvByteMsg(InputStream inputStream) {
        try {
            // 最多存放1k的byte
            byte[] buff = new byte[1024];
            // 实际接收到的数据长度
            int actDataLength = inputStream.read(buff);
            // 用于存放用户实际接收到的数据
            byte[] toProcessData = new byte[actDataLength];
            for (int i = 0; i < actDataLength; i++) {
                toProcessData[i] = buff[i];
            }
            return toProcessData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 测试
     */
    public String getReceiver1(final WeakHandler handler, String messages) {
        // Sends one framed request on the existing socket and reads nothing back; cSocket must
        // already be connected.
        try {
            InputStream in = cSocket.getInputStream();
            new DataInputStream(in);
            DataOutputStream output = new DataOutputStream(cSocket.getOutputStream());
            output.write(getMess(messages));//messages为请求的信息
            output.flush();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("cxxxxxxed222", e.getStackTrace().toString());
            e.printStackTrace();
        }
        return bodys;
    }


    /**
     * Reads the stream to its end using b as the chunk buffer; b's length sets the chunk size and
     * its contents are overwritten.
     */
    public static byte[] toByteArray(InputStream input, byte[] b)
            throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int n = 0;
        while (-1 != (n = input.read(b))) {
            output.write(b, 0, n);
        }
        return output.toByteArray();
    }


    //byte数组转int
    public static int byteArrayToInt(byte[] bytes) {
        // Combines the first four bytes big-endian, e.g. {0,0,1,2} gives 258; fewer than four
        // bytes makes indexing throw.
        int value = 0;
        //有可能不是四个
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            value += (bytes[i] & 0x000000FF) << shift;//往高位游
        }
        return value;
    }


    /**
     * 将传来的字符串进行转换为具有消息长度的字节数组
     */
    private byte[] getMess(String body1) {
        Log.e("cxxxxxxed", body1.getBytes().length + "中文长度");
        Log.e("cxxxxxxed", cSocket.isConnected() + "***" + body1);
        body1.length();
        //这里是以utf-8格式计算字节长度的问题
        byte[] bodytxt = body1.getBytes();
        int hlength = bodytxt.length;
        String body = Int2String(hlength) + body1;
        Log.e("cxxxxxxed", "转化的" + body);
        byte[] bodytxt1 = body.getBytes();
        Log.e("cxxxxxxed", bodytxt.length + "之前传递长度");
        Log.e("cxxxxxxed", bodytxt1.length + "最后传递长度");
        return bodytxt1;
    }

    /**
     * Right-aligns the decimal length in four characters padded with '0': 25 gives '0025', while
     * 12345 keeps only '2345'.
     */
    private String Int2String(int hlength) {
        String h_length = String.valueOf(hlength);
        byte[] bytes = h_length.getBytes();
        byte[] b_result = new byte[4];
        for (int i = 0; i < b_result.length; i++) {
            int bl = bytes.length - i;
            b_result[b_result.length - i - 1] = '0';
            if (bl > 0) {
                b_result[b_result.length - i - 1] = bytes[bytes.length - i - 1];
            }
        }
        return new String(b_result);
    }

    // 把一个16位的短整形拆分为两个字节类型数据
    public static byte[] shortToByte(short a) {
        // Little-endian split of the low 16 bits: 0x1234 gives {0x34, 0x12}.
        int temp = a;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Integer(temp & 0xff).byteValue();
            temp = temp >> 8; //右移动8位
        }
        return b;
    }

    /**
     * int占两个字节，进行拆分
     */
    public static byte[] intToByte(int a) {
        // Keeps only the low 16 bits of the int: 0x12345 gives {0x45, 0x23}.
        int temp = a;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Integer(temp & 0xff).byteValue();
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }

    /**
     * byte 合并
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    public static short getShort(byte[] buf) {
        // buf[0] is the low byte: {0x34, 0x12} gives 0x1234, the inverse of shortToByte.
        return (short) (((buf[0] & 0xff) | buf[1] << 8 & 0xff00));
    }

    public static int getInt(byte[] buf) {
        // Same pairing as getShort without the cast, so the result lies in 0 to 65535.
        return ((buf[0] & 0xff) | buf[1] << 8 & 0xff00);
    }

    /**
     * 十六进制字符串转换成字节数组
     *
     * @param hexString
     * @return byte[]
     */
    public static byte[] toByteArray(String hexString) {

        if (TextUtils.isEmpty(hexString))
            throw new IllegalArgumentException("this hexString must not be empty");

        // Pairs of hex digits become bytes, high digit first: '1aFf' gives {0x1a, 0xff}; an odd
        // trailing character is ignored.
        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * 字节转换成十六进制字符串
     *
     * @param byteArray
     * @return string
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length < 1) {
            throw new IllegalArgumentException("this byteArray must not be null or empty");
        }

        final StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            // Pads bytes below 0x10 so each yields two digits: {0x0a, 0xff} gives '0aff'.
            if ((byteArray[i] & 0xff) < 0x10)//0~F前面补零
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return hexString.toString().toLowerCase();
    }

    /**
     * 检测socket通道是否正常
     */
    public void heartbeat() {
        // A null socket makes sendUrgentData throw, so before any connect the probe reports closed
        // and a connect is attempted.
        close = isServerClose(cSocket);
        // Since only successful reconnects raise current_time, this gives up on a later call once
        // more than 100 reconnects have been made.
        if (current_time > 100) {
            Log.e("MainActivity", "socket关闭");
            close();
            return;
        }
        // Retries with no count limit: each pass closes the old socket, opens a new one with a
        // 5000 ms connect timeout and on failure sleeps 5 s, so the caller blocks until a connect
        // succeeds or the thread is interrupted.
        while (close) {
            try {
                if (cSocket != null) {
                    cSocket.close();
                }
                cSocket = new Socket();
                cSocket.setKeepAlive(true);
                SocketAddress ipe = BackendUrl.socket(ADDRESS, PORT);

                cSocket.connect(ipe, 5000);// 设置超时
                close = false;
                current_time++;
            } catch (Exception e) {
                close = true;
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag and stops retrying with close still true.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * cSocket and socketListener must both be non-null; the listener is told only if closing the
     * socket succeeds.
     */
    public void close() {
        try {
            cSocket.close();
            socketListener.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Boolean isServerClose(Socket socket) {
        try {
            Log.e("MainActivity", "发送1个字节的心跳数据");
            // One byte of TCP urgent data; a throwing write marks the connection as unusable.
            socket.sendUrgentData(0xFF);
            return false;
        } catch (Exception se) {

            Log.e("MainActivity", se.getMessage());
            return true;
        }
    }

    /**
     * True when every character is a digit, and for an empty string; Character.isDigit also
     * accepts non-ASCII Unicode digits.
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

    public SocketListener getSocketListener() {
        return socketListener;
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    /**
     * close follows close(), joinRoomNumber and createRoomNumber answer the two room failures, and
     * sendData receives every displayed message, including errors.
     */
    public interface SocketListener {
        public void close();
        public void joinRoomNumber();
        public void createRoomNumber();
        /**
         * 发送的数据
         * client_name:发送人的名字
         * client_id:发送人的id
         * message_one:发过来的消息
         * time_stamp:时间
         */
        public void sendData(String client_name,String client_id,String message_one,String time_stamp);
        public void heartbeat();
    }
}
