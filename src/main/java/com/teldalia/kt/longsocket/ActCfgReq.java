/*
 * Outgoing G_ACT_CFG request that carries one key and one value; ProtocolCommand.writeTo frames it
 * and appends the body built here.
 */
package com.teldalia.kt.longsocket;

public class ActCfgReq extends ProtocolCommand {

    private String configKey;
    public String configValue;

    public ActCfgReq(String configKey, String configValue) {
        super("G_ACT_CFG");
        this.configKey = configKey;
        this.configValue = configValue;
    }

    @Override
    protected String buildBody() {
        // Key "k" and value "v" give "&k&v".
        return String.format("&%s&%s", configKey, configValue);
    }
}
