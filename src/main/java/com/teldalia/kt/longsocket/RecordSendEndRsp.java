/*
 * Handles the "ASA" result for a sent record. Code 0 finishes the transfer, and any other code
 * passes the id and needFlag to client.sendSegmentsAck. On success it removes the file from
 * SocketClient.requestMap under "S" + id and drops the pending packet. Unless the id starts with
 * "AM", it also marks the voice as sent in the data store, and RecordSendCallback broadcasts once
 * the update reports back.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.ChunkedFile;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

public class RecordSendEndRsp extends ProtocolCommand {

    private int code;
    private String needFlag;
    /**
     * Package-visible so that RecordSendCallback can read it.
     */
    String recordId;

    public RecordSendEndRsp() {
        super("ASA");
    }

    public RecordSendEndRsp(int code, String recordId, String needFlag) {
        super("ASA");
        this.code = code;
        this.recordId = recordId;
        this.needFlag = needFlag;
    }

    @Override
    public ProtocolCommand handle(SocketClient client) {
        if (code == 0) {
            // If there is no entry under "S" + id, nothing is done for this reply.
            ChunkedFile chunkedFile = SocketClient.requestMap.remove("S" + recordId);
            if (chunkedFile != null) {
                client.takePacket(recordId);
                //闹铃语音返回id为AM，不用入库
                if (recordId.startsWith("AM")) {
                    Logger.info("tag", "闹铃语音资源发送完毕");
                    return super.handle(client);
                }
                ValueHandler callback = new RecordSendCallback(this, chunkedFile);
                // State 2 is stored for the user kept under "key_user" in preferences.
                LoveAroundDataStore.getInstance(SocketClient.context).updateVoiceSendState(AppUtil.getStringPrefOrEmpty(SocketClient.context, "key_user"), chunkedFile.getFileName(), recordId, 2, callback);
            }
        } else {
            client.sendSegmentsAck(recordId, needFlag);
        }
        return super.handle(client);
    }

    @Override
    protected String buildBody() {
        return String.format("&%d&%s&%s", code, recordId, needFlag);
    }

    @Override
    protected void parseFields(String[] tokens, int start, int end) {
        super.parseFields(tokens, start, end);
        int i = start;
        code = Integer.parseInt(tokens[i++]);
        recordId = tokens[i++];

        // needFlag is present only for non-zero codes. For example, "3", "r1", "5" gives code 3
        // and needFlag "5".
        if (code == 0) {
            needFlag = "";
        } else {
            needFlag = tokens[i++];
        }
        Logger.info("tag", "接收到RecordSendEndRes：code=" + code + ";id=" + recordId + ";need=" + needFlag);
    }
}
