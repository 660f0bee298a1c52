/*
 * Holds one device status snapshot and converts it to and from a fixed-position digit string. The
 * parsing constructor slices the string by offsets, and toStatusString rebuilds the same layout,
 * zero-padding seq to three digits and index to two. The one-argument constructor keeps only the
 * imei, leaving the numeric fields at zero until setters fill them.
 */
package com.teldalia.kt.beens;

import com.teldalia.kt.utils.Logger;

public class StatusRecord {
    private long time;            // 时间戳
    private int seq;              // 状态包序号
    private int relation;
    private int index;
    private int stepCount;
    private int batteryLevel;
    private int signal;
    private int mode;
    private int flag;
    private String info;
    private String label;
    private String imei;

    public StatusRecord(String imei) {
        this.imei = imei;
    }

    // 按固定位置解析状态串，长度不足时只记录日志
    public StatusRecord(String stata, String imei){
        // Layout: chars 0 to 11 are time, 12 to 14 seq, 15 relation and 16 to 17 index. Chars 18
        // to 22 hold one digit each for stepCount, batteryLevel, signal, mode and flag. Char 23 is
        // skipped, and info is everything from 24 on. Any non-digit in a numeric position makes
        // parsing throw NumberFormatException.
        if(stata!=null&&stata.length()>24) {
            this.imei=imei;
            this.time = Long.parseLong(stata.substring(0, 12));
            this.seq = Integer.parseInt(stata.substring(12, 15));
            this.relation = Integer.parseInt(stata.substring(15, 16));
            this.index = Integer.parseInt(stata.substring(16, 18));
            this.stepCount = Integer.parseInt(stata.substring(18, 19));
            this.batteryLevel = Integer.parseInt(stata.substring(19, 20));
            this.signal = Integer.parseInt(stata.substring(20, 21));
            this.mode = Integer.parseInt(stata.substring(21, 22));
            this.flag = Integer.parseInt(stata.substring(22, 23));
            this.info = stata.substring(24, stata.length());
        }else {
            Logger.info("tag", "stata为空或者长度小于24："+stata);
        }
    }


    public long getTime() {
        return time;
    }

    public void setRelation(int r) {
        this.relation =r;
    }

    public int getSeq() {
        return seq;
    }

    public int getRelation() {
        return relation;
    }
    public void setIndex(int i) {
        this.index =i;
    }
    public int getIndex() {
        return index;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getSignal() {
        return signal;
    }

    public void setStepCount(int i) {
        this.stepCount=i;
    }

    public int getMode() {
        return mode;
    }
    public void setMode(int i) {
        this.mode=i;
    }

    public int getFlag() {
        return flag;
    }

    public String getInfo() {
        return info;
    }

    public String toStatusString() {
        StringBuffer sb = new StringBuffer();
        // A zero time is written as twelve zeros so the later offsets still line up.
        sb.append(time==0?"000000000000":time).append(formatSeq()).append(relation);
        sb.append(formatIndex()).append(stepCount).append(batteryLevel);
        sb.append(signal).append(mode).append(flag);
        // The lone 0 fills char 23, the one the parser skips; a null info is written as 0.
        sb.append(0).append(info==null?0:info);
        Logger.info("tag",sb.toString()+";sb.length:"+sb.length());
        return sb.toString();
    }

    public String formatSeq() {
        // Pads to three digits, so 7 gives "007", 42 gives "042" and 123 stays "123".
        return seq < 10 ? "00" + seq : (seq <100 ? "0"+seq : ""+seq);
    }

    public String formatIndex() {
        // Pads to two digits, so 5 gives "05" and 12 stays "12".
        return index < 10 ? "0" + index : "" + index;
    }

    @Override
    public String toString() {
        return imei + ":" + label;
    }
}
