/*
 * Starts a record transfer with the "RAU" packet. It is either built locally with a wrapped target
 * for sending, or parsed from the server. On handling, it registers the incoming record with the
 * client and replies with a RecordAck of code 0 for the same id.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

public class RecordSendStartReq extends ProtocolCommand {

    private String target;
    private String id;
    private int sampleRate;
    private int channels;
    private long recordTime;
    private String recordType;

    public RecordSendStartReq() {
        super("RAU");
    }

    public RecordSendStartReq(String target, String id, int sampleRate,
                              int channels, long recordTime, String recordType) {
        super("RAU");
        this.target = SocketClient.wrapImeis(target);
        this.id = id;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.recordTime = recordTime;
        this.recordType = recordType;
    }

    @Override
    public ProtocolCommand handle(SocketClient client) {
        // Registering uses normalizeImei(target) rather than the raw parsed value.
        client.registerReceive(SocketClient.normalizeImei(target), id, sampleRate, channels, recordTime, recordType);
        return new RecordAck(0, id);
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&%s&%d&%d&%s&%s", target, id, sampleRate, channels, String.valueOf(recordTime), recordType);
    }

    @Override
    protected void parseFields(String[] tokens, int start, int end) {
        int i = start;
        target = SocketClient.stripTPrefixFrom(tokens[i++]);
        id = tokens[i++];
        sampleRate = Integer.parseInt(tokens[i++]);
        channels = Integer.parseInt(tokens[i++]);
        try {
            // Seconds become milliseconds, so "12" gives 12000. Because i is advanced before
            // parsing, a bad value yields 0 without shifting later fields.
            recordTime = Long.parseLong(tokens[i++]) * 1000;
        } catch (Exception e) {
            recordTime = 0;
        }
        // The type field is optional; when it is absent, recordType stays null on a parsed packet.
        if (i < end) {
            recordType = tokens[i++];
        }
        Logger.info("tag", "接收到RecordSendStartReq：target=" + target + ";id=" + id + ";length=" + end + ";recordTime:" + recordTime + ";type:" + recordType);
        super.parseFields(tokens, i, end);
    }

}
