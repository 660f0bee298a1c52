/*
 * Models the SGH group message. Outgoing instances take five values and format them into an
 * ampersand-separated body, while incoming ones parse only the group id and name before the base
 * parser.
 */
package com.teldalia.kt.longsocket;

public class GroupInfoCommand extends ProtocolCommand {

    private int groupId;
    private String groupName;
    private String memberName;
    private String address;
    private String remark;
    
    public GroupInfoCommand() {
        super("SGH");
    }

    public GroupInfoCommand(int groupId, String groupName, String memberName, String address, String remark) {
        super("SGH");
        this.groupId = groupId;
        // The name goes through wrapImeis when the object is built locally, while parsing strips
        // the prefix instead.
        this.groupName = SocketClient.wrapImeis(groupName);
        this.memberName = memberName;
        this.address = address;
        this.remark = remark;
    }
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        int i = 0;
        groupId = Integer.parseInt(parts[index + i++]);
        groupName = SocketClient.stripTPrefixFrom(parts[index + i++]);
        super.parseFields(parts, index + i, end);
    }
    @Override
    protected String buildBody() {
        // The five fields are formatted as, for example, "&7&team&member&addr&note"; a null field
        // prints as "null".
        return String.format("&%d&%s&%s&%s&%s",
                groupId, groupName, memberName, address, remark);
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        return super.handle(controller);
    }
}
