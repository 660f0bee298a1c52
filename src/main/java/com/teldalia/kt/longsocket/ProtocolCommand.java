/*
 * Base class for every frame on the long-lived socket, covering both decoding and encoding.
 * readFrom reads a 7-byte header that holds a 4-byte body length, then reads the body, splits its
 * text on &, and looks the first part up in SocketClient.commandMap. The object it finds is filled
 * through parseFields and returned. Outgoing commands override buildBody, and writeTo writes the
 * header, name, body and payload while holding a lock on the stream.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ProtocolCommand {

    protected String command;

    /**
     * Raw bytes that follow the text fields. readFrom fills them for SAU frames and for
     * R_G_WEARER_AVATAR frames with result "0", and sets them empty for other names.
     */
    protected byte[] payload;

    protected final static byte[] SEPARATOR = "&".getBytes();

    public ProtocolCommand(String cmd) {
        this(cmd, SocketClient.EMPTY_BYTES);
    }

    public ProtocolCommand(String cmd, byte[] payload) {

        if (cmd == null) {
            throw new NullPointerException("cmd can not be null");
        }
        this.command = cmd;
        this.payload = payload;
    }

    public static final ProtocolCommand readFrom(InputStream ips) throws IOException {
        if (ips == null) {
            throw new NullPointerException("InputStream can not be null");
        }
        /*
        协议格式：
        CWT（3）+命令长度（4）+命令名称+&分隔的字段+附加数据
          */

        byte[] headerTemp = new byte[7];
        int readCount = 0;
        boolean isOk = false;
        // Reads the header one byte at a time until seven bytes arrive; if the stream ends first,
        // isOk stays false.
        while (true) {
            int data = ips.read();
            if (-1 == data) {
                break;
            }
            headerTemp[readCount++] = (byte) data;
            if (readCount == 7) {
                isOk = true;
                break;
            }
        }

        if (!isOk) {
            throw new IOException("header too long or reset by peer, length=" + readCount);
        }

        // Bytes 3 to 6 hold the body length, which covers the name, the fields and the payload but
        // not the header.
        int length = SocketClient.toInt(headerTemp[3], headerTemp[4], headerTemp[5], headerTemp[6]);

        Logger.info("tag","收到命令头" +new String(headerTemp, 0, readCount));
        Logger.info("tag","命令的长度：" + length);

        // A zero length means a header with no body and returns the shared
        // SocketClient.EMPTY_PACKET.
        if(length == 0) {
            return SocketClient.EMPTY_PACKET;
        }

        if (length < 0) {
            throw new IOException("invalid body length, length=" + length);
        }

        ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
        // Each read is capped at the bytes still owed so that no bytes past this frame are
        // consumed. For length 10000, the first read takes up to 8192 bytes and the rest takes up
        // to 1808.
        byte[] chunk = new byte[Math.min(length, 8192)];
        int readCountTemp = 0;
        while (readCountTemp < length) {
            int read = ips.read(chunk, 0, Math.min(chunk.length, length - readCountTemp));
            if (-1 == read) {
                throw new IOException("body reset by peer, length=" + readCountTemp);
            }
            bodyStream.write(chunk, 0, read);
            readCountTemp += read;
        }
        byte[] bodyTemp = bodyStream.toByteArray();

        String data = new String(bodyTemp, 0, readCountTemp);
        String[] dataArray = data.split("[&]");//根据&符号分割字符串
        Logger.info("tag","命令的文本：" + data);
        // The map entry itself is filled and returned, so its fields keep the values of the last
        // parsed frame.
        ProtocolCommand protocolCommand = SocketClient.commandMap.get(dataArray[0]);

        if (protocolCommand != null) {
            //解析对象
            protocolCommand.command = dataArray[0];
            protocolCommand.parseFields(dataArray, 1, dataArray.length);

            //判断是语音命令的时候 payload会用之前解析的字节长度来截取语音数据
            if (protocolCommand.command.equals("SAU")) {

                // The audio begins after three text fields and their three separators. For
                // "SAU&a1&5&..." that is (3+2+1)+3 = 9, so bytes from index 9 onward are copied.
                // Character counts match byte offsets only while those fields are single-byte
                // text.
                int headerFields = (dataArray[0] + dataArray[1] + dataArray[2]).length() + 3;

                byte[] audioBuffer = new byte[bodyTemp.length - headerFields];
                System.arraycopy(bodyTemp, headerFields, audioBuffer, 0, audioBuffer.length);

                protocolCommand.payload = audioBuffer;
            } else {

                if (protocolCommand.command.equals("R_G_WEARER_AVATAR")) {
                    if ("0".equals(dataArray[1])) {
                        // With result "0", the image bytes follow four fields, so
                        // "R_G_WEARER_AVATAR&0&7&{}&" gives 21+4 = 25.
                        int headerFields = (dataArray[0] + dataArray[1] + dataArray[2] + dataArray[3]).length() + 4;

                        byte[] audioBuffer = new byte[bodyTemp.length - headerFields];
                        System.arraycopy(bodyTemp, headerFields, audioBuffer, 0, audioBuffer.length);

                        protocolCommand.payload = audioBuffer;
                    }
                } else {
                    protocolCommand.payload = new byte[0];
                }
            }
        } else {
            // Unknown names are logged and return EMPTY_PACKET instead of throwing.
            protocolCommand = SocketClient.EMPTY_PACKET;
            Logger.info("tag", dataArray[0] + ",命令不存在，不处理此命令...");
        }

        return protocolCommand;
    }

    /**
     * Default result; each handle override shown here ends by returning it through super.handle.
     */
    public ProtocolCommand handle(SocketClient socketClient) {
        return SocketClient.EMPTY_PACKET;
    }

    /**
     * Receives the whole split array with start 1 and length equal to its size, and subclasses
     * read their fields from sa[start] onward.
     */
    protected void parseFields(String[] sa, int start, int length) {

    }

    /**
     * writeTo puts no separator between the name and the body, so overrides begin the body with
     * "&".
     */
    protected String buildBody() {
        return "";
    }

    public final void writeTo(OutputStream ops) throws IOException {
        if (ops == null) {
            // A null stream is only logged: nothing is written and nothing is thrown.
            Logger.info(SocketClient.tag, ops == null ? "true" : "false");
            return;
        }
        // Locking on the stream keeps frames from concurrent writers from interleaving.
        synchronized (ops) {
            byte[] header = "CWT".getBytes();
            ops.write(header);
            String body = buildBody();
            // With an empty payload, body "&k&v" and name G_ACT_CFG give 4 + 9 + 0 = 13.
            // command.length() counts characters, so this equals bytes only for single-byte names.
            int length = body.getBytes().length + command.length() + payload.length;
            // The length bytes go out in the order lowByte, byteShift8, byteShift16, byteShift24.
            ops.write(SocketClient.lowByte(length));
            ops.write(SocketClient.byteShift8(length));
            ops.write(SocketClient.byteShift16(length));
            ops.write(SocketClient.byteShift24(length));

            if (!"".equals(command)) {
                ops.write(command.getBytes());
            }

            Logger.logInfo("tag", length + "");
            Logger.logInfo("tag", SocketClient.byteShift24(length) + "");
            Logger.logInfo("tag", SocketClient.byteShift16(length) + "");
            Logger.logInfo("tag", SocketClient.byteShift8(length) + "");
            Logger.logInfo("tag", SocketClient.lowByte(length) + "");

            // 命令内容含token，不写入日志
            Logger.info("tag","发送的命令：" + "CWT" +SocketClient.lowByte(length) + SocketClient.byteShift8(length) +
                    SocketClient.byteShift16(length) + SocketClient.byteShift24(length) + command + (payload.length == 0 ? "" : payload.length + "个语音字节"));

            if (body != null && !"".equals(body)) {
                ops.write(body.getBytes());
            }
            if (payload.length > 0) {
                ops.write(payload);
            }
        }
        ops.flush();//把缓冲区多余的数据 强制写入到服务器
    }

}
